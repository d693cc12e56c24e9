package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lantania.R

/** The views of item_series_recommendation: one series card (cover, title, genre). */
class ItemSeriesRecommendationBinding(
    private val rootView: LinearLayout,
    val cover: ImageView,
    val title: TextView,
    val genre: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_series_recommendation, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View) = ItemSeriesRecommendationBinding(
            view as LinearLayout,
            view.requireViewById<ImageView>(R.id.cover),
            view.requireViewById<TextView>(R.id.title),
            view.requireViewById<TextView>(R.id.genre),
        )
    }
}
