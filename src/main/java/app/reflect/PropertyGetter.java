/*
 * A getter that is a no-argument Function0 and also a CollectionClickEvent;
 * ValueProperty.getGetter returns it.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface PropertyGetter extends CollectionClickEvent, Function0 {
}
