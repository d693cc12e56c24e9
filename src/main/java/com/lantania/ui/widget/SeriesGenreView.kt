/*
 * Shows a series genre as one line of text with a comic or novel icon at the start and a thin
 * vertical divider between icon and text. One of three themes sets background, text color, divider
 * color and icon tint together through applyViewType. The viewType setter runs it only on a
 * change. Empty text hides the view but keeps its space.
 */
package com.lantania.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.service.AppServiceLocator
import com.lantania.ui.widget.BackgroundTheme as GenreViewType
import com.lantania.extensions.drawable

class SeriesGenreView : AppCompatTextView {
    private val dividerPaint: Paint
    private val horizontalPadding: Int
    private val verticalDividerPadding: Float
    private val dividerSpacing: Float
    private val iconSize: Float

    var viewType: GenreViewType = GenreViewType.DAYNIGHT
        set(value) {
            // Assigning the value already held skips applyViewType entirely, so no resources or
            // colors are reapplied.
            when (field != value) {
                true -> {
                    applyViewType(value)
                    field = value
                }
                false -> Unit
            }
        }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // INVISIBLE rather than GONE, so the view keeps its place in the layout.
        this.visibility = when (text.isNullOrEmpty()) {
            true -> INVISIBLE
            false -> VISIBLE
        }
    }

    fun setNovelGenre(isNovelGenre: Boolean) {
        setGenreIcon(isNovelGenre)
    }

    private fun setGenreIcon(isNovelGenre: Boolean) {
        val iconId = when (isNovelGenre) {
            true -> R.drawable.ico_novel_14
            false -> R.drawable.ico_comic_14
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(context.drawable(iconId), null, null, null)
    }


    fun applyViewType(viewType: GenreViewType) {
        setGenreIconTint(viewType)
        when (viewType) {
            GenreViewType.DAYNIGHT -> {
                this.setBackgroundResource(R.drawable.bg_text_genre)
                this.setTextColor(context.getColor(R.color.default_series_genre_view_text_color))
                dividerPaint.color = this.context.getColor(R.color.default_series_genre_view_border)
            }
            GenreViewType.WHITE -> {
                this.setBackgroundResource(R.drawable.bg_text_genre_white)
                this.setTextColor(Color.WHITE)
                dividerPaint.color = this.context.getColor(R.color.white_series_genre_view_border)
            }
            GenreViewType.DARK -> {
                this.setBackgroundResource(R.drawable.bg_text_genre_dark)
                this.setTextColor(this.context.getColor(R.color.ash))
                dividerPaint.color = this.context.getColor(R.color.ash_translucent_30)
            }
        }
    }

    private fun setGenreIconTint(viewType: GenreViewType) {
        val colorPrimary = when (viewType) {
            GenreViewType.DAYNIGHT -> R.color.default_series_genre_view_icon_tint
            GenreViewType.WHITE -> android.R.color.white
            GenreViewType.DARK -> R.color.ink
        }
        // The empty state and its negation map to the same color, so the icon tint stays constant
        // in every state.
        compoundDrawableTintList = AppServiceLocator.colorStateListOf(
            intArrayOf(android.R.attr.state_empty) to context.getColor(colorPrimary),
            intArrayOf(-android.R.attr.state_empty) to context.getColor(colorPrimary)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        dividerPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@SeriesGenreView.resources.getDimension(R.dimen.default_divider_height)
            isAntiAlias = true
        }

        horizontalPadding = resources.getDimensionPixelSize(R.dimen.padding_horizontal_series_genre_view)
        verticalDividerPadding = resources.getDimension(R.dimen.padding_vertical_series_genre_view_divider)
        dividerSpacing = resources.getDimension(R.dimen.spacing_series_genre_view_divider)
        iconSize = resources.getDimension(R.dimen.size_series_genre_view_icon)

        height = resources.getDimensionPixelSize(R.dimen.height_series_genre_view)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.padding_drawable_series_genre_view)
        // The single-argument setter takes sp, so this is 10sp.
        textSize = 10f
        maxLines = 1
        maxEms = 11
        ellipsize = TextUtils.TruncateAt.END


        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SeriesGenreView)
        // sgv_type indexes the enum entries and defaults to the first one.
        val initialType = GenreViewType.entries[attributes.getInt(R.styleable.SeriesGenreView_sgv_type, 0)]
        // Applied directly first because the setter ignores a value equal to its DAYNIGHT default,
        // which would otherwise leave that theme unapplied.
        applyViewType(initialType)
        viewType = initialType
        attributes.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Divider x = start padding + icon size + spacing, and the line spans the view height
        // minus the vertical padding at each end. It is drawn before super, so the icon and text
        // paint over it.
        canvas.drawLine(
            horizontalPadding + iconSize + dividerSpacing,
            verticalDividerPadding,
            horizontalPadding + iconSize + dividerSpacing,
            height - verticalDividerPadding,
            dividerPaint
        )
        super.onDraw(canvas)
    }
}
