// Stand-in for the video player library's bandwidth meter.
package c.i.b.b.p1;

public class p {
}
