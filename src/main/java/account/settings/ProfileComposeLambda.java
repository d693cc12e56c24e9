/*
 * Wraps one of three composable bodies as a Function2 of composer and flags, and the constructor
 * that is used sets branch. Branch 0 calls PaywallComponents.TopAppBar with
 * StringRes.edit_profile, a navigation button and an actions lambda. Branch 1 picks a color scheme
 * and passes it, the typography and a null session value to k_2.b together with the content
 * lambda. Branch 2 forwards to RedeemScreenKt.RedeemButton. screenState and content hold a
 * different type in each branch.
 */
package account.settings;

import androidx.appcompat.widget.t_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import appbar.NavigationButtons;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import core.FunctionType;
import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.paywall.PaywallComponents;
import app.resources8.RedeemScreenKt;
import app.resources17.StringRes;
import session.SessionLiveData;
import app.ui.theme.AppColors;
import app.ui.theme.ColorScheme;
import app.ui.theme.ThemeDefaults;
import app.ui.theme.TypographyStyle;
import ui.Modifier2;

public final class ProfileComposeLambda implements Function2 {
    /**
     * Holds a Function0 in branch 0, a TypographyStyle in branch 1 and a Modifier2 in branch 2.
     * content likewise holds a Function0, a ComposableLambda or a Function1, and invoke casts each
     * by branch.
     */
    public final Object screenState;
    public final boolean darkTheme;
    /**
     * darkTheme is set by every constructor and is read in each of the three branches.
     */
    public final FunctionType content;
    // Selects which composable this lambda forwards to.
    public final int branch;

    public ProfileComposeLambda(Modifier2 modifier, boolean darkTheme, Function1 onClick, int flags) {
        this.branch = 2;
        this.screenState = modifier;
        this.darkTheme = darkTheme;
        this.content = onClick;
    }

    public ProfileComposeLambda(boolean darkTheme, TypographyStyle typographyStyle, ComposableLambda content) {
        this.branch = 1;
        this.darkTheme = darkTheme;
        this.screenState = typographyStyle;
        this.content = content;
    }

    public ProfileComposeLambda(Function0 navigationAction, boolean darkTheme, Function0 contentAction) {
        this.branch = 0;
        this.screenState = navigationAction;
        this.darkTheme = darkTheme;
        this.content = contentAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.branch) {
            case 0: {
                Function0 navigationAction = (Function0) this.screenState;
                Function0 contentAction = (Function0) this.content;
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) flagsArg;
                // For flags = 2, changed is false and changedBit is 0; for flags = 3, both are
                // set. The result of R with these two values decides whether the bar is drawn or U
                // is called instead.
                boolean changed = (flags & 3) != 2;
                int changedBit = flags & 1;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(changedBit, changed)) {
                    // navigationAction is passed straight through, while the actions lambda
                    // created next captures darkTheme and contentAction.
                    PaywallComponents.TopAppBar(null, StringRes.edit_profile, null, NavigationButtons.navigationButton(), navigationAction,
                            ComposableLambdas.create(1981794516, new CommentStatType(this.darkTheme, contentAction), composerImpl),
                            null, null, composerImpl, 1572864, 917);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TypographyStyle typographyStyle = (TypographyStyle) this.screenState;
                ComposableLambda contentLambda = (ComposableLambda) this.content;
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) flagsArg;
                boolean changed = (flags & 3) != 2;
                int changedBit = flags & 1;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(changedBit, changed)) {
                    // darkTheme = true selects AppColors.darkScheme and false selects lightScheme.
                    // The chosen scheme goes to ThemeDefaults.lightProvider and the typography to
                    // darkProvider.
                    ColorScheme colorScheme = this.darkTheme ? AppColors.darkScheme : AppColors.lightScheme;
                    t_2 providedValue = ThemeDefaults.lightProvider.a(colorScheme);
                    t_2 providedValue2 = ThemeDefaults.darkProvider.a(typographyStyle);
                    t_2 providedValue3 = SessionLiveData.local.a(null);
                    // contentLambda is not called here. It is handed to k_2.b along with the three
                    // values built above, in that order.
                    k_2.b(new t_2[]{providedValue, providedValue2, providedValue3}, contentLambda, composerImpl, 8);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier2 modifier = (Modifier2) this.screenState;
                Function1 onClick = (Function1) this.content;
                p_2 composer = (p_2) composerArg;
                ((Number) flagsArg).intValue();
                // RedeemButton always gets k_2.I(1) as its flags, whatever flagsArg holds.
                int updatedFlags = k_2.I(1);
                RedeemScreenKt.RedeemButton(modifier, this.darkTheme, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
