/*
 * A RecyclerView adapter that shows three fixed unlock tutorial pages. For each position it binds
 * an image, an entry from a string array and a body string. It reads welcomeInkAmount from the
 * view model only when binding, so a later change shows only after the page is bound again.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R

 class UnlockTutorialAdapter(private val viewModel: UnlockTutorialViewModel) : RecyclerView.Adapter<ItemViewHolder>() {

    private val tutorialImages = listOf(
        R.drawable.unlock_tutorial_1,
        R.drawable.unlock_tutorial_2,
        R.drawable.unlock_tutorial_3
    )

    /**
     * Fixed at 3 to match tutorialImages. The string array used below must have at least three
     * entries.
     */
    override fun getItemCount(): Int = 3

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null LiveData value counts as 0.
        val freeAmount = viewModel.welcomeInkAmount.value ?: 0

        holder.binding.apply {
            val context = root.context

            imageView.setImageResource(tutorialImages[position])
            // bodyView takes the entry at this position from the unlock_tutorial_title array.
            bodyView.text =
                context.resources.getStringArray(R.array.unlock_tutorial_title)[position]
            titleView.text = when {
                position == 0 -> context.getString(R.string.purchase_tutorial_new_body1)
                position == 1 -> context.getString(R.string.purchase_tutorial_new_body2)
                // This branch and else return the same string, so freeAmount does not change the
                // third page's text.
                position == 2 && freeAmount != 0 -> context.getString(R.string.purchase_tutorial_new_body3)
                else -> context.getString(R.string.purchase_tutorial_new_body3)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_unlock_tutorial_body,
                parent,
                false
            )
        )
}
