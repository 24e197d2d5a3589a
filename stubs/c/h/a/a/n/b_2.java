// Stand-in for the app-update library's ways to show an update.
package c.h.a.a.n;

public enum b_2 {
    NOTIFICATION, DIALOG
}
