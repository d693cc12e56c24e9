/*
 * Binds a comic card by storing it as content and handing it to the commonContentView of whichever
 * of two binding types the holder was built with.
 */
package ui.viewholder

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.collection.ui.ComicCardBinding
import app.collection.ui.ComicCardViewBinding
import app.card.bindComicCard
import app.resources6.CommonContentListener
import com.lantania.model.layout.CommonContent
import java.lang.ref.WeakReference

abstract class ComicCardViewHolder(
    val cardHeight: Int,
    binding: ViewDataBinding,
    callback: CommonContentListener,
    lifecycleRef: WeakReference<LifecycleOwner>
) : LifecycleViewHolder(binding, lifecycleRef, callback) {

    private fun prepareLayout() {}

    private fun clearLayout() {}

    override fun recycle() {
        val height = cardHeight
    }

    open fun bindComicCard(comicCard: CommonContent.ComicCard) {
        content = comicCard

        // If neither binding type matches, the view is left untouched, but content is still set,
        // so later collecting still reports this card.
        if (binding is ComicCardViewBinding) (binding as ComicCardViewBinding).commonContentView.bindComicCard(
            comicCard
        )
        else if (binding is ComicCardBinding) {
            (binding as ComicCardBinding).commonContentView.bindComicCard(
                comicCard
            )
        }
    }
}
