/*
 * Subclass of t1_2 that holds an IndirectPointerInputChange style and a timestamp.
 */
package app.delegate;

import app.pointer.IndirectPointerInputChange;
import fj.t1_2;

public final class TimedStyleState extends t1_2 {
    public IndirectPointerInputChange style;
    public long timestamp;
}
