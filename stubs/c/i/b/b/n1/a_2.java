// Stand-in for the video player library's track selection and its factory.
package c.i.b.b.n1;

import c.i.b.b.p1.p;

public class a_2 {
    public static class d_2 {
        public d_2(p bandwidthMeter) {
        }
    }
}
