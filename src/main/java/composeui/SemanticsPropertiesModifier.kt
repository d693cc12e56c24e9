/*
 * Modifier element that creates and updates a PropertiesNode carrying a ValueConverter, and names
 * itself childSemantics to the inspector. Equality is by identity of properties, which agrees with
 * hashCode because a single object always hashes the same. update reassigns the properties and
 * then invalidates semantics, while createNode only sets them.
 */
package composeui

import app.convert.ValueConverter
import app.tasks3.SeriesRowViewHolder
import ui.CallbackArg
import uinode.NodeElement
import uinode.NodeInvalidation

class SemanticsPropertiesModifier(val properties: ValueConverter) : NodeElement() {

    override fun createNode(): CallbackArg {
        val node = PropertiesNode()
        node.properties = properties
        return node
    }

    override fun hashCode(): Int {
        return properties.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is SemanticsPropertiesModifier && properties === other.properties
    }

    override fun inspect(inspectorInfo: SeriesRowViewHolder) {
        inspectorInfo.name = "childSemantics"
        inspectorInfo.properties.set(properties, "properties")
    }

    override fun update(node: CallbackArg) {
        val trailing = node as PropertiesNode
        trailing.properties = properties
        NodeInvalidation.invalidateSemantics(trailing)
    }
}
