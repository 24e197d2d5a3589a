// Stand-in for the video player library's media source: holds the media's address.
package c.i.b.b.l1;

import android.net.Uri;
import android.os.Handler;

import c.i.b.b.g1.f_2;
import c.i.b.b.p1.r;

public class q {
    public final Uri a;

    public q(Uri uri, r dataSourceFactory, f_2 extractorsFactory, Handler handler, Object listener) {
        a = uri;
    }
}
