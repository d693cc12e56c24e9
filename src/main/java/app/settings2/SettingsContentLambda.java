/*
 * Supplies composable top bars for several settings screens, chosen by kind: notifications, help
 * center, news, settings and general each draw PaywallComponents.topAppBar with a title, the
 * navigation icon and the stored callback, while kind 2 forwards the callback to r0_2.a. invoke
 * receives the composer and an int of change bits; each top-bar case derives shouldRender and
 * forced from those bits and passes them to R, drawing when R returns true and calling U
 * otherwise. The help center and settings bars also pass insets built from the current system
 * insets, and the news bar keeps its click action in the composer.
 */
package app.settings2;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;
import androidx.room.r0_2;

import app.newsresources.NewsStrings;
import app.resources10.StringResources;
import app.resources17.StringRes;
import app.serialization.marker.Unit;
import app.ui.paywall.PaywallComponents;

import account.settings.SdkInitAction;

import graphics.VectorIcon;

import icons.AppIcons;

import insets.InsetSides;
import insets.Insets;
import insets.InsetsHolder;
import insets.InsetsHolderLookup;
import insets.LimitedInsets;

import java.util.WeakHashMap;

import functions.Function0;
import functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final int kind;
    public final Function0 onNavigate;

    public SettingsContentLambda(int n, Function0 function0) {
        // This constructor always sets kind to 2, whatever n is, so only the r0_2.a case can be
        // built through it.
        this.kind = 2;
        this.onNavigate = function0;
    }

    /**
     * The byte argument only tells this overload apart from the one above; n becomes kind
     * directly.
     */
    public SettingsContentLambda(Function0 function0, int n, byte marker) {
        this.kind = n;
        this.onNavigate = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Function0 function0 = this.onNavigate;
        boolean bl = false;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                p_2 composer = (p_2) object;
                int changed = (Integer) object2;
                // Bits 0 and 1 of changed feed R: changed 2 gives shouldRender false and forced 0,
                // while 0, 1 or 3 give shouldRender true, and forced is always the lowest bit.
                boolean shouldRender = (changed & 3) != 2 ? true : bl;
                int forced = changed & 1;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(forced, shouldRender)) {
                    PaywallComponents.topAppBar(null, StringRes.notifications, null, AppIcons.navigationIcon(), this.onNavigate, null, null, null, composerImpl, 0, 981);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 1: {
                p_2 composer = (p_2) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2 ? true : bl;
                int forced = changed & 1;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(forced, shouldRender)) {
                    Integer title = StringResources.help_center;
                    VectorIcon icon = AppIcons.navigationIcon();
                    WeakHashMap holders = InsetsHolder.holders;
                    Insets insets = InsetsHolderLookup.current(composerImpl).systemInsets;
                    int horizontal = InsetSides.horizontal;
                    LimitedInsets limitedInsets = new LimitedInsets(insets, 0xf | 0x10);
                    // The limited insets fill the eighth topAppBar argument, which cases 0, 3 and
                    // default leave null.
                    PaywallComponents.topAppBar(null, title, null, icon, this.onNavigate, null, null, limitedInsets, composerImpl, 0, 469);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 2: {
                p_2 composer = (p_2) object;
                // Only the callback and composer are used; the change bits in object2 are ignored
                // and k_2.I(1) is passed instead.
                r0_2.a(function0, composer, androidx.compose.runtime.k_2.I(1));
                return unit;
            }
            case 3: {
                p_2 composer = (p_2) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2 ? true : bl;
                int forced = changed & 1;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(forced, shouldRender)) {
                    Integer title = NewsStrings.news;
                    VectorIcon icon = AppIcons.navigationIcon();
                    boolean callbackChanged = composerImpl.f(function0);
                    Object remembered = composerImpl.M();
                    // Remember the click action until the callback changes.
                    if (callbackChanged || remembered == o_2.a) {
                        // The SdkInitAction(9, function0) is built and stored through l0 only in
                        // this branch; on later passes M returns the stored object and it is
                        // reused as the bar's click action.
                        remembered = new SdkInitAction(9, function0);
                        composerImpl.l0(remembered);
                    }
                    PaywallComponents.topAppBar(null, title, null, icon, (Function0) remembered, null, null, null, composerImpl, 0, 981);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 4: {
                p_2 composer = (p_2) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2 ? true : bl;
                int forced = changed & 1;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(forced, shouldRender)) {
                    Integer title = StringRes.settings;
                    VectorIcon icon = AppIcons.navigationIcon();
                    WeakHashMap holders = InsetsHolder.holders;
                    Insets insets = InsetsHolderLookup.current(composerImpl).systemInsets;
                    int horizontal = InsetSides.horizontal;
                    LimitedInsets limitedInsets = new LimitedInsets(insets, 0xf | 0x10);
                    PaywallComponents.topAppBar(null, title, null, icon, this.onNavigate, null, null, limitedInsets, composerImpl, 0, 469);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            default: {
                // Kind 5 and any larger value draw the general bar.
                p_2 composer = (p_2) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2 ? true : bl;
                int forced = changed & 1;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(forced, shouldRender)) {
                    PaywallComponents.topAppBar(null, StringRes.general, null, AppIcons.navigationIcon(), this.onNavigate, null, null, null, composerImpl, 0, 981);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
        }
    }
}
