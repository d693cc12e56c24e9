/*
 * CallbackArg with a flag, whose getFactory always returns one shared Clock built with 12.
 */
package app.delegate;

import modifier.CallbackArg;
import node.Factory;
import timing.Clock;

public final class ValueHolder extends CallbackArg implements Factory {
    public static final Clock factory = new Clock(12);
    public boolean flag;

    @Override
    public final Object getFactory() {
        return factory;
    }
}
