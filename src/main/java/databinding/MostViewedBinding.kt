package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.lantania.R
import com.lantania.ui.mostviewed.MostViewedViewModel

/**
 * The views of fragment_most_viewed: the banner header, the toolbar, the genre tabs and the pager
 * of the genres' lists; with the screen's view model and the owner of its views.
 */
class MostViewedBinding(
    private val rootView: CoordinatorLayout,
    val header: ImageView,
    val toolbar: MaterialToolbar,
    val tabLayout: TabLayout,
    val pager: ViewPager2,
) : ViewBinding {
    var lifecycleOwner: LifecycleOwner? = null
    var viewModel: MostViewedViewModel? = null

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_most_viewed, parent, false).also { if (attachToParent) parent?.addView(it) })

        @JvmStatic
        fun bind(view: View) = MostViewedBinding(
            view as CoordinatorLayout,
            view.requireViewById(R.id.header),
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.tab_layout),
            view.requireViewById(R.id.pager),
        )
    }
}
