// Stand-in for the video player, a renderer that is not rebuilt: it keeps its settings and
// playback state (1 idle or failed, 2 buffering, 3 ready) and tells its listeners; no frame is
// decoded, and the source is ready when its file can be read.
package c.i.b.b;

import android.os.Handler;
import android.os.Looper;

import c.i.b.b.l1.q;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public class x0 {
    public static class Listeners {
        public final CopyOnWriteArrayList<s.a_2> h = new CopyOnWriteArrayList<>();
    }

    public final Listeners c_4 = new Listeners();
    public boolean playWhenReady;
    public int repeatMode;
    public int state = 1;
    public q source;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void e(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int o() {
        return state;
    }

    public void u(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void M(q source) {
        this.source = source;
        setState(2);
        handler.post(() -> setState(new File(source.a.getPath()).canRead() ? 3 : 1));
    }

    public void N() {
        handler.removeCallbacksAndMessages(null);
        c_4.h.clear();
        state = 1;
    }

    public void V() {
    }

    private void setState(int state) {
        this.state = state;
        for (s.a_2 holder : c_4.h) {
            holder.a.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
