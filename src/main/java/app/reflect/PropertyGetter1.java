/*
 * The one-argument getter, a Function1 and a CollectionClickEvent, returned by
 * Property1.getGetter.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface PropertyGetter1 extends CollectionClickEvent, Function1 {
}
