// Stand-in for the video player library's data source factory.
package c.i.b.b.p1;

import android.content.Context;

public class r {
    public r(Context context, String userAgent) {
    }
}
