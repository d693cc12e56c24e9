/*
 * A property read without a receiver: get and getDelegate take no arguments, and as a Function0 it
 * can be invoked with none.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ValueProperty extends PropertyBase, Function0 {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
