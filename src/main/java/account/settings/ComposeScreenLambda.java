/*
 * Packs the arguments of one of two composable calls into a single Function2, so the call can run
 * later with a composer and a flags value. The constructor that is used sets branch. With branch
 * 0, invoke calls AppUtils.SettingsScreen. With branch 1, it builds two content lambdas from the
 * stored values and passes them to Containers.Container. The Object fields hold different types in
 * each branch, and invoke casts them back to match branch.
 */
package account.settings;

import androidx.compose.foundation.lazy.layout.v_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import app.util.AppUtils;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.ModelUpserter;
import layout.Insets;
import material.Containers;
import material.Rect2;
import model.ScreenItem;
import app.navigation2.NavController;
import app.settings2.ComposeLambda;
import ui.Modifier2;

public final class ComposeScreenLambda implements Function2 {
    /**
     * The Object fields are shared by both branches. route holds an AccountSettingsViewModel or a
     * ScreenItem, and heading holds a NavController or a String. content, theme, modifier and
     * count hold Function0 values in branch 0, and a ModelUpserter, Insets, Rect2 and Integer in
     * branch 1. A value of the wrong type for its branch fails with ClassCastException in invoke.
     */
    public final Object route;
    public final Object content;
    public final Object theme;
    public final Object modifier;
    public final Object count;
    public final Object heading;
    public final Modifier2 uiState;
    public final Function0 screenState;
    // Selects which composable this lambda forwards to.
    public final int branch;

    public ComposeScreenLambda(Modifier2 uiState, ModelUpserter content, Insets theme, Rect2 modifier, Integer count, String heading, ScreenItem route, Function0 screenState) {
        // Branch 1 is handled by the default case of invoke.
        this.branch = 1;
        this.uiState = uiState;
        this.content = content;
        this.theme = theme;
        this.modifier = modifier;
        this.count = count;
        this.heading = heading;
        this.route = route;
        this.screenState = screenState;
    }

    public ComposeScreenLambda(Function0 stateLayout, NavController heading, Modifier2 uiState, AccountSettingsViewModel route, Function0 content, Function0 theme, Function0 modifier, Function0 count, int flags) {
        this.branch = 0;
        this.screenState = stateLayout;
        this.heading = heading;
        this.uiState = uiState;
        this.route = route;
        this.content = content;
        this.theme = theme;
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.branch) {
            case 0: {
                NavController navController = (NavController) this.heading;
                AccountSettingsViewModel viewModel = (AccountSettingsViewModel) this.route;
                Function0 contentAction = (Function0) this.content;
                Function0 themeAction = (Function0) this.theme;
                Function0 modifierAction = (Function0) this.modifier;
                Function0 countAction = (Function0) this.count;
                p_2 composer = (p_2) composerArg;
                ((Number) flagsArg).intValue();
                // SettingsScreen always gets k_2.I(1) as its flags, whatever flagsArg holds.
                int updatedFlags = k_2.I(1);
                AppUtils.SettingsScreen(this.screenState, navController, this.uiState, viewModel, contentAction, themeAction, modifierAction, countAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ModelUpserter modelUpserter = (ModelUpserter) this.content;
                Insets insets = (Insets) this.theme;
                Rect2 rect = (Rect2) this.modifier;
                Integer countValue = (Integer) this.count;
                String headingText = (String) this.heading;
                ScreenItem screenItem = (ScreenItem) this.route;
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) flagsArg;
                // For flags = 2, changed is false and changedBit is 0. For flags = 3, changed is
                // true and changedBit is 1. For flags = 0, changed is true and changedBit is 0.
                // The result of R with these two values decides whether the container is built or
                // U is called.
                boolean changed = (flags & 3) != 2;
                int changedBit = flags & 1;
                u_2 composerImpl = (u_2) composer;
                if (composerImpl.R(changedBit, changed)) {
                    // The first lambda captures count, heading and route, and the second captures
                    // route and screenState, so the branch-1 constructor must have set all of
                    // them.
                    ComposableLambda firstContent = ComposableLambdas.create(521684152, new ComposeLambda(countValue, headingText, screenItem, 3), composerImpl);
                    ComposableLambda secondContent = ComposableLambdas.create(-612139914, new v_2(13, screenItem, this.screenState), composerImpl);
                    Containers.Container(firstContent, this.uiState, secondContent, modelUpserter, 48, insets, rect, composerImpl, 24966);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
