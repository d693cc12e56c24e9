/*
 * Modifier element that creates a g_2 node from an i0_2 key. It updates that node's key in place
 * when an element with a different key instance arrives.
 */
package ui.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import ui.modifier.g_2
import x0.i0_2

internal class TextContextMenuGesturesElement(
    val key: i0_2,
) : ModifierNodeElement<g_2>() {

    override fun create(): g_2 {
        return g_2(key)
    }

    override fun update(node: g_2) {
        node.q = key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality uses key identity, the only field update copies.
        return other is TextContextMenuGesturesElement && key === other.key
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "TextContextMenuGestures"
        properties["onPreShowContextMenu"] = key
    }
}
