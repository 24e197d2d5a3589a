// Stand-in for the video player library's track selector.
package c.i.b.b.n1;

public class c_2 {
    public c_2(a_2.d_2 factory) {
    }
}
