/*
 * A property that can also be written, either through set directly or through the SetterFunction
 * returned by getSetter.
 */
package app.reflect;

public interface MutableProperty extends ValueProperty, PropertyBase {
    SetterFunction getSetter();

    void set(Object value);
}
