/*
 * A setter: a SimpleFunction that is also a Function1 taking one argument;
 * MutableProperty.getSetter returns it.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface SetterFunction extends SimpleFunction, Function1 {
}
