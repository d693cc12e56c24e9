package providers;

import app.di.AppComponent;
import app.di.DependencyFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Provider fields of AppComponent: each one builds the binding of its id once, on the first get(),
 * and hands the same instance to every later caller, as the graph's singletons are.
 */
public final class Providers {
    private Providers() {
    }

    public static Provider create(AppComponent component, int id) {
        return DoubleCheck.provider(new DependencyFactory(component, id));
    }
}
