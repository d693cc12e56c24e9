/*
 * Single context element with a fixed scale of 1.0. The fold method applies its operation once, to
 * this element. The get, minusKey and plus methods delegate to AppServiceLocator and pass this
 * element.
 */
package app.delegate;

import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.Key;
import kotlin.jvm.functions.Function2;
import locator.AppServiceLocator;
import modifier.ContextElement;

public final class UnitCoroutineContext implements ContextElement {
    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final Element get(Key key) {
        return AppServiceLocator.get(this, key);
    }

    @Override
    public final float scale() {
        return 1.0f;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return AppServiceLocator.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return AppServiceLocator.plus(this, coroutineContext);
    }
}
