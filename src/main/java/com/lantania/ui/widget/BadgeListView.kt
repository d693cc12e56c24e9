/*
 * Shows a horizontal strip of badges built from a list of BaseIcon items, with one child view per
 * item. setBadgeList picks a size tier from the view's layout height, builds a styled child for
 * each item type and adds it. onMeasure then sums child widths plus gaps and records the fitted
 * row width in lineWidths, which onLayout reads through getLineOffset to start the row at the left
 * padding or centred. Because singleRow is fixed to true, measuring stops at the first badge that
 * would cross the padded width, and layout leaves that badge and all later ones unplaced. Styling
 * attributes are read once in init and shared by every child built afterwards.
 */
package com.lantania.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.lantania.util.TypefaceUtil
import display.AppServiceLocator
import app.util.getDrawableCompat
import app.resources18.DrawableIds
import app.resources18.FontIds
import app.resources18.StyleableRes

class BadgeListView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * Fixed to true, so the wrapping branches in onMeasure and onLayout that advance line and add
     * verticalGap are not reached.
     */
    private val singleRow = true
    /**
     * Maps a row index to the summed width of the badges on that row, gaps included. onMeasure
     * writes it and getLineOffset reads it; SparseIntArray.get gives 0 for a row that was never
     * written.
     */
    private val lineWidths = SparseIntArray()
    private var badgeList: List<BaseIcon>? = null
    private val cornerRadius: Float
    /**
     * Pixel text size from android:textSize. A value of 0 means no size was given, and
     * setBadgeList then falls back to a tier default.
     */
    private var badgeTextSize: Int = 0
    private var horizontalGap: Int = 0
    private var verticalGap: Int = 0
    private var typeface: Typeface? = null
    /**
     * Starts as the attribute value, but setBadgeList overwrites it with a tier default when it is
     * not positive. The first item's tier therefore decides it for all later items and later
     * calls.
     */
    private var textPaddingHorizontal: Int = 0
    private var textPaddingVertical: Int = 0
    /**
     * A value of 0 centres the row, 1 (the default) starts it at paddingLeft, and any other value
     * also centres it.
     */
    val alignment: Int

    init {
        // textAttrs lists textSize first, so index 0 below reads the text size in pixels.
        with(context.obtainStyledAttributes(attrs, textAttrs)) {
            badgeTextSize = getDimensionPixelOffset(0, 0)
            val index = if (android.R.attr.textColor == textAttrs[0]) {
                0
            } else if (android.R.attr.textColor == textAttrs[1]) {
                1
            } else {
                -1
            }
            getColor(index, -1)
            recycle()
        }

        with(context.obtainStyledAttributes(attrs, StyleableRes.BadgeListView)) {
            val fontId = getResourceId(StyleableRes.BadgeListView_blv_text_font, 0)
            // The custom font is loaded only outside the layout editor; otherwise typeface stays
            // null and text views keep their default font.
            if (fontId > 0 && !isInEditMode) {
                typeface = TypefaceUtil.getTypeface(context, fontId)
            }
            // Defaults are a horizontal gap of dpToPx(2), a vertical gap and text paddings of 0,
            // alignment 1, and a corner radius of 5 times the screen density.
            horizontalGap = getDimensionPixelSize(
                StyleableRes.BadgeListView_blv_badge_gap_horizontal,
                AppServiceLocator.dpToPx(2)
            )
            verticalGap = getDimensionPixelSize(StyleableRes.BadgeListView_blv_badge_gap_vertical, 0)
            textPaddingHorizontal =
                getDimensionPixelSize(StyleableRes.BadgeListView_blv_text_padding_horizontal, 0)
            textPaddingVertical =
                getDimensionPixelSize(StyleableRes.BadgeListView_blv_text_padding_vertical, 0)
            alignment = getInt(StyleableRes.BadgeListView_blv_alignment, 1)
            cornerRadius = getDimension(
                StyleableRes.BadgeListView_blv_badge_corner_radius,
                5 * AppServiceLocator.density()
            )
            recycle()
        }
    }

    /**
     * Gives the view a MaterialShapeDrawable with all four corners rounded by cornerRadius and
     * filled with color. A strokeWidth of 0f skips the outline; otherwise the width is taken in dp
     * and multiplied by the density, so 1f at density 3 gives a 3px stroke.
     */
    private fun setBadgeBackground(view: View, color: Int, strokeColor: Int, strokeWidth: Float) {
        MaterialShapeDrawable(
            ShapeAppearanceModel.Builder().setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius).build()
        ).run {
            fillColor = ColorStateList.valueOf(color)
            if (strokeWidth != 0f) {
                setStrokeColor(ColorStateList.valueOf(strokeColor))
                this.strokeWidth = strokeWidth * AppServiceLocator.density()
            }
            view.background = this
        }
    }

    /**
     * Returns the left edge for a row. With measuredWidth 200 and lineWidths[0] of 74, the centred
     * offset is (200 - 74) / 2 = 63; alignment 1 returns paddingLeft and ignores the row width.
     */
    private fun getLineOffset(line: Int) = when (alignment) {
        0 -> (measuredWidth - lineWidths[line]) / 2
        1 -> paddingLeft
        else -> (measuredWidth - lineWidths[line]) / 2
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the layout editor preview gets this sample list, one item of each badge type, so
        // the widget shows content at design time.
        if (isInEditMode) {
            val templateItems = mutableListOf<BaseIcon>().apply {
                add(RankingItem(1, Color.WHITE, Color.RED, "new"))
                add(RankingItem(2, Color.GRAY, Color.BLACK, "1"))
                add(
                    GidamooIcon(
                        Color.WHITE,
                        DrawableIds.ico_damoo_normal,
                        DrawableIds.ico_damoo_large,
                        Color.BLACK
                    )
                )
                add(
                    TextWithGidamooItem(
                        Color.BLACK,
                        Color.WHITE,
                        DrawableIds.ico_damoo_normal,
                        DrawableIds.ico_damoo_large,
                        "3다무",
                        Color.BLACK,
                        Color.YELLOW
                    )
                )
                add(TextItem("신작", Color.WHITE, Color.RED, 0, 0f))
                add(TextItem("UP", Color.RED, Color.WHITE, Color.RED, 1f))
                add(TextItem("#판타지", Color.WHITE, Color.BLACK, 0, 0f))
                add(
                    TextWithIconItem(
                        "#판타지",
                        Color.WHITE,
                        Color.BLUE,
                        DrawableIds.ico_damoo_normal,
                        Color.YELLOW
                    )
                )
                add(AdultBadgeItem)
            }
            setBadgeList(templateItems)
        }
    }

    /**
     * Replaces all children with one view per item, and a null list just clears the view. The tier
     * and text size are recomputed for every item from the current layoutParams height, so call
     * this after layoutParams are set.
     */
    fun setBadgeList(list: List<BaseIcon>?) {
        badgeList = list
        removeAllViews()

        list?.forEach { item ->
            var isXXHighRatio: Boolean
            var isXHighRatio: Boolean
            // With no layoutParams, or with WRAP_CONTENT (-2) or MATCH_PARENT (-1), the height is
            // negative and the smallest tier is chosen.
            val layoutHeight = layoutParams?.height ?: LayoutParams.WRAP_CONTENT
            // There are three tiers by height: above dpToPx(23) is the large tier with a default
            // of 13 * density, above dpToPx(17) is the middle tier with 11 * density, and anything
            // else gets 10 * density. A positive badgeTextSize overrides the default in every
            // tier.
            val textSize = when {
                layoutHeight > AppServiceLocator.dpToPx(23) -> {
                    isXXHighRatio = true
                    isXHighRatio = false
                    if (badgeTextSize > 0) {
                        badgeTextSize.toFloat()
                    } else {
                        13 * AppServiceLocator.density()
                    }
                }
                layoutHeight > AppServiceLocator.dpToPx(17) -> {
                    isXXHighRatio = false
                    isXHighRatio = true
                    if (badgeTextSize > 0) {
                        badgeTextSize.toFloat()
                    } else {
                        11 * AppServiceLocator.density()
                    }
                }
                else -> {
                    isXXHighRatio = false
                    isXHighRatio = false
                    if (badgeTextSize > 0) {
                        badgeTextSize.toFloat()
                    } else {
                        10 * AppServiceLocator.density()
                    }
                }
            }
            // Must run before createTextView, which copies textPaddingHorizontal into each new
            // text view's padding.
            textPaddingHorizontal = textPaddingHorizontal.takeIf { it > 0 } ?: run {
                when {
                    isXXHighRatio -> AppServiceLocator.dpToPx(4)
                    isXHighRatio -> AppServiceLocator.dpToPx(5)
                    else -> AppServiceLocator.dpToPx(4)
                }
            }
            val child: View = when (item) {
                is AdultBadgeItem -> {
                    val params = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT
                    )
                    WidgetImageView(context, null, 0).apply {
                        // Read with no attribute set, so abv_large_icon can come only from the
                        // theme. When the theme does not set it, the middle and large tiers get
                        // the large adult icon.
                        with(context.obtainStyledAttributes(null, StyleableRes.AdultBadgeView)) {
                            getBoolean(
                                StyleableRes.AdultBadgeView_abv_large_icon,
                                isXXHighRatio || isXHighRatio
                            ).let { isLargeIcon ->
                                setImageResource(
                                    if (isLargeIcon) {
                                        DrawableIds.ic_tag_adult_large
                                    } else {
                                        DrawableIds.ic_tag_adult
                                    }
                                )
                            }
                            recycle()
                        }
                        // Takes a WRAP_CONTENT width with full height. onLayout recognises this
                        // WidgetImageView type and pins it to the right edge.
                        layoutParams = params
                    }
                }
                is RankingItem -> {
                    // Only the middle tier gets the 64-wide badge and 6 of horizontal padding; the
                    // large and small tiers share 60 and 4.
                    val rankBadgeLayoutParams = LayoutParams(
                        when {
                            isXHighRatio -> AppServiceLocator.dpToPx(64)
                            else -> AppServiceLocator.dpToPx(60)
                        }, LayoutParams.MATCH_PARENT
                    )
                    val paddingHorizontal = when {
                        isXHighRatio -> AppServiceLocator.dpToPx(6)
                        else -> AppServiceLocator.dpToPx(4)
                    }
                    // upDownFontSize holds the density, so the change label is 10 * density pixels
                    // against 12 * density for the rank number.
                    val upDownFontSize = AppServiceLocator.density()
                    RankBadgeView(context).apply {
                        layoutParams = rankBadgeLayoutParams
                        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                        setRankData(
                            item.rankNum,
                            item.rankUpDown,
                            item.upDownTextColor,
                            (12 * AppServiceLocator.density()),
                            (10 * upDownFontSize)
                        )
                        setBadgeBackground(this, item.bgColor, Color.BLACK, 0f)
                    }
                }
                is Icon -> {
                    AppCompatImageView(context, null).apply {
                        setImageResource(item.iconResId)
                        setBadgeBackground(this, item.bgColor, Color.BLACK, 0f)
                        imageTintList = ColorStateList.valueOf(item.iconColor)
                        // Width equals the layout height, so the icon badge is square when a fixed
                        // height is set. With WRAP_CONTENT, the same negative constant makes the
                        // width wrap too.
                        layoutParams = LayoutParams(
                            layoutHeight,
                            LayoutParams.MATCH_PARENT
                        )
                    }
                }
                is GidamooIcon -> {
                    AppCompatImageView(context, null).apply {
                        // Only the middle tier uses the large resource here, unlike
                        // TextWithGidamooItem, which switches to it in the large tier.
                        if (isXHighRatio) {
                            setImageResource(item.iconLargeResId)
                        } else {
                            setImageResource(item.iconResId)
                        }
                        setBadgeBackground(this, item.bgColor, Color.BLACK, 0f)
                        imageTintList = ColorStateList.valueOf(item.iconColor)
                        layoutParams = LayoutParams(
                            layoutHeight,
                            LayoutParams.MATCH_PARENT
                        )
                    }
                }
                is TextListItem -> {
                    createTextView().apply {
                        // The separator is scaled to the text height so it lines up with the
                        // glyphs. A missing drawable leaves the entries joined with no separator.
                        val drawable = context.getDrawableCompat(item.separator)?.apply {
                            setBounds(0, 0, intrinsicWidth, textSize.toInt())
                        }
                        text = SpannableStringBuilder().apply {
                            item.textList.forEachIndexed { index, data ->
                                append(data)

                                // A space is appended after every entry but the last and covered
                                // by an ImageSpan, so entries A, B, C render as A, separator, B,
                                // separator, C.
                                if (index != item.textList.lastIndex) {
                                    drawable?.let {
                                        append(" ")
                                        setSpan(
                                            ImageSpan(it),
                                            length - 1,
                                            length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                            }
                        }
                        // Set after createTextView, so this bold font replaces the attribute
                        // typeface for list items.
                        typeface = TypefaceUtil.getTypeface(context, FontIds.font_bold)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                        setTextColor(item.textColor)
                        setBadgeBackground(this, item.bgColor, Color.TRANSPARENT, 0f)
                    }
                }
                is TextWithIconItem -> {
                    createTextView().apply {
                        val iconId = item.iconResId
                        text = item.text
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                        setTextColor(item.textColor)
                        // Start padding is 0 because the compound icon sits at the start edge; the
                        // end and vertical paddings come from the shared values.
                        setPadding(
                            0,
                            textPaddingVertical,
                            textPaddingHorizontal,
                            textPaddingVertical
                        )
                        setBadgeBackground(
                            this,
                            item.bgColor,
                            Color.BLACK,
                            0f
                        )
                        // Before Android Q the drawable is mutated, so the colour filter below
                        // applies to this copy rather than to the drawable's shared state.
                        val icon = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                                context.getDrawableCompat(iconId)
                            }
                            else -> {
                                context.getDrawableCompat(iconId)?.mutate()
                            }
                        }
                        // SRC_ATOP paints iconColor over the icon's opaque pixels, tinting it
                        // while keeping its shape.
                        val colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                item.iconColor,
                                BlendModeCompat.SRC_ATOP
                            )
                        icon?.colorFilter = colorFilter
                        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                    }
                }
                is TextWithGidamooItem -> {
                    // The rounded shape comes from this view's own cornerRadius property, fed with
                    // the widget's radius, not from setBadgeBackground.
                    NumberHighlightTextView(context).apply {
                        // The icon gap is 4 in the large tier and 3 otherwise. End padding is 5, 6
                        // and 4 for the large, middle and small tiers.
                        val paddingIcon = when {
                            isXXHighRatio -> AppServiceLocator.dpToPx(4)
                            isXHighRatio -> AppServiceLocator.dpToPx(3)
                            else -> AppServiceLocator.dpToPx(3)
                        }
                        val paddingEnd = when {
                            isXXHighRatio -> AppServiceLocator.dpToPx(5)
                            isXHighRatio -> AppServiceLocator.dpToPx(6)
                            else -> AppServiceLocator.dpToPx(4)
                        }
                        text = item.text
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                        setTextColor(item.textColor)
                        setBackgroundColor(item.bgColor)
                        this.cornerRadius = this@BadgeListView.cornerRadius
                        includeFontPadding = false
                        setPadding(0, textPaddingVertical, paddingEnd, textPaddingVertical)
                        // The large Gidamoo resource is used only in the large tier.
                        setCompoundDrawablesWithIntrinsicBounds(
                            if (isXXHighRatio) item.iconLargeResId else item.iconResId,
                            0,
                            0,
                            0
                        )
                        compoundDrawablePadding = paddingIcon
                        setIconColor(item.iconColor)
                        setIconBgColor(item.iconBgColor)
                        layoutParams = LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.MATCH_PARENT
                        )
                    }
                }
                is TextItem -> {
                    createTextView().apply {
                        text = item.text
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                        setTextColor(item.textColor)
                        // Only TextItem passes its own stroke colour and width. A bgStrokeWidthDp
                        // of 0f draws no outline, as with the first sample TextItem.
                        setBadgeBackground(
                            this,
                            item.bgColor,
                            item.bgStrokeColor,
                            item.bgStrokeWidthDp
                        )
                    }
                }
                // BaseIcon is not sealed; every subclass is listed above.
                else -> throw NoWhenBranchMatchedException()
            }

            addView(child)
        }
    }

    /**
     * Builds a centred single-line text view with wrapped width and full height. It applies the
     * attribute typeface when one was loaded, plus the current shared paddings.
     */
    private fun createTextView() = AppCompatTextView(context, null).apply {
        this@BadgeListView.typeface?.let { typeface = it }
        gravity = Gravity.CENTER
        includeFontPadding = false
        setPadding(
            textPaddingHorizontal,
            textPaddingVertical,
            textPaddingHorizontal,
            textPaddingVertical
        )
        maxLines = 1
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Places children left to right on one row, starting at getLineOffset(0) and top 0, and
     * inserts horizontalGap before every child after the first.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        var childLeft = getLineOffset(0)
        var childRight: Int
        var childTop = 0
        var childBottom: Int
        var line = 0

        for (i in 0 until count) {
            getChildAt(i).run {
                val params = layoutParams as LayoutParams
                val measuredWidth = measuredWidth
                val measuredHeight = measuredHeight

                if (i > 0) {
                    childLeft += horizontalGap
                }
                childRight = childLeft + measuredWidth
                childBottom = childTop + measuredHeight

                // The check uses the child's right edge including the gap just added. For example,
                // with width 200, no padding and childLeft 170, a 40-wide child reaches 210 and
                // ends the pass.
                if (this@BadgeListView.measuredWidth - this@BadgeListView.paddingRight < childRight) {
                    // In single-row mode, badges that don't fit are left unplaced
                    if (singleRow) {
                        return
                    }

                    line++
                    childLeft = getLineOffset(line)
                    childRight = childLeft + measuredWidth

                    childTop = childBottom + verticalGap
                    childBottom = childTop + measuredHeight
                }

                // The adult badge is pinned to the right edge
                if (this is WidgetImageView) {
                    // Pinning overrides the running position, and childLeft still advances by the
                    // child's width afterwards, which affects only children placed after it.
                    childRight = this@BadgeListView.measuredWidth - this@BadgeListView.paddingRight
                    childLeft = childRight - measuredWidth
                }

                layout(
                    childLeft,
                    childTop,
                    childRight,
                    childBottom
                )
                childLeft += measuredWidth
            }
        }
    }

    /**
     * Measures each child with the parent's specs, sums widths with gaps between them, and stops
     * once the sum passes the padded width. The height is the first non-zero child height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val count = childCount
        var height = 0
        var xPos = 0
        var line = 0

        for (i in 0 until count) {
            val child = getChildAt(i)
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val childWidth = child.measuredWidth
            xPos += childWidth
            xPos += horizontalGap.let { gap ->
                when {
                    (i > 0) -> gap
                    else -> gap * 0
                }
            }

            val lp = child.layoutParams
            // The measured size is written back into the child's params, so later measure passes
            // see fixed sizes instead of WRAP_CONTENT or MATCH_PARENT.
            lp.width = childWidth
            lp.height = child.measuredHeight
            // Only the first non-zero child height is kept, so a taller later badge does not grow
            // the row.
            if (height == 0) {
                height = lp.height
            }
            // Row widths are kept for alignment in onLayout
            lineWidths.put(line, xPos)
            // Compared against the spec size less the horizontal padding added below.
            if (xPos > maxWidth - (paddingLeft + paddingRight)) {
                // Take maxWidth 100, no padding, gap 4 and child widths 40, 30, 40. The sum
                // reaches 74, then 118 at the third child, so lineWidths[0] becomes 118 - 40 - 4 =
                // 74 and xPos is rolled back to 74 before the loop breaks.
                lineWidths.put(line, xPos - childWidth - horizontalGap)
                if (singleRow) {
                    xPos -= childWidth + if (i > 0) horizontalGap else 0
                    break
                }
                height += lp.height + verticalGap
                xPos = lp.width
                line++
                lineWidths.put(line, xPos - horizontalGap)
            }
        }

        // With an EXACTLY width, the summed row width is discarded and the width becomes the spec
        // size minus padding. Otherwise padding is added to the summed width.
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                xPos = maxWidth - (paddingLeft + paddingRight)
            }
            else -> {
                xPos += paddingLeft + paddingRight
            }
        }

        // The width is resolved against an EXACTLY spec of itself, so it is exactly xPos; only the
        // height is checked against the parent's spec.
        setMeasuredDimension(
            View.resolveSize(
                xPos,
                MeasureSpec.makeMeasureSpec(
                    xPos,
                    MeasureSpec.EXACTLY
                )
            ), View.resolveSize(
                height,
                heightMeasureSpec
            )
        )
    }

    companion object {
        /**
         * Order matters, because init reads index 0 as textSize.
         */
        private val textAttrs = intArrayOf(android.R.attr.textSize, android.R.attr.textColor)
    }
}
