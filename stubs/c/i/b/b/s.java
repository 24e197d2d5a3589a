// Stand-in for the video player library's listener type and its holder.
package c.i.b.b;

public class s {
    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    public static final class a_2 {
        public final EventListener a;

        public a_2(EventListener listener) {
            a = listener;
        }
    }
}
