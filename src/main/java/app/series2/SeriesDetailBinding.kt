/*
 * Binds a series detail screen to a SeriesDetailViewModel by copying LiveData values into text
 * views, visibility flags and dynamically built chip groups. executeBindings is driven by the bit
 * mask in mDirtyFlags. Each observed source has one bit: series click details 0x1, loading state
 * 0x2, the contained statsPanel binding 0x4, collection state 0x8, and invalidateAll sets 0x40.
 * The onChange handlers set these bits from LiveData callbacks, and executeBindings reads and
 * clears them so that only the affected sections are rebound. The included collection layout is a
 * child binding whose flags, lifecycle owner and rebinds are forwarded from here.
 */
package app.series2

import android.text.TextUtils
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData as h0_2
import com.google.android.material.shape.ShapeAppearanceModel
import app.binding.ActionClickListener
import text.TextBinder as AnalyticsEvent
import app.collection.ui.CollectionBinding
import app.collection2.CollectionSelectionListener
import app.resources19.LayoutIds
import app.series.ColorResources
import app.series.DimenResources
import app.series.FontResources
import app.series.ResourceIds
import app.series.SeriesDetailViewModel
import app.series.StringIds
import app.series.StringResources
import app.theme.AppServiceLocator
import font.TypefaceLoader
import app.ui.chip.TapasChip
import app.util.AppUtils
import com.google.android.material.chip.ChipGroup
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.model.collection.Collection
import com.lantania.model.genre.Genre
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.model.user.User
import com.lantania.ui.widget.CreatorRowGroup
import com.lantania.ui.widget.ReadMoreTextView
import com.lantania.util.TimerText
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Receives the 20-slot view array from mapBindings and passes fixed slots to the superclass as the
 * screen's views; slot 11 is the binding of the included collection layout.
 */
class SeriesDetailBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : SeriesInfoBinding(
    null,
    view,
    bindings[7] as AppCompatTextView,
    bindings[8] as CreatorRowGroup,
    bindings[1] as ReadMoreTextView,
    bindings[6] as View,
    bindings[14] as View,
    bindings[16] as View,
    bindings[19] as View,
    bindings[9] as ChipGroup,
    bindings[2] as ChipGroup,
    bindings[5] as AppCompatTextView,
    bindings[11] as CollectionBinding,
    bindings[3] as AppCompatTextView,
    bindings[0] as NestedScrollView,
    bindings[4] as AppCompatTextView
) {
    /**
     * Starts as all bits set, but the init block immediately narrows it to 0x40 through
     * invalidateAll; every read and write happens under synchronized(this).
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Slot 10, the FrameLayout that hosts the included group_item_collection layout.
     */
    private val genreContainer: FrameLayout

    /**
     * Maps the inflated hierarchy into 20 slots, using the companion's include table and its
     * id-to-slot table.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 20, includes, viewsWithIds)
    )

    /**
     * The child binding needs the same owner, or its own LiveData observers would not follow this
     * screen's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        statsPanel.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Rebinds only the sections whose bits are set; any section containing 0x40 runs after
     * invalidateAll, so the first pass binds everything.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshot-and-clear under the lock, so a change that arrives mid-bind sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val index = tabIndex
        val vm: SeriesDetailViewModel? = viewModel
        var tag: Iterable<String>? = null
        var mustPayCnt = 0
        var colophon: String? = null
        var creators: List<User>? = null
        var description: String? = null
        var completed = false
        var wopInterval = 0
        var publishDays: List<DayOfWeek>? = null
        var hasColophon = false
        var genres: List<Genre>? = null
        var collection: Collection? = null

        // 0x6b is 0x1, 0x2, 0x8, 0x20 and 0x40 together, so the LiveData values are read only when
        // one of their sections will be rebound.
        if ((dirtyFlags and 0x6bL) != 0L) {
            // If the details or their series are null, every local keeps its default: no tags, a
            // count of 0, null texts and not completed.
            if ((dirtyFlags and 0x61L) != 0L) {
                val vmOnSeriesClick = vm?.onSeriesClick
                // Registers id 0 on the current LiveData; onFieldChange maps id 0 back to bit 0x1
                // when it changes.
                updateLiveDataRegistration(0, vmOnSeriesClick)
                val details = vmOnSeriesClick?.value
                val series: Series? = details?.series
                if (series != null) {
                    tag = series.tags
                    mustPayCnt = series.mustPayCnt
                    colophon = series.colophon
                    creators = series.creators
                    description = series.description
                    completed = series.completed
                    wopInterval = series.wopInterval
                    publishDays = series.publishDays
                }
                // Follows from colophon, which is null when no series is loaded, so divider1 is
                // then hidden.
                hasColophon = colophon != null
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                val vmLoadingState = vm?.loadingState
                updateLiveDataRegistration(1, vmLoadingState)
                // Any List value passes this unchecked cast; any other value leaves genres null,
                // and the genre group is then only cleared.
                @Suppress("UNCHECKED_CAST")
                genres = vmLoadingState?.value as? List<Genre>
            }
            // Id 3 is used here because id 2 belongs to the statsPanel child binding.
            if ((dirtyFlags and 0x68L) != 0L) {
                val vmCollectionPool = vm?.collectionState
                updateLiveDataRegistration(3, vmCollectionPool)
                collection = vmCollectionPool?.value
            }
        }

        // 0x61 covers the series details bit plus 0x20 and the 0x40 bit from invalidateAll.
        if ((dirtyFlags and 0x61L) != 0L) {
            AnalyticsEvent.bindText(titleText, colophon)
            creatorRow.creators = creators
            descriptionText.setContentText(description)
            AppUtils.setVisibleOrGone(divider1, hasColophon)
            // Clearing first keeps repeated passes from stacking duplicate chips.
            tagChips.removeAllViews()
            if (tag != null) {
                for (hash: String in tag) {
                    val context = tagChips.context
                    val tagChip = TapasChip(context, null, 0)
                    // Tag chips pass 1 and genre chips pass 0 as the first argument, with the tag
                    // string or the Genre as the payload.
                    val hashListener = ActionClickListener(1, vm, hash)
                    val chipHeight =
                        tagChip.resources.getDimensionPixelSize(DimenResources.height_series_hash_tag_chip)
                    tagChip.setHeight(chipHeight)
                    tagChip.applyHeight(chipHeight)
                    tagChip.setChipBackgroundColorResource(ColorResources.tapas_mtrl_chip_transparent_surface_selector)
                    tagChip.setTypeface(
                        TypefaceLoader.load(
                            context,
                            FontResources.opensans_regular
                        )
                    )
                    tagChip.setIncludeFontPadding(false)
                    tagChip.gravity = Gravity.CENTER
                    tagChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    tagChip.setTextColor(
                        AppServiceLocator.resolveThemeColor(context, android.R.attr.textColorSecondary)
                    )

                    // Square corners with zero corner size
                    tagChip.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCornerSizes(0f).build()

                    tagChip.chipStartPadding = 0f
                    tagChip.chipEndPadding = 0f
                    tagChip.textStartPadding = 0f
                    tagChip.textEndPadding = 0f
                    // Locale.US keeps the prefix format stable, so the tag "comedy" becomes
                    // "#comedy".
                    tagChip.text = String.format(Locale.US, "#%s", hash)
                    tagChip.setOnDebounceClickListener(hashListener)
                    tagChips.addView(tagChip)
                }
            }
            // The count is both the plural quantity and the format argument, so 3 selects the
            // plural form and fills in 3; 0 or less hides the view.
            if (mustPayCnt > 0) {
                ratingText.text =
                    ratingText.resources.getQuantityString(
                        StringIds.format_must_pay_description,
                        mustPayCnt,
                        mustPayCnt
                    )
                ratingText.visibility = View.VISIBLE
            } else {
                ratingText.visibility = View.GONE
            }
            // Completed takes priority over publish days, and an empty or null day list hides the
            // view.
            if (completed) {
                authorText.text =
                    authorText.resources.getString(StringResources.series_completed)
                authorText.visibility = View.VISIBLE
            } else if (publishDays != null && publishDays.isNotEmpty()) {
                val dayNames = ArrayList<String>()
                // valueOf(name) yields the same constant, and its short name follows the device
                // locale, so MONDAY and FRIDAY join as "Mon,Fri" in English.
                for (day: DayOfWeek in publishDays) {
                    dayNames.add(
                        DayOfWeek.valueOf(day.name)
                            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                    )
                }
                authorText.text =
                    authorText.resources.getString(
                        StringResources.format_publish_day,
                        TextUtils.join(",", dayNames)
                    )
                authorText.visibility = View.VISIBLE
            } else {
                authorText.visibility = View.GONE
            }
            // The visibility is set first and then read back, so the interval text is formatted
            // only when the interval is non-zero.
            summaryText.visibility =
                if (wopInterval != 0) View.VISIBLE else View.GONE
            if (summaryText.visibility == View.VISIBLE) {
                summaryText.text =
                    TimerText.formatted(
                        summaryText.context,
                        wopInterval,
                        StringResources.format_free_ep_interval,
                        true
                    )
            }
        }
        // Runs on 0x20 or 0x40 only; the view model is passed as the listener only if it
        // implements CollectionSelectionListener, otherwise null is set.
        if ((dirtyFlags and 0x60L) != 0L) {
            creatorRow.eventActions = vm
            statsPanel.setListener(vm as? CollectionSelectionListener)
        }
        // Same rebuild pattern as the tag chips, with a stroke added and the default chip height.
        if ((dirtyFlags and 0x62L) != 0L) {
            genreChips.removeAllViews()
            if (genres != null) {
                for (genre: Genre in genres) {
                    val context = genreChips.context
                    val genreChip = TapasChip(context, null, 0)
                    val genreListener = ActionClickListener(0, vm, genre)
                    val chipHeight =
                        genreChip.resources.getDimensionPixelSize(DimenResources.default_chip_height)
                    genreChip.setHeight(chipHeight)
                    genreChip.applyHeight(chipHeight)
                    genreChip.setChipBackgroundColorResource(ColorResources.tapas_mtrl_chip_transparent_surface_selector)
                    genreChip.setChipStrokeWidth(genreChip.resources.getDimension(DimenResources.default_divider_height))
                    genreChip.setChipStrokeColorResource(ColorResources.tapas_mtrl_chip_transparent_stroke_selector)
                    genreChip.setTypeface(
                        TypefaceLoader.load(
                            context,
                            FontResources.opensans_regular
                        )
                    )
                    genreChip.setIncludeFontPadding(false)
                    genreChip.gravity = Gravity.CENTER
                    genreChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    genreChip.setTextColor(
                        AppServiceLocator.resolveThemeColor(context, android.R.attr.textColorSecondary)
                    )
                    genreChip.text = genre.name
                    genreChip.setOnDebounceClickListener(genreListener)
                    genreChips.addView(genreChip)
                }
            }
        }
        // 0x50 is 0x10 or 0x40; tabIndex is forwarded to the child binding as its index.
        if ((dirtyFlags and 0x50L) != 0L) {
            statsPanel.setIndex(index)
        }
        // Uses the same bits as the read at the top, so the collection is forwarded whenever it
        // was re-read.
        if ((dirtyFlags and 0x68L) != 0L) {
            statsPanel.setCollection(collection)
        }
        // Flushes the child after its setters have run, so it binds the values just given to it in
        // the same pass.
        executeBindingsOn(statsPanel)
    }

    /**
     * Pending work in the child counts too, so a clean parent with a dirty child still reports
     * true.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (statsPanel.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * No variable is accepted through this path, so every id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Resets the mask to the single 0x40 bit, which every section mask includes, and then
     * invalidates the child before scheduling the rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        statsPanel.invalidateAll()
        requestRebind()
    }

    /**
     * The local ids match the registration ids used in executeBindings; 2 is the child binding
     * registered through setContainedBinding.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOnSeriesClick(`object` as h0_2<*>, fieldId)
            1 -> return onChangeViewModelLoadingState(`object` as h0_2<*>, fieldId)
            2 -> return onChangeStatsPanel(`object` as CollectionBinding, fieldId)
            3 -> return onChangeViewModelCollectionPool(`object` as h0_2<*>, fieldId)
        }
        return false
    }

    /**
     * Only BR._all, the value-changed signal from a LiveData, marks the series details section
     * dirty; any other field id is ignored.
     */
    private fun onChangeViewModelOnSeriesClick(
        `object`: h0_2<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x2 for the loading-state LiveData, which feeds the genre chip section.
     */
    private fun onChangeViewModelLoadingState(
        `object`: h0_2<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x4 when the child changes, which makes hasPendingBindings true, although no section in
     * executeBindings tests 0x4.
     */
    private fun onChangeStatsPanel(`object`: CollectionBinding, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x8, which triggers both the re-read of the collection and its forwarding to the child.
     */
    private fun onChangeViewModelCollectionPool(
        `object`: h0_2<*>,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Sized to the same 20 slots that mapBindings fills.
         */
        private val includes = ViewDataBinding.IncludedLayouts(20)

        @JvmField
        val viewsWithIds = SparseIntArray()

        /**
         * The include entry puts the group_item_collection layout, at slot 11, inside the view at
         * slot 10.
         */
        init {
            includes.setIncludes(
                10,
                arrayOf("group_item_collection"),
                intArrayOf(11),
                intArrayOf(LayoutIds.group_item_collection)
            )
            // Slots 12 to 19 are views found by id; the dividers at 14, 16 and 19 are also passed
            // to the superclass.
            viewsWithIds.put(ResourceIds.container, 12)
            viewsWithIds.put(ResourceIds.description_title, 13)
            viewsWithIds.put(ResourceIds.divider1, 14)
            viewsWithIds.put(ResourceIds.creator_title, 15)
            viewsWithIds.put(ResourceIds.divider2, 16)
            viewsWithIds.put(ResourceIds.tag_title, 17)
            viewsWithIds.put(ResourceIds.genre_chip_group_scroll, 18)
            viewsWithIds.put(ResourceIds.divider3, 19)
        }
    }

    /**
     * Clearing the layout tags that mapBindings used keeps them from being matched again;
     * invalidateAll runs last so that the first executeBindings binds every section.
     */
    init {
        titleText.setTag(null)
        creatorRow.setTag(null)
        descriptionText.setTag(null)
        divider1.setTag(null)
        genreChips.setTag(null)
        tagChips.setTag(null)
        // Assigned here because this val is read from the same bindings array as the constructor
        // arguments.
        genreContainer = bindings[10] as FrameLayout
        genreContainer.setTag(null)
        ratingText.setTag(null)
        setContainedBinding(statsPanel)
        authorText.setTag(null)
        scrollView.setTag(null)
        summaryText.setTag(null)
        setRootTag(view)
        // The mask is replaced with 0x40 here, so the starting -1 value never reaches
        // executeBindings.
        invalidateAll()
    }
}
