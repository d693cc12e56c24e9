/*
 * Renders a paged, pull-to-refresh list of Notice items in Compose, plus two wrappers that embed
 * classic Android views. NoticeScreen collects the view model's uiStatus flow and passes its
 * cached list, pagination flag and callbacks to NoticeScreenContent. NoticeScreenContent keeps
 * local refreshing and loading-more flags. It sets them when the user pulls down or the list
 * reaches its end, and clears both whenever a new uiStatus arrives. NoticeCardsList draws one
 * NoticeItem per entry, appends a spinner row while loading more, and requests the next page once
 * the last row is visible.
 */
package app.coroutines3

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantania.model.app.Notice
import com.lantania.ui.widget.EmptyMessageType
import com.lantania.ui.widget.EmptyMessageView
import component.ListItemDivider
import org.threeten.bp.q_2
import res.R
import app.di.UiState
import theme.AppFontFamily
import theme.LocalAppColors
import theme.ProgressIndicatorDark
import theme.ProgressIndicatorLight

/**
 * Shows pDate as plain text in a platform TextView, using the value's own toString rather than any
 * Compose formatting.
 */
@Composable
fun DateSection(
    pDate: q_2,
    modifier: Modifier
) {
    // The factory sets the text only when the view is first created, so update must set it again
    // for a reused view to show a new pDate on recomposition.
    AndroidView(
        factory = { context -> TextView(context).apply { text = pDate.toString() } },
        modifier = modifier,
        update = { view -> view.text = pDate.toString() }
    )
}

/**
 * A centred 40dp spinner that picks its colour from the system dark-theme setting.
 */
@Composable
fun LoadingIndicator() {
    val isDarkTheme = isSystemInDarkTheme()
    Box(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Previews render through a separate branch
        if (LocalInspectionMode.current) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = if (isDarkTheme) ProgressIndicatorDark else ProgressIndicatorLight
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = if (isDarkTheme) ProgressIndicatorDark else ProgressIndicatorLight
            )
        }
    }
}

/**
 * One tappable notice row: the title, then a line with an optional pinned label followed by the
 * date, then a divider. A click anywhere on the row passes this item to onItemClick.
 */
