// Stand-in for the video player library's factory.
package c.h.a.a;

import android.content.Context;

import c.i.b.b.n1.c_2;
import c.i.b.b.x0;

public class h_2 {
    public static x0 u(Context context, c_2 trackSelector) {
        return new x0();
    }
}
