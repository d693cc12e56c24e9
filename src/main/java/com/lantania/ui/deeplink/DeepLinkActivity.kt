/*
 * Handles incoming link URIs by passing the intent's data URI to DeepLinkViewModel, then observing
 * the resolved LinkPath as a one-shot event and opening the matching screen. The path's ids go
 * into the launch Bundle: ids[0] as "id" for series and collections, ids[0] and ids[1] as
 * "seriesId" and "episodeId" for episodes, and ids[0] as "userId" for users and creators. A null
 * path or a NONE type opens MainActivity. The activity shows no bottom navigation.
 */
package com.lantania.ui.deeplink

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.lantania.base.BaseActivity
import com.lantania.model.LinkType
import com.lantania.model.app.LinkPath
import com.lantania.ui.collection.CollectionActivity
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.main.MainActivity
import com.lantania.ui.profile.ProfileActivity
import com.lantania.ui.series.SeriesActivity
import com.lantania.util.EventObserver
import javax.inject.Inject

class DeepLinkActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun hasBottomNav() = false
    /**
     * Created lazily on first access in onCreate, so viewModelFactory must already be injected by
     * then.
     */
    private val viewModel: DeepLinkViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolution starts before the observer is attached; LiveData still delivers a value set
        // earlier once the observer becomes active.
        intent?.data?.apply {
            viewModel.resolveDeepLink(this)
        }

        // A link that the server can't resolve (NONE) falls back to MainActivity.
        viewModel.linkPath.observe(this,  EventObserver<LinkPath> { linkPath ->
            linkPath?.let {
                when (it.type) {
                    LinkType.SERIES     -> launch(SeriesActivity::class.java, bundleOf("id" to it.ids[0]))
                    // Episode paths must carry at least two ids, with the series id first and the
                    // episode id second.
                    LinkType.EPISODE    ->
                        launch(
                            EpisodeActivity::class.java, bundleOf(
                                "seriesId" to it.ids[0],
                                "episodeId" to it.ids[1]
                            )
                        )
                    LinkType.COLLECTION -> launch(CollectionActivity::class.java, bundleOf("id" to it.ids[0]))
                    LinkType.USER,
                    LinkType.CREATOR    -> launch(ProfileActivity::class.java, bundleOf("userId" to it.ids[0]))
                    LinkType.NONE       -> launch(MainActivity::class.java)
                    else                -> Unit
                }
            } ?: launch(MainActivity::class.java)
        })
    }
}