@Composable
fun NoticeItem(
    modifier: Modifier,
    item: Notice,
    onItemClick: (Notice) -> Unit
) {
    Row(
        modifier = modifier.clickable { onItemClick(item) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight makes the column take the row's remaining width, which lets the date fill out to
        // the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.title,
                modifier = modifier.padding(top = 20.dp).fillMaxWidth(),
                color = LocalAppColors.current.textPrimary,
                fontSize = 14.sp,
                style = TextStyle(
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppFontFamily,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Row(modifier = Modifier.padding(top = 4.dp, bottom = 10.dp)) {
                // The spotlight label is drawn only for pinned notices.
                if (item.pinned) {
                    Text(
                        text = stringResource(R.string.spotlight),
                        color = colorResource(R.color.quince),
                        fontSize = 12.sp,
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
                // The 8dp start gap is applied only when the pinned label sits before the date, so
                // unpinned dates stay flush with the title.
                DateSection(
                    item.createdDate,
                    Modifier.fillMaxWidth().padding(start = if (item.pinned) 8.dp else 0.dp)
                )
            }
            ListItemDivider()
        }
    }
}

/**
 * Lazy list of notices that triggers paging through onLoadMore. It also scrolls to the spinner row
 * while a page is loading.
 */
@Composable
fun NoticeCardsList(
    modifier: Modifier,
    newsList: List<Notice>,
    lazyListState: LazyListState,
    onLoadMore: () -> Unit,
    hasNext: Boolean,
    isLoading: Boolean,
    onItemClick: (Notice) -> Unit
) {
    LazyColumn(
        modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 60.dp)
    ) {
        items(newsList) { item ->
            NoticeItem(modifier = Modifier, item = item, onItemClick = onItemClick)
        }
        // This extra row sits at index newsList.size, which is the index the scroll effect below
        // targets.
        if (isLoading) {
            item { LoadingIndicator() }
        }
    }

    // True once the last visible row reaches the end of the list
    val shouldLoadMore = remember(hasNext) {
        derivedStateOf {
            // With no rows laid out the index falls back to 0. For example, with 20 notices and
            // row 19 visible, 19 >= 19 holds, so the result is true when hasNext is set. An empty
            // list gives 0 >= -1, which is also true.
            val lastVisibleIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            hasNext && lastVisibleIndex >= newsList.size - 1
        }
    }
    // Keyed on the boolean, so onLoadMore fires once each time the value turns true. It does not
    // fire again while the value stays true, only after it has dropped to false and risen again.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) onLoadMore()
    }

    LaunchedEffect(isLoading) {
        // Brings the appended loading row into view as soon as loading starts.
        if (isLoading) lazyListState.animateScrollToItem(newsList.size)
    }
}

@Composable
fun NoticeScreen(
    modifier: Modifier = Modifier,
    viewModel: NoticeViewModel,
    onBackClick: () -> Unit
) {
    // Until the flow emits a value, the screen starts from a fresh UiState.Loading.
    val uiStatus by viewModel.uiStatus.collectAsStateWithLifecycle(UiState.Loading())
    val lazyListState = rememberLazyListState()

    // cachedItems and hasNext are read directly from the view model, so the list picks up changes
    // to them when uiStatus changes cause this function to recompose.
    NoticeScreenContent(
        modifier = modifier,
        uiStatus = uiStatus,
        cachedItems = viewModel.cachedItems,
        lazyListState = lazyListState,
        onRefresh = { viewModel.refresh() },
        onLoadMore = { viewModel.loadMore() },
        hasNext = viewModel.pagination.hasNext,
        onItemClick = { viewModel.onItemClick(it) },
        onBackClick = onBackClick
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NoticeScreenContent(
    modifier: Modifier,
    uiStatus: UiState,
    cachedItems: ArrayList<Notice>,
    lazyListState: LazyListState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    hasNext: Boolean,
    onItemClick: (Notice) -> Unit,
    onBackClick: () -> Unit
) {
    // Both flags are local UI state. They are set by user actions here and cleared only by the
    // uiStatus effect below.
    val isLoadingMore = remember { mutableStateOf(false) }
    val isRefreshing = remember { mutableStateOf(false) }

    // Pulling sets the refreshing flag before calling onRefresh, so the indicator shows at once.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = {
            isRefreshing.value = true
            onRefresh()
        }
    )

    Scaffold(
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { paddingValues ->
        Box(
            modifier = modifier
                .padding(paddingValues)
                .pullRefresh(pullRefreshState)
        ) {
            // Every new uiStatus value restarts this effect and hides both the refresh and
            // load-more spinners, whatever the result of the request was.
            LaunchedEffect(uiStatus) {
                isRefreshing.value = false
                isLoadingMore.value = false
            }
            // The load-more callback is wrapped so the spinner row is switched on before the view
            // model is asked for more.
            NoticeCardsList(
                modifier = Modifier,
                newsList = cachedItems,
                lazyListState = lazyListState,
                onLoadMore = {
                    isLoadingMore.value = true
                    onLoadMore()
                },
                hasNext = hasNext,
                isLoading = isLoadingMore.value,
                onItemClick = onItemClick
            )
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * Embeds EmptyMessageView and forwards its button click, together with the current type, to
 * onButtonClick.
 */
@Composable
fun EmptyMessage(
    modifier: Modifier = Modifier,
    type: EmptyMessageType,
    onButtonClick: (EmptyMessageType) -> Unit
) {
    val context = LocalContext.current
    // The wrapper applies Theme_MaterialComponents to the view. It is remembered per context, so
    // it is not rebuilt on every recomposition.
    val wrapper = remember(context) { ContextThemeWrapper(context, R.style.Theme_MaterialComponents) }

    // Both factory and update set the type and the listener, so a changed type or callback also
    // reaches a view that already exists.
    AndroidView(
        factory = { _ ->
            EmptyMessageView(wrapper).apply {
                setType(type)
                setOnButtonClickListener { onButtonClick(type) }
            }
        },
        modifier = modifier,
        update = { view ->
            view.setType(type)
            view.setOnButtonClickListener { onButtonClick(type) }
        }
    )
}
