/*
 * TextBinder subclass that carries a TriState value and a boolean flag.
 */
package app.delegate;

import binding.TextBinder;

public final class EnumFlagState extends TextBinder {
    public TriState state;
    public boolean flag;
}
