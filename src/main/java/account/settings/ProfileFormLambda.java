/*
 * Captures every argument of AppUtils.SettingsContent, including its two flag words, so the call
 * can run later as a Function2 of composer and flags. invoke passes the stored values on in
 * constructor order, with the given composer and flags derived from the stored ones.
 */
package account.settings;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;

import app.util.AppUtils;
import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.Modifier2;

public final class ProfileFormLambda implements Function2 {
    public final Function0 header;
    public final Modifier2 uiState;
    public final String title;
    public final Function0 topBar;
    public final String subtitle;
    public final String placeholder;
    public final String caption;
    public final String actionLabel;
    public final String helper;
    public final boolean enabled;
    public final boolean checked;
    public final boolean required;
    public final Function0 iconSlot;
    public final Function0 actionSlot;
    public final Function0 bottomSlot;
    public final Function2 body;
    public final Function0 extraSlot;
    public final boolean visible;
    /**
     * changed and defaults are flag words that are passed through k_2.I before the call; changed
     * has bit 0 set first.
     */
    public final int changed;
    public final int defaults;

    /**
     * Parameter order must match the call in invoke. Several Function0 slots and five Strings sit
     * side by side, so a swapped pair would still compile.
     */
    public ProfileFormLambda(Function0 header, Modifier2 uiState, String title, Function0 topBar, String subtitle, String placeholder, String caption, String actionLabel, String helper, boolean enabled, boolean checked, boolean required, Function0 iconSlot, Function0 actionSlot, Function0 bottomSlot, Function2 body, Function0 extraSlot, boolean visible, int changed, int defaults) {
        this.header = header;
        this.uiState = uiState;
        this.title = title;
        this.topBar = topBar;
        this.subtitle = subtitle;
        this.placeholder = placeholder;
        this.caption = caption;
        this.actionLabel = actionLabel;
        this.helper = helper;
        this.enabled = enabled;
        this.checked = checked;
        this.required = required;
        this.iconSlot = iconSlot;
        this.actionSlot = actionSlot;
        this.bottomSlot = bottomSlot;
        this.body = body;
        this.extraSlot = extraSlot;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        p_2 composer = (p_2) composerArg;
        ((Number) flagsArg).intValue();
        // ORing in 1 sets bit 0: changed = 6 becomes 7, while a value that already has it, such as
        // 5, stays 5.
        int changedFlags = k_2.I(this.changed | 1);
        // defaults goes through k_2.I unchanged, with no bit added.
        int defaultFlags = k_2.I(this.defaults);
        AppUtils.SettingsContent(this.header, this.uiState, this.title, this.topBar, this.subtitle, this.placeholder, this.caption, this.actionLabel, this.helper, this.enabled, this.checked, this.required, this.iconSlot, this.actionSlot, this.bottomSlot, this.body, this.extraSlot, this.visible, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
