/*
 * Shows library menu rows through a diffing list adapter bound to the view model. A row in REORDER
 * status gets a drag touch listener, built with this adapter and the row's holder, on its badge.
 * Moves come back through onItemMoved to shift the row on screen.
 */
package library2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.ItemTouchHelper as a1_2
import app.resources2.LibraryUpdatedViewModel
import app.series.databinding.LibraryMenuBinding
import com.lantania.model.library.LibraryMenu
import com.lantania.ui.widget.CheckedChangeListener

class LibraryMenuAdapter(
    private val lifecycleOwner: LifecycleOwner?,
    val viewModel: LibraryUpdatedViewModel
) : ListAdapter<LibraryMenu, LibraryMenuViewHolder>(LibraryMenuDiffCallback.INSTANCE as DiffUtil.ItemCallback<LibraryMenu>),
    OnMenuMovedListener {

    @JvmField
    var differ: a1_2? = null

    override fun onBindViewHolder(holder: LibraryMenuViewHolder, position: Int) {
        with(holder.binding) {
            menu = getItem(position)
            // Holders are recycled, so the listener is cleared in other states; otherwise a row
            // reused from reorder mode would stay draggable.
            if (menu?.menuStatus == LibraryMenu.Status.REORDER) {
                badgeView.setOnTouchListener(MenuDragTouchListener(this@LibraryMenuAdapter, holder))
            } else {
                badgeView.setOnTouchListener(null)
            }
            lifecycleOwner = this@LibraryMenuAdapter.lifecycleOwner
            // Applies the new menu at once, so the row shows the right item before it is drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryMenuViewHolder =
        LibraryMenuViewHolder(
            LibraryMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // Listeners are set once for each created holder, not on every bind.
                menuListener = viewModel
                checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, this@LibraryMenuAdapter, 1))
            }
        )

    /** A dragged row moves on screen at once; the view model moves its own copy (MenuDragCallback). */
    override fun onItemMoved(oldPosition: Int, newPosition: Int) {
        notifyItemMoved(oldPosition, newPosition)
    }
}
