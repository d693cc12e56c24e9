package com.lantania.ui.more.news

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.coroutines3.NewsDetailAction
import app.coroutines3.PagedListViewModel
import app.di.UiSuccess
import com.lantania.model.app.Notice
import com.lantania.util.Event
import theme.LocalAppColors

/**
 * The news list of NewsListFragment, on the activity's notice view model (the one the detail
 * screen shares): a row per notice (title, then its date), the next page requested once the last
 * row shows, a click opening the notice in the news detail screen.
 */
@Composable
fun NewsList() {
    var context = LocalContext.current
    // The fragment's context wraps the activity that holds the shared view model.
    while (context !is ComponentActivity && context is ContextWrapper) context = context.baseContext
    val viewModel: PagedListViewModel = viewModel(viewModelStoreOwner = context as ComponentActivity)
    val state by viewModel.pageState.observeAsState()
    val notices = ((state as? UiSuccess)?.data ?: emptyList()).filterIsInstance<Notice>()
    val listState = rememberLazyListState()

    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        items(notices) { notice ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.dialogEvent.value = Event(NewsDetailAction(notice.url)) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = notice.title,
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = if (notice.pinned) FontWeight.Bold else FontWeight.SemiBold
                )
                Text(
                    text = notice.createdDate.toLocalDate().toString(),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }

    val atEnd by remember(notices.size) {
        derivedStateOf { (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) >= notices.size - 1 }
    }
    // loadFirstPage requests the page that the pagination points at, only while there is one.
    LaunchedEffect(atEnd, notices.size) {
        if (atEnd && notices.isNotEmpty()) viewModel.loadFirstPage()
    }
}
