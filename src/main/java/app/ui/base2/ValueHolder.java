/*
 * Base for types wrapping one value that is fixed at construction and returned by getValue.
 */
package app.ui.base2;

public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
