/*
 * Mutable holder for a single int index, which starts at 0.
 */
package webview;

public final class PageIndexHolder {
    public int index;
}
