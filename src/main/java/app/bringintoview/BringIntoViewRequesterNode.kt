/*
 * Node half of the registry link, holding the registry it is listed in. Detaching removes it from
 * that list, and reset removes then re-adds it, so it appears in the list once.
 */
package app.bringintoview

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node()
{
    var requester: BringIntoViewRequesterRegistry? = null


    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onReset()
    {
        val r: BringIntoViewRequesterRegistry? = this.requester

        r?.requesters?.remove(this)
        r?.requesters?.add(this)

        this.requester = r
    }

    override fun onDetach()
    {
        val r: BringIntoViewRequesterRegistry? = this.requester

        r?.requesters?.remove(this)
    }
}
