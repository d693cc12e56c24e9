/*
 * Builds a Compose modifier element that attaches a key handler and a preview key handler, either
 * of which may be null, to an OnKeyEventNode. create makes a new node carrying both callbacks, and
 * update copies them onto an existing node. Equality compares the callbacks by reference, so
 * passing new lambda instances makes the element unequal to the previous one.
 */
package app.input

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class OnKeyEventElement(
    val onKeyEvent: ((KeyEventWrapper) -> Boolean)?,
    val onPreviewKeyEvent: ((KeyEventWrapper) -> Boolean)?
) : ModifierNodeElement<OnKeyEventNode>() {

    override fun equals(other: Any?): Boolean {
        // referential equality check
        if (this === other) return true

        // type check
        if (other !is OnKeyEventElement) return false

        // Equality uses the identity of each function value rather than its equals, so two
        // elements match only when they hold the very same callback objects.
        return onKeyEvent === other.onKeyEvent &&
                onPreviewKeyEvent === other.onPreviewKeyEvent
    }

    override fun hashCode(): Int {
        var result = onKeyEvent?.hashCode() ?: 0
        result = 31 * result + (onPreviewKeyEvent?.hashCode() ?: 0)
        return result
    }

    override fun create(): OnKeyEventNode {
        return OnKeyEventNode().also { node ->
            node.onKeyEvent = onKeyEvent
            node.onPreviewKeyEvent = onPreviewKeyEvent
        }
    }

    /**
     * When both handlers are set, name ends up as onPreviewKeyEvent because the second assignment
     * overwrites the first, while properties still lists both.
     */
    override fun InspectorInfo.inspectableProperties() {
        if (onKeyEvent != null) {
            name = "onKeyEvent"
            properties["onKeyEvent"] = onKeyEvent
        }
        if (onPreviewKeyEvent != null) {
            name = "onPreviewKeyEvent"
            properties["onPreviewKeyEvent"] = onPreviewKeyEvent
        }
    }

    override fun update(node: OnKeyEventNode) {
        node.onKeyEvent = onKeyEvent
        node.onPreviewKeyEvent = onPreviewKeyEvent
    }
}
