/*
 * Defines a screen event with a fixed string key; subclasses decide whether it is enabled and
 * visible.
 */
package app.zaltanix;

import app.ui.base2.ScreenEvent;

public abstract class LandingKey implements ScreenEvent {

    public final String key;

    public LandingKey(String key) {
        this.key = key;
    }

    public abstract boolean isEnabled();

    public abstract boolean isVisible();
}
