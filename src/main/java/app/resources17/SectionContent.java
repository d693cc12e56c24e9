/*
 * Draws one settings row as a composable lambda: a full-width, padded horizontal row holding an
 * optional icon followed by a SearchTextField. The field's text is read from titleState each time
 * the body runs. Its leading content is built from description, and its trailing content is built
 * from either subtitle or a badge tied to titleState. Edits go to a CallbackLambda that captures
 * badgeRes, onClick and titleState; it is rebuilt when any of them reports a change or when the
 * value read back is o_2.a. invoke receives the composer and the change flags as its two
 * arguments.
 */
package app.resources17;

import androidx.compose.runtime.g3_2;
import androidx.compose.runtime.q1;

import callbacks.CallbackLambda;

import app.resources13.UiComponentsKt;

import app.coroutines3.DispatchingLambda2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Color2;
import graphics.TextSelection;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import app.serialization.marker.Unit;

import layout.Arrangement;
import layout.BaseFab;
import layout.ColumnScope;
import layout.LayoutUtils;
import layout.RowMeasurePolicy;
import layout.RowScope;

import material.FieldDefaults;
import material.ImageComposable;
import material.LocalMaterialColors;
import material.MaterialColors;
import material.TextStyle;

import node.NodeFactory;
import node.NodeSetters;

import painting.ImagePainter;

import app.resources8.RedeemCodeInputContent;

import selection.LocalSelectionColors;
import selection.SelectionColors;

import theme.AppColorScheme;
import app.ui.theme.AppColors;
import theme.AppTheme;

