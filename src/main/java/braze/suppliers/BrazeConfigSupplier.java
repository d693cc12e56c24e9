/*
 * Keeps a BrazeConfig and a selector. invoke() passes the config to one of three calls, the
 * runtime configuration provider or one of two Braze calls, and returns the result uncached.
 */
package braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigSupplier implements Function0 {
    public final BrazeConfig config;
    // Chooses which call invoke() makes.
    public final int selector;

    public BrazeConfigSupplier(BrazeConfig config, int selector) {
        this.selector = selector;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RuntimeAppConfigurationProvider.a(this.config);
            case 1:
                return Braze.P0(this.config);
            // Every selector except 0 and 1 reaches this call.
            default:
                return Braze.Companion.e(this.config);
        }
    }
}
