/*
 * Three unlock behaviors; the confirm sheet's ink button sends USE_INK.
 */
package app.res;

public enum UnlockBehavior {
    USE_INK,
    USE_PASS,
    USE_WUF,
}
