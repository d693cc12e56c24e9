/*
 * Hosts the news list as Compose content. The first time Content is composed, a LaunchedEffect
 * subscribes to the error, state and dialog events of the activity-scoped PagedListViewModel, tied
 * to the view lifecycle owner. The list is then drawn inside AppTheme.
 */
package com.lantania.ui.more.news

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver
import app.resources2.SafeNavigateAction
import app.resources2.ScreenIndex
import app.coroutines3.HiltNewsListFragment
import app.coroutines3.NewsListCallback
import app.coroutines3.PagedListViewModel
import theme.AppTheme

class NewsListFragment : HiltNewsListFragment() {

    private val screenIndex = ScreenIndex(24)

    override fun getScreen(): Screen = Screen.NEWS

    private val newsListViewModel: PagedListViewModel by activityViewModels()

    @Composable
    override fun Content(savedInstanceState: Bundle?) {
        LaunchedEffect(Unit) {
        // Inside LaunchedEffect, this is the CoroutineScope, so the fragment has to be named with
        // this@NewsListFragment.
        newsListViewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(NewsListCallback(this@NewsListFragment, 1)))
        newsListViewModel.stateEvent.observe(viewLifecycleOwner, EventObserver(NewsListCallback(this@NewsListFragment, 0)))
        newsListViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(SafeNavigateAction(findNavController(), 16)))
        }

        AppTheme(false) {
            NewsList()
        }
    }

    override fun getTag2(): String = "more_news_screen"

    override fun getPage(): String = "more_news"

    override fun getSection(): String = "more"
}
