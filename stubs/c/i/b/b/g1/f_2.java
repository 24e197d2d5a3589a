// Stand-in for the video player library's extractors factory.
package c.i.b.b.g1;

public class f_2 {
}
