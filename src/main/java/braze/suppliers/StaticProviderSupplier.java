/*
 * Defers one of thirty results that need no input but the selector. invoke() switches on the
 * selector and returns one of three things. Twenty-seven branches return a no-argument static
 * call. One returns the LocalDefault.value static field. Two build a new factory object. Nothing
 * is cached, so each invoke() runs the branch again.
 */
package braze.suppliers;

import androidx.compose.runtime.e0_2;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.configuration.e_2;
import com.braze.triggers.managers.f_2;
import com.braze.triggers.managers.h_2;

import kotlin.jvm.functions.Function0;

import locals.DefaultFactory;
import locals.IndexedFactory;
import locals.LocalDefault;
import locals.LocalRegistry;

public final class StaticProviderSupplier implements Function0 {
    // Chooses which call invoke() makes.
    public final int selector;

    /**
     * Only the selector is stored, so every branch depends on static state or construction alone.
     */
    public StaticProviderSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CachedConfigurationProvider.a();
            case 1:
                return RuntimeAppConfigurationProvider.b();
            case 2:
                return e_2.b();
            case 3:
                return com.braze.triggers.managers.a_2.b();
            case 4:
                return com.braze.triggers.managers.a_2.a();
            case 5:
                return com.braze.triggers.managers.b_2.a();
            case 6:
                return com.braze.triggers.managers.c_2.a();
            case 7:
                return f_2.m();
            case 8:
                return f_2.n();
            case 9:
                return f_2.d();
            case 10:
                return f_2.c();
            case 11:
                return f_2.j();
            case 12:
                return f_2.e();
            case 13:
                return f_2.f();
            case 14:
                return f_2.k();
            case 15:
                return f_2.h();
            case 16:
                return f_2.i();
            case 17:
                return h_2.b();
            case 18:
                e0_2 local = LocalRegistry.entry;
                // The static field is read when invoke() runs, not when the supplier is built.
                return LocalDefault.value;
            case 19:
                // Cases 19 and 20 create a new object on each invoke(), so two calls never return
                // the same instance.
                return new DefaultFactory();
            case 20:
                // IndexedFactory always gets 0 here.
                return new IndexedFactory(0);
            case 21:
                return com.braze.dispatch.c_2.a();
            case 22:
                return com.braze.dispatch.c_2.b();
            case 23:
                return com.braze.dispatch.e_2.a();
            case 24:
                return com.braze.dispatch.f_2.a();
            case 25:
                return com.braze.dispatch.f_2.j();
            case 26:
                return com.braze.dispatch.f_2.g();
            case 27:
                return com.braze.dispatch.f_2.h();
            case 28:
                return com.braze.dispatch.f_2.d();
            default:
                // Selectors above 28, and any negative selector, reach this call.
                return com.braze.dispatch.f_2.e();
        }
    }
}
