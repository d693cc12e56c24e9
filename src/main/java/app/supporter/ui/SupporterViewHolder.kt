/*
 * Fills a supporter row from a SupporterItem.Supporter. It highlights the background when isOwn is
 * set and shows one view only at position 0. It also loads the profile image and sets the display
 * name and the abbreviated ink amount.
 */
package app.supporter.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SmallLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ActionClickListener
import com.google.android.material.R.attr as AttrResources
import app.support.ColorResources
import app.util.AppServiceLocator
import com.lantania.extensions.setOnDebounceClickLowIntervalListener
import com.lantania.extensions.toAbbrString
import com.lantania.model.support.SupporterItem
import com.lantania.ui.widget.TapasRoundedImageView
import app.holder.TaggedHolder
import paging.ListItem
import app.timestamps.ImageBinder as ImageLoader
import ui.viewholder.BaseViewHolder

/**
 * Binds one supporter row. the row's click listener (ActionClickListener kind 20) reads callback.
 */
class SupporterViewHolder(
    private val binding: SmallLayoutBinding,
    val callback: TaggedHolder
) : BaseViewHolder(binding.rootView as ConstraintLayout) {
    override fun bind(item: ListItem, position: Int) {
        // The cast throws ClassCastException for any other ListItem, so only supporter items may
        // be bound to this holder.
        val supporter = item as SupporterItem.Supporter
        (binding.rootView as ConstraintLayout).apply {
            // Rows with isOwn get the translucent quince colour and all others get the theme's
            // colorSurface, so a reused holder always has its background reset.
            setBackgroundColor(
                if (supporter.isOwn) {
                    context.getColor(ColorResources.quince_translucent_25)
                } else {
                    AppServiceLocator.resolveColorAttr(context, AttrResources.colorSurface)
                }
            )
            // A new listener is set on every bind, so a click carries the supporter that is bound
            // now, not one from an earlier use of the row.
            setOnDebounceClickLowIntervalListener(
                ActionClickListener(20, this@SupporterViewHolder, supporter)
            )
        }

        (binding.view2 as AppCompatImageView).visibility = if (position == 0) View.VISIBLE else View.GONE

        // The image and texts are set on every bind, replacing whatever a recycled row showed
        // before.
        ImageLoader.loadImage(binding.view5 as TapasRoundedImageView, supporter.user.profileImageUrl)
        (binding.view4 as AppCompatTextView).text = supporter.user.displayName
        (binding.view1 as AppCompatTextView).text = supporter.inkAmount.toAbbrString()
    }
}
