/*
 * Subclass of t1_2 that holds a flag and a CheckState value.
 */
package app.delegate;

import fj.t1_2;

public final class TypefaceState extends t1_2 {
    public boolean flag;
    public CheckState state;
}
