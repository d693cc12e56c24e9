/*
 * Value wrapper around an int axis value; equality and hashing depend on that int alone.
 */
package app.pointer;

import app.auth.AppUtils;

public final class PrimaryDirectionalMotionAxis {
    public final int value;

    public PrimaryDirectionalMotionAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(object instanceof PrimaryDirectionalMotionAxis)) return false;
        return value == ((PrimaryDirectionalMotionAxis) object).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // The printed label is longer than the class name; it is prefixed with
        // IndirectPointerEvent.
        return AppUtils.concatIntAndChar("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", value, ')');
    }
}
