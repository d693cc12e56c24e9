/*
 * Handles left swipes on list rows for three kinds of screens. While a row slides, it paints a
 * colored strip and a tinted close icon behind it; when the swipe completes, it dispatches on
 * swipeTarget. The primary constructor loads the icon, color and paint. Each secondary constructor
 * stores its fragment in target together with the matching swipeTarget, and onSwiped casts target
 * back to that type before calling into it.
 */
package app.resources2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.resources18.AppResources
import app.resources18.ColorResources
import app.resources18.DrawableIds
import com.lantania.extensions.colorFromAttr
import app.viewholder.HasBinding
import com.lantania.extensions.drawable
import com.lantania.ui.library.updated.LibraryUpdatedHomeFragment
import com.lantania.util.Event
import kotlinx.coroutines.launch
import listeners.ToastMessage
import androidx.fragment.app.Fragment

class LibrarySwipeCallback(context: Context) : ItemTouchHelper.Callback() {

    /**
     * Left only; getMovementFlags pairs it with zero drag flags.
     */
    private var swipeFlags = ItemTouchHelper.LEFT
    private var target: Fragment? = null
    private var swipeTarget = 0
    private val deleteIcon: Drawable
    private val background: ColorDrawable = ColorDrawable()
    private val backgroundColor: Int = context.getColor(ColorResources.sorbet)
    /**
     * CLEAR mode turns the covered pixels transparent instead of painting a color.
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private val iconWidth: Int
    private val iconHeight: Int

    /**
     * The icon's size is read before tinting, and the tint comes from the theme's colorPrimary
     * attribute.
     */
    init {
        val icon = context.drawable(DrawableIds.ico_close)
        iconWidth = icon.intrinsicWidth
        iconHeight = icon.intrinsicHeight
        icon.setTint(context.colorFromAttr(AppResources.colorPrimary))
        deleteIcon = icon
    }

    /**
     * A null context throws NullPointerException in context!! before target is set.
     */
    constructor(target: BaseLibraryFragment, context: Context?) : this(context!!) {
        this.swipeTarget = SWIPE_TO_DELETE
        this.target = target
    }

    constructor(target: FilterSheetFragment<*, *>, context: Context?) : this(context!!) {
        this.swipeTarget = SWIPE_TO_RESET
        this.target = target
    }

    constructor(target: LibraryUpdatedHomeFragment, context: Context?) : this(context!!) {
        this.swipeTarget = SWIPE_TO_READ
        this.target = target
    }

    override fun getMovementFlags(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, swipeFlags)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onChildDraw(c: Canvas,
                             recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder,
                             dX: Float,
                             dY: Float,
                             actionState: Int,
                             isCurrentlyActive: Boolean) {
        // Rows without HasBinding return before super.onChildDraw, so nothing is painted behind
        // them and the default translation of the row is skipped.
        if (viewHolder !is HasBinding) return

        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // The icon is centered vertically and inset from the right by the same gap. A 120px row
        // with a 48px icon gives a 36px margin, so the icon spans top+36 to top+84 and ends 36px
        // left of the right edge.
        val iconTop = itemView.top + (itemHeight - iconHeight) / 2
        val iconMargin = (itemHeight - iconHeight) / 2
        val iconLeft = itemView.right - iconMargin - iconWidth
        val iconRight = itemView.right - iconMargin
        val iconBottom = iconTop + iconHeight

        // A row at rest with no finger on it gets no background, no icon and no default drawing.
        if (dX == 0f && !isCurrentlyActive) {
            c.drawRect(itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(), clearPaint)
            return
        }

        background.color = backgroundColor
        // dX is negative for a left swipe, so the strip runs from the row's shifted right edge to
        // its original one; a dX of -200 gives a 200px strip.
        background.setBounds((itemView.right + dX).toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom)
        background.draw(c)

        deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        deleteIcon.draw(c)

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        when (swipeTarget) {
            SWIPE_TO_DELETE -> {
                (target as BaseLibraryFragment).onItemSwiped(viewHolder)
            }
            SWIPE_TO_RESET -> {
                (target as FilterSheetFragment<*, *>).onViewHolderBound(viewHolder)
            }
            SWIPE_TO_READ -> {
                (target as LibraryUpdatedHomeFragment).let {
                    // The adapter's item id at the bound position is compared with Series.id, and
                    // only a series with a lastReadEpisodeId qualifies.
                    val itemId = it.adapter.getItemId(viewHolder.bindingAdapterPosition)
                    val viewModel = it.viewModel
                    val toastEvent = viewModel.errorEvent
                    val series = viewModel.series.value
                    val seriesToSendReadEvent = series?.firstOrNull { s ->
                        s.id == itemId && s.navigation?.lastReadEpisodeId != null
                    }
                    seriesToSendReadEvent?.let { selected ->
                        viewModel.series.value = series?.filter { s -> s.id != itemId }
                        viewModel.viewModelScope.launch {
                            viewModel.sendSeriesRead(selected)
                        }
                    } ?: run {
                        // With no qualifying series, an error toast is posted through errorEvent
                        // and the list is left as it is.
                        toastEvent.value = Event(ToastMessage(StringIds.error_general))
                    }

                }
            }
        }
    }

    companion object {
        private const val SWIPE_TO_DELETE = 0
        private const val SWIPE_TO_RESET = 1
        private const val SWIPE_TO_READ = 2
    }
}
