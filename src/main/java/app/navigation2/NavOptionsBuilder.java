/*
 * Mutable navigation option settings whose defaults are set in the constructor.
 */
package app.navigation2;

import app.anim.AnimBuilder;

public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId;
    public boolean popUpToInclusive;
    public final AnimBuilder animBuilder;
    public NavOptionsBuilder() {
        AnimBuilder anim = new AnimBuilder();
        // The constructor sets enter, exit and popUpToId to -1 and leaves every boolean false.
        anim.enter = -1;
        anim.exit = -1;
        animBuilder = anim;
        popUpToId = -1;
    }
}
