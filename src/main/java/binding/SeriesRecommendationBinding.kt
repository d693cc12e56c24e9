package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.lantania.R
import com.lantania.ui.widget.swipeable.SwipeableRecyclerView
import recommendation.RecommendationUiState

/**
 * The views of fragment_series_recommendation: the blurb of the card on top, the card stack, the
 * progress, the pinned count and the pin button.
 */
class SeriesRecommendationBinding(
    private val rootView: LinearLayout,
    val blurb: TextView,
    val recyclerView: SwipeableRecyclerView,
    val progress: ProgressBar,
    val pinCount: TextView,
    val btnOk: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    /** Shows [state]: the progress while loading or pinning, when the pin button can be used. */
    fun bind(state: RecommendationUiState) {
        blurb.text = state.blurb
        pinCount.text = root.context.getString(
            R.string.format_pinned_series_count, state.pinCount, RecommendationUiState.MAX_PINNED
        )
        progress.visibility = if (state.isLoading || state.isPinning) View.VISIBLE else View.GONE
        btnOk.isEnabled = !state.isLoading && !state.isPinning
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_series_recommendation, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View) = SeriesRecommendationBinding(
            view as LinearLayout,
            view.requireViewById<TextView>(R.id.blurb),
            view.requireViewById<SwipeableRecyclerView>(R.id.recycler_view),
            view.requireViewById<ProgressBar>(R.id.progress),
            view.requireViewById<TextView>(R.id.pin_count),
            view.requireViewById<MaterialButton>(R.id.btn_ok),
        )
    }
}
