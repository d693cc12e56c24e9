/*
 * Applies system bar insets to a collapsing toolbar layout: the top inset pushes the profile image
 * down and the bottom inset pads the list.
 */
package app.resources16

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.binding.base.CollapsingToolbarBinding

/**
 * OnApplyWindowInsetsListener to adjust insets for the content
 */
public class InsetsPaddingListener(
    public val binding: CollapsingToolbarBinding,
    public val extraPaddingBottom: Int,
    public val extraTopMargin: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Status, navigation and caption bars plus system overlays
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Update top margin of thumb
        val imageViewParams = binding.body.profileImageView.layoutParams as ConstraintLayout.LayoutParams
        // Example: a 24 px status bar with extraTopMargin 16 gives a top margin of 40.
        imageViewParams.topMargin = insets.top + extraTopMargin
        // Reassigning the params makes the view apply the new margin.
        binding.body.profileImageView.layoutParams = imageViewParams
        // Update the RecyclerView padding
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            insets.bottom + extraPaddingBottom
        )
        // Returned unconsumed, so child views still receive the same insets.
        return windowInsets
    }
}
