/*
 * Binds one genre row of a genre picker: a button showing the genre name and marked activated when
 * the genre is selected, a keyword container shown only when a selected genre has keywords, and a
 * title with the selected-count string. Changes are tracked as bits in mDirtyFlags. Setters and
 * invalidateAll set bits under a lock and request a rebind. executeBindings takes and clears the
 * mask, then updates only the views whose bits are set. A tap on the button reaches
 * onValueChanged, which asks the view model to select this row's genre.
 */
package app.browse

import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R
import kotlinx.coroutines.launch
import text.TextBinder
import app.ui.callbacks.IndexClickListener
import app.ui.listener.OnValueChangedListener
import app.util.AppUtils
import com.google.android.material.button.MaterialButton
import com.lantania.model.genre.Keyword

/**
 * The views come from the array filled by mapBindings: slot 0 is the root ConstraintLayout, 1 the
 * apply button, 2 the keyword container, 3 the title text and 4 the recycler view.
 */
class FavoriteGenreItemBinding private constructor(view: View, bindings: Array<Any?>) : GenrePickerBinding(
    null,
    view,
    bindings[1] as MaterialButton,
    bindings[4] as RecyclerView,
    bindings[2] as LinearLayout,
    bindings[3] as AppCompatTextView
), OnValueChangedListener {
    @JvmField
    val clickListener: IndexClickListener
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(view: View) : this(view, mapBindings(null, view, 5, null, viewIdMap))

    init {
        applyButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        container.setTag(null)
        titleText.setTag(null)
        setRootTag(view)
        // Passes this binding as the OnValueChangedListener with index 1; onValueChanged does not
        // use the index.
        clickListener = IndexClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        val count: String?
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val genre = favoriteGenre
        val selectedCount: Int? = selectedGenreId
        // Bit 1 (genre) or bit 8 (full rebind) means the name, the activation and the container
        // visibility must be refreshed.
        val dirtyFlags2 = dirtyFlags and 9L
        var keywords: List<Keyword>? = null
        var showKeywords = false
        val selected: Boolean
        val genreName: String?
        if (dirtyFlags2 != 0L) {
            if (genre != null) {
                selected = genre.selected
                genreName = genre.name
            } else {
                genreName = null
                selected = false
            }
            // Records the selection as bit 32 or bit 16, so the keyword lookup below runs only for
            // a selected genre.
            if (dirtyFlags2 != 0L) {
                if (selected) {
                    dirtyFlags = dirtyFlags or 32
                } else {
                    dirtyFlags = dirtyFlags or 16
                }
            }
        } else {
            genreName = null
            selected = false
        }
        // Bit 4 (selectedGenreId) or bit 8 refreshes the title; for example, a selectedCount of 3
        // is passed as the argument of the format string.
        val dirtyFlags3 = dirtyFlags and 12L
        if (dirtyFlags3 != 0L) {
            count = titleText.getResources().getString(
                R.string.format_keyword_selected,
                selectedCount
            )
        } else {
            count = null
        }
        val hasKeywords: Boolean
        if (dirtyFlags and 32L != 0L) {
            if (genre != null) {
                keywords = genre.keywords
            }
            // When keywords is null the expression is !(false), so hasKeywords is true; only a
            // non-null empty list gives false.
            hasKeywords = !(keywords?.isEmpty() ?: false)
        } else {
            hasKeywords = false
        }
        val dirtyFlags4 = dirtyFlags and 9L
        // The container is shown only for a selected genre that has keywords; in every other case
        // showKeywords stays false and the container is hidden.
        if (dirtyFlags4 != 0L && selected) {
            showKeywords = hasKeywords
        }
        if (dirtyFlags4 != 0L) {
            TextBinder.bindText(applyButton, genreName)
            AppUtils.setVisibleOrGone(container, showKeywords)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                applyButton.setActivated(selected)
            }
        }
        // The click listener is attached only on a full rebind, because it never changes after
        // construction.
        if (dirtyFlags and 8L != 0L) {
            AppUtils.setOnClickListenerSafe(applyButton, clickListener)
        }
        if (dirtyFlags3 != 0L) {
            TextBinder.bindText(titleText, count)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setSelectedGenreId(selectedGenreId: Int?) {
        this.selectedGenreId = selectedGenreId
        synchronized(this) {
            // favoriteGenre is a plain field that the adapter sets just before this: its bindings (1) run with the count.
            mDirtyFlags = mDirtyFlags or 5
        }
        // Notifies observers of variable id 52, the same id that setVariable accepts for this
        // property.
        notifyPropertyChanged(52)
        requestRebind()
    }

    override fun onValueChanged(index: Int) {
        val genre = favoriteGenre
        val recommendationViewModel = viewModel
        // Without a view model the tap does nothing; otherwise selectGenre runs in the view
        // model's scope and is cancelled if the view model is cleared.
        if (recommendationViewModel != null) {
            recommendationViewModel.viewModelScope.launch {
                recommendationViewModel.selectGenre(genre)
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false
    }

    /** The variables by id: 52 selectedGenreId; favoriteGenre and viewModel are set as fields. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 52) return false
        setSelectedGenreId(variable as Int?)
        return true
    }

    companion object {
        @JvmField
        val viewIdMap = SparseIntArray()

        init {
            // Maps the recycler view's id to slot 4 of the bindings array.
            viewIdMap.put(R.id.recycler_view, 4)
        }
    }
}
