/*
 * One lambda class carries three composable bodies, selected by the kind that each constructor
 * fixes at 0, 1 or 2. The four untyped fields are cast back to the types that the constructor
 * took. Kinds 0 and 2 read a composer and an Int flag word, build a container modifier, emit a
 * node with the default alignment and run child content inside it. Kind 1 only forwards to
 * AccountScreen.content. When the flag check fails, the node-emitting bodies call composer.U()
 * instead.
 */
package composeui

import account.AccountScreen
import account.AccountState
import androidx.compose.foundation.lazy.layout.e0_2
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import app.lantania.coroutine.LambdaRunner
import app.delegate.StateUpdateLambda
import box.MeasurePolicies
import box.ScopeState
import composable.ComposableBlock
import graphics.GraphicsModifiers
import layout.LayoutModifiers
import material.ContentState
import material.Dimens
import popup.PopupContent
import runtimeutil.KeyHashUpdater
import ui.Alignments
import ui.ModifierMaterializer
import ui.UiModifier
import ui.UiModifierCompanion
import uinode.NodeSetters

class ContentLambda : (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke. The casts there assume the fields were set by the matching
     * constructor; otherwise they end in ClassCastException.
     */
    val kind: Int
    val scope: Any?
    val content: Any?
    val state: Any?
    val onDismiss: Any?

    constructor(scope: e1_2<*>, content: ContentState, state: ScopeState, onDismiss: (Any?, Any?) -> Any?) {
        this.kind = 0
        this.scope = scope
        this.content = content
        this.state = state
        this.onDismiss = onDismiss
    }

    constructor(scope: AccountState, content: (Any?) -> Any?, state: () -> Any?, onDismiss: () -> Any?, i: Int) {
        this.kind = 1
        this.scope = scope
        this.content = content
        this.state = state
        this.onDismiss = onDismiss
    }

    /**
     * The modifier comes first and is stored in content. Kind 2 therefore reads its modifier from
     * content and its live state from scope.
     */
    constructor(content: UiModifier, scope: e1_2<*>, state: ComposableBlock, onDismiss: PopupContent) {
        this.kind = 2
        this.content = content
        this.scope = scope
        this.state = state
        this.onDismiss = onDismiss
    }

    override fun invoke(param1: Any?, param2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val dialogState = this.state as ScopeState
                val content = (this.onDismiss as (Any?, Any?) -> Any?)
                val composer = param1 as u_2
                val flags = param2 as Int
                // The first argument is bit 0. The second is false only when the low two bits
                // equal 2; for example, flags 2 goes to composer.U(), while flags 0 or 3 compose.
                if (composer.R(flags and 1, (flags and 0x3) != 0x2)) {
                    var baseModifier = LayoutModifiers.withLayoutId(UiModifierCompanion.instance, "Container")
                    val baseDimen = Dimens.base
                    // The layer lambda receives a ReceiverPropertyReference with accessorId 0,
                    // whose get reads scope.value at the moment it is called. It also receives the
                    // dialog state and the style chosen for content.
                    baseModifier = GraphicsModifiers.withLayer(
                        baseModifier,
                        LambdaRunner(
                            ReceiverPropertyReference(0, 0, e1_2::class.java, this.scope as e1_2<*>, "value", "getValue()Ljava/lang/Object;"),
                            dialogState,
                            ContentStyles.styleFor(this.content as ContentState),
                            3
                        )
                    )
                    val alignment = Alignments.defaultAlignment
                    val defaultMeasure = MeasurePolicies.forAlignment(alignment, true)
                    val groupId = composer.T.hashCode()
                    val compose = composer.l()
                    val finalModifier = ModifierMaterializer.materialize(composer, baseModifier)
                    val setter = NodeSetters.nodeFactory
                    composer.e0()
                    if (composer.S) {
                        composer.k(setter)
                    } else {
                        composer.o0()
                    }
                    k_2.F(composer, defaultMeasure, NodeSetters.setMeasurePolicy)
                    k_2.F(composer, compose, NodeSetters.setLocals)
                    val tarif = NodeSetters.setKeyHash
                    // The key hash is written through KeyHashUpdater only when composer.S is set
                    // or composer.M() differs from the hash of composer.T.
                    if (composer.S || composer.M() != groupId) {
                        KeyHashUpdater.update(groupId, composer, groupId, tarif)
                    }
                    k_2.F(composer, finalModifier, NodeSetters.setModifier)
                    // In kind 0 the onDismiss field holds the child content, which is invoked
                    // after every node setter.
                    content.invoke(composer, 0)
                    composer.q(true)
                    Unit
                } else {
                    composer.U()
                    Unit
                }
            }
            1 -> {
                val viewModel = this.scope as AccountState
                val usernameChange = (this.content as (Any?) -> Any?)
                val resendVerification = this.state as () -> Any?
                val forgotPassword = this.onDismiss as () -> Any?
                val composer = param1 as p_2
                // Kind 1 ignores param2, casts the composer to p_2 rather than u_2, and passes
                // k_2.I(1) as the last argument.
                AccountScreen.content(viewModel, usernameChange, resendVerification, forgotPassword, composer, k_2.I(1))
            }
            else -> {
                val baseModifier = this.content as UiModifier
                val liveSeries = this.scope as e1_2<*>
                val action = this.state as ComposableBlock
                val liveEpisodes = this.onDismiss as PopupContent
                val composer = param1 as u_2
                val flags = param2 as Int
                if (composer.R(flags and 1, (flags and 0x3) != 0x2)) {
                    // StateUpdateLambda(liveSeries, 9) is stored with composer.l0 only when the
                    // slot read yields o_2.a. Unlike BackStateContent, there is no change check on
                    // liveSeries.
                    var inputName = composer.M()
                    if (inputName == o_2.a) {
                        val updatedModifier = StateUpdateLambda(liveSeries, 9)
                        composer.l0(updatedModifier)
                        inputName = updatedModifier
                    }
                    var containerModifier = LayoutModifiers.withListener(baseModifier, inputName as (Any?) -> Any?)
                    val userStatus = Alignments.defaultAlignment
                    val defaultMeasure = MeasurePolicies.forAlignment(userStatus, true)
                    val groupId = composer.T.hashCode()
                    val compose = composer.l()
                    val finalModifier = ModifierMaterializer.materialize(composer, containerModifier)
                    val setter = NodeSetters.nodeFactory
                    composer.e0()
                    if (composer.S) {
                        composer.k(setter)
                    } else {
                        composer.o0()
                    }
                    k_2.F(composer, defaultMeasure, NodeSetters.setMeasurePolicy)
                    k_2.F(composer, compose, NodeSetters.setLocals)
                    // The key hash goes through k_2.t rather than the conditional KeyHashUpdater
                    // call, and k_2.B runs finishSetup before the modifier is set.
                    k_2.t(composer, groupId, NodeSetters.setKeyHash)
                    k_2.B(composer, NodeSetters.finishSetup)
                    k_2.F(composer, finalModifier, NodeSetters.setModifier)
                    action.invoke(composer, 0)
                    // This second slot read comes after action has run and holds the
                    // e0_2(liveSeries, 6) callback, so the two reads keep the same order on every
                    // pass.
                    var onClick = composer.M()
                    if (onClick == o_2.a) {
                        val useCaseSuccessCallback = e0_2(liveSeries, 6)
                        composer.l0(useCaseSuccessCallback)
                        onClick = useCaseSuccessCallback
                    }
                    // liveEpisodes renders last, using that callback and 6.
                    liveEpisodes.render(onClick as () -> Any?, composer, 6)
                    composer.q(true)
                    Unit
                } else {
                    composer.U()
                    Unit
                }
            }
        }
        return Unit
    }
}
