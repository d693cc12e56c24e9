/*
 * Captures every argument of a settings scaffold call so it can be run again: invoke replays
 * TextBinder.settingsScaffold with the stored lambdas, modifier and flags plus the composer it is
 * given. The second invoke argument is not read.
 */
package app.settings2;

import androidx.compose.runtime.p_2;

import app.serialization.marker.Unit;

import helpers.TextBinder;

import functions.Function0;
import functions.Function2;

import modifiers.Modifier2;

public final class SettingsScaffoldLambda implements Function2 {
    public final Function0 actions;
    public final int changedFlags;
    public final Function0 floatingAction;
    public final Function0 secondaryAction;
    public final boolean forceRefresh;
    public final boolean visible;
    public final boolean dense;
    public final boolean tinted;
    public final Function0 primaryAction;
    public final Function0 navigationIcon;
    public final Function0 body;
    public final Modifier2 theme;
    public final Function0 overlay;
    public final boolean showTitle;
    public final boolean showBack;
    public final boolean enabled;

    /**
     * Parameters come in a different order from the fields: function0 is primaryAction and
     * modifier2 is theme, then the lambdas and booleans follow in the order invoke passes them,
     * ending with changedFlags.
     */
    public SettingsScaffoldLambda(Function0 function0, Modifier2 modifier2, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, boolean bl, boolean bl2, boolean bl3, boolean bl4, boolean bl5, boolean bl6, boolean bl7, int n) {
        this.primaryAction = function0;
        this.theme = modifier2;
        this.navigationIcon = function02;
        this.actions = function03;
        this.floatingAction = function04;
        this.secondaryAction = function05;
        this.body = function06;
        this.overlay = function07;
        this.showTitle = bl;
        this.showBack = bl2;
        this.enabled = bl3;
        this.visible = bl4;
        this.dense = bl5;
        this.tinted = bl6;
        this.forceRefresh = bl7;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The lowest bit is forced on before the value goes to k_2.I; for example stored flags 6
        // become 7, while 7 stays 7.
        int n = androidx.compose.runtime.k_2.I(this.changedFlags | 1);
        TextBinder.settingsScaffold(this.primaryAction, this.theme, this.navigationIcon, this.actions, this.floatingAction, this.secondaryAction, this.body, this.overlay, this.showTitle, this.showBack, this.enabled, this.visible, this.dense, this.tinted, this.forceRefresh, (p_2) object, n);
        return Unit.INSTANCE;
    }
}
