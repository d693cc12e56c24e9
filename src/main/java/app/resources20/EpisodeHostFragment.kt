/*
 * Base for fragments nested inside an online or offline episode screen that share that screen's
 * view model. initView chooses the view-model class from the parent fragment's type. It fetches
 * that class from a ViewModelProvider scoped to the parent, so parent and child get the same
 * instance. The empty section, page and tag values leave page tracking to the host.
 */
package app.resources20

import ads3.AdRouter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.datepicker.CardRowDimensions
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.episode.offline.OfflineEpisodeFragment
import app.episode.ui.EpisodeViewModel as OfflineEpisodeViewModel
import app.ui.base2.BaseWebViewFragment

abstract class EpisodeHostFragment<V : ViewBinding> : BaseWebViewFragment<V>() {

    /**
     * Reading this before initView has assigned viewModel throws
     * UninitializedPropertyAccessException.
     */
    val viewModelLazy = lazy { viewModel }

    lateinit var viewModel: BaseEpisodeViewModel

    lateinit var adManager: AdRouter

    lateinit var cardRowDimensions: CardRowDimensions

    var pageIndex: Int = 0
    var isLoaded: Boolean = false
    var rowCount: Int = 0
    var columnCount: Int = 0

    // The pages are tracked by the episode screen that hosts them.
    override fun getSection(): String = ""
    override fun getPage(): String = ""
    override fun getTag2(): String = ""

    override fun initView(binding: V, savedInstanceState: Bundle?) {
        // requireParentFragment throws IllegalStateException if this fragment is not nested in
        // another fragment.
        val provider = ViewModelProvider(requireParentFragment())
        val modelClass =
            when (requireParentFragment()) {
                is EpisodeFragment -> EpisodeViewModel::class.java
                is OfflineEpisodeFragment -> OfflineEpisodeViewModel::class.java
                else -> throw IllegalAccessError()
            }
        // The cast to BaseEpisodeViewModel throws ClassCastException if the resolved class does
        // not extend it.
        viewModel = provider[modelClass] as BaseEpisodeViewModel
    }
}
