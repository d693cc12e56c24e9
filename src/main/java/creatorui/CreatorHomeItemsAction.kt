package creatorui

import creatorhome.CreatorHomeAdapter

/** Hands the creators' home rows to its list. */
class CreatorHomeItemsAction(private val adapter: CreatorHomeAdapter) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) = adapter.submitList(items)
}
