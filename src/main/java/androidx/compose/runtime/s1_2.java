/*
 * Wraps an e1_2 so that it also carries a coroutine context. getValue and setValue go straight to
 * the wrapped e1_2, and getCoroutineContext returns the context given at construction, unchanged.
 */
package androidx.compose.runtime;

public final class s1_2 implements e1_2, hz.d0_2 {
    public final kotlin.coroutines.CoroutineContext b;
    public final e1_2 a;

    public s1_2(e1_2 state, kotlin.coroutines.CoroutineContext context) {
        this.a = state;
        this.b = context;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.b;
    }

    @Override
    public final Object getValue() {
        return this.a.getValue();
    }

    @Override
    public final void setValue(Object obj) {
        this.a.setValue(obj);
    }
}