import ui.Alignments;
import ui.ComposedModifier;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class SectionContent implements Function2 {
    public final Integer badgeRes;
    public final boolean enabled;
    public final Integer iconRes;
    public final Function1 onClick;
    public final String subtitle;
    public final String description;
    public final boolean showIcon;
    public final androidx.compose.runtime.e1_2 titleState;

    public SectionContent(Integer iconRes, boolean showIcon, Integer badgeRes, Function1 onClick, androidx.compose.runtime.e1_2 titleState, boolean enabled, String subtitle, String description) {
        this.iconRes = iconRes;
        this.showIcon = showIcon;
        this.badgeRes = badgeRes;
        this.onClick = onClick;
        this.titleState = titleState;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) o;
        int changed = (Integer) o1;
        // shouldRun is false only when the low two bits equal 2: changed 2 or 6 gives false, while
        // 0, 1 and 3 give true.
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        androidx.compose.runtime.u_2 composerImpl = (androidx.compose.runtime.u_2) composer;
        // Skips the body when the previous composition can be reused.
        if (composerImpl.R(flag, shouldRun)) {
            VerticalAlignment alignment = Alignments.centerVertically;
            // The same 16 pads the row horizontally and, further down, pads the icon.
            float horizontalPadding = 16;
            ModifierCompanion companion = ModifierCompanion.instance;
            // The row gets 16 horizontally and 10 vertically, then the full-width element is
            // chained after that padding.
            Modifier2 rowModifier = LayoutUtils.symmetricPadding(companion, horizontalPadding, 10).then(BaseFab.fullWidthElement);
            // Children are laid out from the start and centred vertically, so the icon and the
            // field share one centre line.
            RowMeasurePolicy measurePolicy = RowScope.rowMeasurePolicy(ColumnScope.start, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            q1 localMap = composerImpl.l();
            Modifier2 materialized = ComposedModifier.materialize(composerImpl, rowModifier);
            NodeFactory factory = NodeSetters.factory;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.o0();
            }
            // The new row node is filled in this order: measure policy, local map, key hash, init
            // step, then the materialized modifier computed above.
            androidx.compose.runtime.k_2.F(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            androidx.compose.runtime.k_2.F(composerImpl, localMap, NodeSetters.setLocalMap);
            androidx.compose.runtime.k_2.t(composerImpl, keyHash, NodeSetters.setKeyHash);
            androidx.compose.runtime.k_2.B(composerImpl, NodeSetters.applyInit);
            androidx.compose.runtime.k_2.F(composerImpl, materialized, NodeSetters.setModifier);
            // Only a non-null iconRes draws anything: the icon is painted from that resource,
            // tinted with iconTint from AppColorScheme, and followed by a spacer 12 wide.
            Integer icon = this.iconRes;
            if (icon != null) {
                composerImpl.a0(634637785);
                ImagePainter painter = com.google.common.util.concurrent.h0_2.O(icon, composerImpl, 0);
                long tint = ((AppColorScheme) composerImpl.j(AppTheme.localColorScheme)).iconTint;
                ImageComposable.image(painter, null, LayoutUtils.paddingWithDefaults(companion, 0.0F, horizontalPadding, 0.0F, 0.0F, 13), tint, composerImpl, 440, 0);
                LayoutUtils.spacer(composerImpl, BaseFab.width(companion, 12));
                composerImpl.q(false);
            } else {
                composerImpl.a0(634962603);
                composerImpl.q(false);
            }
            g3_2 state = this.titleState;
            String value = (String) state.getValue();
            boolean showIcon = this.showIcon;
            Integer badge = this.badgeRes;
            ComposableLambda trailingContent;
            // showIcon takes precedence over badgeRes. For example, showIcon true with a badge of
            // 5 gives the subtitle content and ignores the badge, while showIcon false with a null
            // badge leaves trailingContent null.
            if (showIcon) {
                composerImpl.a0(635646308);
                trailingContent = ComposableLambdas.create(320269948, new RedeemCodeInputContent(this.subtitle, 1), composerImpl);
                composerImpl.q(false);
            } else if (badge != null) {
                composerImpl.a0(636699998);
                trailingContent = ComposableLambdas.create(-81359515, new DispatchingLambda2(5, badge, state), composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.a0(637642367);
                composerImpl.q(false);
                trailingContent = null;
            }
            // The field fills the width, and 12 goes in the same padding slot used for the icon's
            // 16.
            Modifier2 fieldModifier = LayoutUtils.paddingWithDefaults(BaseFab.fullWidth, 0.0F, 12, 0.0F, 0.0F, 13);
            FieldDefaults fieldDefaults = FieldDefaults.instance;
            long clear = Color2.transparent;
            long background = AppColors.backgroundLight;
            long unset = Color2.unspecified;
            MaterialColors materialColors = (MaterialColors) composerImpl.j(LocalMaterialColors.local);
            androidx.compose.runtime.e0_2 selectionLocal = LocalSelectionColors.local;
            // Of the 43 arguments to copy, the fifth through eighth are transparent, the eleventh
            // is null and the twelfth is backgroundLight; every other argument is
            // Color2.unspecified.
            TextStyle fieldColors = FieldDefaults.defaultColors(materialColors, (SelectionColors) composerImpl.j(selectionLocal))
                    .copy(unset, unset, unset, unset, clear, clear, clear, clear, unset, unset, null, background,
                    unset, unset, unset, unset, unset, unset, unset, unset,
                    unset, unset, unset, unset, unset, unset, unset, unset,
                    unset, unset, unset, unset, unset, unset, unset, unset,
                    unset, unset, unset, unset, unset, unset, unset);
            // The cursor is drawn with the handle colour from the current SelectionColors.
            TextSelection cursorBrush = new TextSelection(((SelectionColors) composerImpl.j(selectionLocal)).handleColor);
            Arrangement contentPadding = LayoutUtils.defaultArrangement();
            boolean badgeChanged = composerImpl.f(badge);
            Function1 onClick = this.onClick;
            // Single | rather than || means all three checks always run, even when an earlier one
            // already reports a change.
            boolean anyChanged = badgeChanged | composerImpl.f(onClick) | composerImpl.f(state);
            Object onValueChange = composerImpl.M();
            if (anyChanged || onValueChange == androidx.compose.runtime.o_2.a) {
                // The new callback is stored through l0; otherwise the object returned by M is
                // passed on unchanged.
                onValueChange = new CallbackLambda(badge, onClick, state, 21);
                composerImpl.l0(onValueChange);
            }
            // By SearchTextFieldLambda's parameter names, false fills the enabled slot, showIcon
            // lands in readOnly, this.enabled lands in error, and both line counts are 0.
            UiComponentsKt.SearchTextField(value, (Function1) onValueChange, fieldModifier, false, null,
                    ComposableLambdas.create(405870881, new RedeemCodeInputContent(this.description, 2), composerImpl),
                    trailingContent, showIcon, null, null, null, this.enabled, 0, 0, null, null, fieldColors, cursorBrush,
                    contentPadding, composerImpl, 12583296);
            composerImpl.q(true);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
