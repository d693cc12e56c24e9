/*
 * SerialKind subtype with no members beyond a shared INSTANCE.
 */
package app.serial.descriptors;

import kinds.SerialKind;

public final class ObjectKind extends SerialKind {
    public static final ObjectKind INSTANCE = new ObjectKind();
}
