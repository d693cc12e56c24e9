/*
 * A property type that is a Function2, so it is invoked with two arguments; it declares no members
 * of its own.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface Property2 extends PropertyBase, Function2 {
}
