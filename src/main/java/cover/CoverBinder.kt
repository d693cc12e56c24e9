package cover

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.series.ThemeMode
import com.google.android.material.color.MaterialColors
import app.timestamps.ImageBinder
import com.lantania.model.series.SaleType
import com.lantania.ui.widget.SeriesCoverView

/** Binding adapter of the series cover in the list rows: image, badges and the cover ratio. */
object CoverBinder {

    /**
     * Loads imageUrl (when given), then sets the badges: sale when onSale, up when up, the
     * wait-until-free badge for the WUF sale types with its timer. A ratio (height over width, 1.5
     * for a book cover) is applied when the parent is a ConstraintLayout.
     */
    @JvmStatic
    fun bindSeriesCover(
        view: SeriesCoverView,
        ratio: Float?,
        imageUrl: String?,
        rank: Int?,
        saleType: SaleType?,
        onSale: Boolean?,
        up: Boolean?,
        timerInterval: Int?
    ) {
        if (ratio != null) {
            (view.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.dimensionRatio = "1:$ratio"
                view.layoutParams = it
            }
        }
        if (imageUrl != null) ImageBinder.loadImage(view, imageUrl)
        view.rank = rank
        view.isSale = onSale == true
        view.isUp = up == true
        view.isWuf = saleType == SaleType.WUF || saleType == SaleType.THREE_HOUR_WUF
        view.threeHourWuf = saleType == SaleType.THREE_HOUR_WUF
        if (timerInterval != null) view.timerInterval = timerInterval
        view.invalidate()
    }

    /** The same binding under the name the cover dialog and other rows use. */
    @JvmStatic
    fun bindCover(
        view: SeriesCoverView,
        ratio: Float?,
        imageUrl: String?,
        rank: Int?,
        saleType: SaleType?,
        onSale: Boolean?,
        up: Boolean?,
        timerInterval: Int?
    ) = bindSeriesCover(view, ratio, imageUrl, rank, saleType, onSale, up, timerInterval)

    /**
     * Text colour of a row's title or subtitle for the row's theme: white on NIGHT rows (shown on a
     * dark background), black on DAY rows, the theme's primary text colour otherwise (the view may
     * be recycled from a row of another theme).
     */
    @JvmStatic
    fun bindTheme(view: TextView, theme: ThemeMode?) {
        view.setTextColor(
            when (theme) {
                ThemeMode.NIGHT -> Color.WHITE
                ThemeMode.DAY -> Color.BLACK
                else -> MaterialColors.getColor(view, android.R.attr.textColorPrimary)
            }
        )
    }
}
