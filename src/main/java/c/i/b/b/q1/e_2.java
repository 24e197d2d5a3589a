/*
 * Static holder for one shared preferences instance and its editor, filled by a_2.Z.
 */
package c.i.b.b.q1;

import android.content.SharedPreferences;

public class e_2 {
    public static SharedPreferences a;
    public static SharedPreferences.Editor b;
}
