/*
 * Compose modifier element that builds a j_2 node from four collaborators. On recomposition with a
 * different element, update rewires the existing node to the new collaborators rather than
 * recreating it.
 */
package ui.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import app.data.parse.g_2
import le.f_2
import m0.r_2
import ui.modifier.j_2
import ui.modifier.k_2
import x0.j0_2

internal class FocusTargetElement(
    val state: f_2,
    val scope: g_2,
    val focusOrder: j0_2,
    val registry: r_2
) : ModifierNodeElement<j_2>() {
    override fun create(): j_2 {
        return j_2(state, scope, focusOrder, registry)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusTargetElement) return false
        // Identity comparison means a fresh collaborator instance always counts as a change and
        // triggers update, even if it would compare equal.
        return state === other.state &&
            focusOrder === other.focusOrder &&
            registry === other.registry &&
            scope === other.scope
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + focusOrder.hashCode()
        result = 31 * result + registry.hashCode()
        return result
    }

    override fun update(node: j_2) {
        node.q.b = null // Unlink the previous state holder before swapping it out.
        val state = state
        node.q = state
        // The new state is linked back to the node. Its c field becomes Attached when node.n is
        // true, else Detached, so it mirrors the node at the time of the swap.
        state.b = node
        state.c = if (node.n) k_2.Attached else k_2.Detached

        node.r = scope
        node.s = focusOrder
        node.t = registry
    }

    override fun InspectorInfo.inspectableProperties() {
    }
}
