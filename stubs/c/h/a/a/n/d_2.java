// Stand-in for the app-update library's store names.
package c.h.a.a.n;

public enum d_2 {
    GOOGLE_PLAY
}
