/*
 * Declares an empty screen that other code opens by class.
 */
package com.dalnenex.lyrical.photo2videomaker.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
