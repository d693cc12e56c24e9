/*
 * A property read with one receiver: get and getDelegate take that receiver, and as a Function1 it
 * can be invoked with it.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface Property1 extends PropertyBase, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    PropertyGetter1 getGetter();
}
