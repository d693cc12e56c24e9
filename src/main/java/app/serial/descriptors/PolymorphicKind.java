/*
 * Abstract SerialKind subtype that declares no members of its own.
 */
package app.serial.descriptors;

import kinds.SerialKind;

public abstract class PolymorphicKind extends SerialKind {
}
