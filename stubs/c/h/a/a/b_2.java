// Stand-in for the app-update library's settings, as StartActivity sets them.
package c.h.a.a;

import android.content.Context;
import android.content.DialogInterface;

import c.h.a.a.n.d_2;

public class b_2 {
    public final Context a;
    public d_2 d;
    public c.h.a.a.n.b_2 c_4;
    public Boolean s;
    public Boolean g;
    public DialogInterface.OnClickListener o;
    public DialogInterface.OnClickListener p;
    public String k;
    public j n;

    public b_2(Context context) {
        a = context;
    }
}
