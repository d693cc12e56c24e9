/*
 * Binds the NSFW filter prompt: two buttons and two text views, driven by the joined flag, a list
 * of reason strings and an episode view model. Each setter stores its value, ORs in a dirty bit
 * (joined 1, comments 2, view model 4), notifies its property id and requests a rebind, while
 * invalidateAll sets bit 8 for a full pass. executeBindings updates only the views whose mask
 * matches. The buttons reach the view model through IndexClickListener callbacks into
 * onIndexSelected, which reads mViewModel at click time.
 */
package app.databinding

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BulletSpan
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingBase
import com.google.android.material.button.MaterialButton
import app.resources18.DimenRes
import app.resources20.BaseEpisodeViewModel
import app.resources20.ViewIds
import app.resources20.StringResources
import app.ui.callbacks.IndexCallback
import app.ui.callbacks.IndexClickListener
import app.util.AppUtils
import text.TextBinder

/**
 * The base class receives mapped slots 3, 4, 2 and 1. Slot 0 is the root ConstraintLayout, and
 * slot 5 is the view mapped in viewIdMap.
 */
class NsfwFilterBinding private constructor(
    view: View,
    components: Array<Any?>
) : EpisodeButtonsBinding(
    null, 
    view, 
    components[3] as MaterialButton, 
    components[4] as AppCompatButton, 
    components[2] as AppCompatTextView, 
    components[1] as AppCompatTextView
), IndexCallback {

    constructor(view: View) : this(
        view, 
        mapBindings(null, view, 6, null, viewIdMap)
    )

    /**
     * Starts with all bits set, but the invalidateAll call in init resets it to 8 before the first
     * pass.
     */
    var dirtyFlags: Long = -1L

    /**
     * Through onIndexSelected, index 2 sends secondary-button clicks to openReport and index 1
     * sends primary-button clicks to openEpisodeList.
     */
    val secondaryClickListener: IndexClickListener = IndexClickListener(this, 2)
    val primaryClickListener: IndexClickListener = IndexClickListener(this, 1)

    init {
        this.primaryButton.tag = null
        this.secondaryButton.tag = null
        (components[0] as ConstraintLayout).tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Bit 4 is not part of any mask in executeBindings, because the model is looked up only when a
     * button is clicked.
     */
    override fun setViewModel(model: BaseEpisodeViewModel?) {
        this.mViewModel = model
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4L
        }
        notifyPropertyChanged(23)
        requestRebind()
    }

    override fun setComments(comments: List<String>?) {
        this.mComments = comments
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(48)
        requestRebind()
    }

    override fun setJoined(joined: Boolean?) {
        this.mJoined = joined
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(65)
        requestRebind()
    }

    /**
     * Unknown indices and a null view model are ignored.
     */
    override fun onIndexSelected(index: Int) {
        when (index) {
            1 -> {
                val vm = this.mViewModel
                vm?.let {
                    it.openEpisodeList()
                }
            }
            2 -> {
                val vm = this.mViewModel
                vm?.let {
                    it.openReport()
                }
            }
        }
    }

    override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val joined = this.mJoined
        val comments = this.mComments

        var isJoined = false
        var buttonText: String? = null

        if (dirty and 9L != 0L) {
            // A null joined value unboxes to false, which gives the sign-in label and hides the
            // secondary button.
            isJoined = DataBindingBase.safeUnbox(joined)
            buttonText = this.primaryButton.resources.getString(
                if (isJoined) StringResources.continue_text
                else StringResources.sign_in_to_continue
            )
        }

        var joinText: String? = null
        var commentsEmpty = false
        var hasComments = false

        // Mask 0xA is the comments bit 2 or the full-rebind bit 8. A null list does not count as
        // empty here, so the reasons text is chosen while the title stays hidden.
        if (dirty and 0xAL != 0L) {
            hasComments = comments != null
            commentsEmpty = comments?.isEmpty() ?: false
            joinText = this.subtitleText.resources.getString(
                if (commentsEmpty) StringResources.desc_nsfw_filter_no_reason
                else StringResources.desc_nsfw_filter_reasons
            )
        }

        // The title shows only for a non-null, non-empty list: null and an empty list give false,
        // and a list with one reason gives true.
        val contentVisible = hasComments && !commentsEmpty

        if (dirty and 9L != 0L) {
            TextBinder.setText(this.primaryButton, buttonText)
            AppUtils.setVisibleOrGone(this.secondaryButton, isJoined)
        }

        // Listeners are attached only on full rebinds, since the listener objects never change.
        if (dirty and 8L != 0L) {
            AppUtils.setOnClickListenerSafe(this.primaryButton, primaryClickListener)
            AppUtils.setOnClickListenerSafe(this.secondaryButton, secondaryClickListener)
        }

        if (dirty and 0xAL != 0L) {
            val view = this.titleText
            // With null comments the title keeps its old text, but it is hidden just below.
            if (comments != null) {
                // One bullet per reason, each on its own line
                val builder = SpannableStringBuilder()
                val gapWidth = view.context.resources.getDimensionPixelSize(DimenRes.default_bullet_gap_width)
                // For the reasons "a" and "bb", the builder holds a, a newline, then bb (four
                // characters), with spans over 0 to 2 and 2 to 4. Each reason becomes its own
                // bulleted paragraph, and the last one has no trailing newline.
                comments.forEachIndexed { index, reason ->
                    val span = BulletSpan(gapWidth)
                    val start = builder.length
                    if (index == comments.size - 1) {
                        builder.append(reason)
                    } else {
                        builder.appendLine(reason)
                    }
                    builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                view.text = SpannedString(builder)
            }
            AppUtils.setVisibleOrGone(this.titleText, contentVisible)
            TextBinder.setText(this.subtitleText, joinText)
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        this.dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmField
        val viewIdMap = SparseIntArray().apply {
            // Maps the filter mark's view id to slot 5 of the six bound views.
            put(ViewIds.nsfw_filter_mark, 5)
        }
    }
}
