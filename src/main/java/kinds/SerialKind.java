package kinds;

/**
 * The kind of a serial descriptor (enum, object, structure, polymorphic, contextual); the kinds of
 * app.serial.descriptors extend it. A kind prints as its class's simple name.
 */
public abstract class SerialKind {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
