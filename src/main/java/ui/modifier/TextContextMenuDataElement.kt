/*
 * Modifier element that creates a c_2 node for an n_2 key. Update changes only the key, keeping
 * the node built at creation.
 */
package ui.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import app.library2.h_2
import app.coroutines3.n_2
import ui.modifier.a_2
import ui.modifier.c_2

internal class TextContextMenuDataElement(
    val key: n_2,
) : ModifierNodeElement<c_2>() {

    override fun create(): c_2 {
        return c_2().apply {
            q = key
            // The h_2 callback captures the new node and is stored on an a_2 instance passed to N0
            // once; update never rebuilds it.
            val callback = h_2(this, 25)
            N0(
                a_2().apply {
                    o = callback
                }
            )
        }
    }

    override fun update(node: c_2) {
        node.q = key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the same key instance counts as equal, matching the identity-based check
        // FocusTargetElement uses.
        return other is TextContextMenuDataElement && key === other.key
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "addTextContextMenuDataComponentsWithResources"
        properties["builder"] = key
    }
}
