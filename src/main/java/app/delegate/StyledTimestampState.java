/*
 * Subclass of t1_2 that holds a flag, an IndirectPointerInputChange style and a timestamp.
 */
package app.delegate;

import app.pointer.IndirectPointerInputChange;
import fj.t1_2;

public final class StyledTimestampState extends t1_2 {
    public boolean flag;
    public IndirectPointerInputChange style;
    public long timestamp;
}
