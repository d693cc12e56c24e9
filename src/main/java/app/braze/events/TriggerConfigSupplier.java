/*
 * Keeps a long, a trigger config and a selector. invoke() passes them, long first, to h_2.b for
 * selector 0 or h_2.a otherwise.
 */
package app.braze.events;

import kotlin.jvm.functions.Function0;

public final class TriggerConfigSupplier implements Function0 {
    public final com.braze.triggers.config.a_2 config;
    public final long time;
    // Chooses which call invoke() makes.
    public final int selector;

    /**
     * The long comes before the config here, the same order invoke() uses when passing them on.
     */
    public TriggerConfigSupplier(long time, com.braze.triggers.config.a_2 config, int selector) {
        this.selector = selector;
        this.time = time;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.h_2.b(this.time, this.config);
            default:
                return com.braze.triggers.managers.h_2.a(this.time, this.config);
        }
    }
}
