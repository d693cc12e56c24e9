/*
 * Shared predicate that returns a boxed true only for CollectionViewModelContract instances, and
 * false for anything else, including null.
 */
package app.novel.view;

import app.reflect.CollectionViewModelContract;

import kotlin.jvm.functions.Function1;

public final class PlayerFilter implements Function1 {
    public static final PlayerFilter INSTANCE;

    static {
        INSTANCE = new PlayerFilter();
    }

    @Override
    public final Object invoke(final Object value) {
        return Boolean.valueOf(value instanceof CollectionViewModelContract);
    }
}
