/*
 * Modifier element that links a BringIntoViewRequesterNode to a registry. create stores the
 * registry on the new node and adds the node to the registry's list, while update moves an
 * existing node from its old registry to the new one. Equality by registry lets Compose skip
 * update when the same registry is passed again.
 */
package app.bringintoview

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class BringIntoViewRequesterElement(
    private val requester: BringIntoViewRequesterRegistry?
) : ModifierNodeElement<BringIntoViewRequesterNode>() {
    override fun create(): BringIntoViewRequesterNode = BringIntoViewRequesterNode().apply {
        requester = this@BringIntoViewRequesterElement.requester
        requester?.requesters?.add(this)
    }

    override fun update(node: BringIntoViewRequesterNode) {
        // Remove the old requester before adding the new one.
        node.requester?.requesters?.remove(node)
        requester?.requesters?.add(node)
        // The assignment comes last because the removal above reads the old registry from this
        // field.
        node.requester = requester
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "bringIntoViewRequester"
        properties["bringIntoViewRequester"] = requester
    }

    override fun equals(other: Any?) = (this === other) ||
            (other is BringIntoViewRequesterElement && requester == other.requester)

    override fun hashCode() = requester!!.hashCode()
}
