// Stand-in for the video player library's utilities: the user agent.
package c.i.b.b.q1;

import android.content.Context;

public class d0 {
    public static String s(Context context, String applicationName) {
        return applicationName;
    }
}
