/*
 * Empty model class with no fields or behaviour.
 */
package com.dalnenex.lyrical.photo2videomaker.model;

public class VideoModel {
}
