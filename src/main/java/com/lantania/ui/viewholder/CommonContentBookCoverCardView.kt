/*
 * Wraps the EarningCard composable in a plain Android view so it can be inflated from XML or held
 * by a view holder. Each displayed value lives in its own Compose mutable state with a setter and
 * a getter. Content reads these states, so a setter call after the view is shown recomposes the
 * card with the new value.
 */
package com.lantania.ui.viewholder

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.SeriesItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.graphics.Color
import app.ui.EarningCard
import theme.AppTheme
import androidx.compose.ui.platform.ViewCompositionStrategy

class CommonContentBookCoverCardView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    init {
        // The composition is kept until the view tree's lifecycle owner is destroyed instead of
        // being disposed on window detach, so a recycled view can reattach without rebuilding it.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Null badge lists are replaced with empty ones. bgColor is read as an ARGB int, so
            // the default 0 gives a fully transparent background.
            EarningCard(Color(bgColor), bgImageUrl, bookCoverImageUrl, title, topBadgeList ?: persistentListOf(), bottomBadgeList ?: persistentListOf())
        }
    }

    private val _title = mutableStateOf<String?>(null)
    fun setTitle(value: String?) {
        _title.value = value
    }
    val title: String? get() = _title.value

    private val _topBadgeList = mutableStateOf<ImmutableList<SeriesItem>?>(null)
    fun setTopBadgeList(value: ImmutableList<SeriesItem>?) {
        _topBadgeList.value = value
    }
    val topBadgeList: ImmutableList<SeriesItem>? get() = _topBadgeList.value

    private val _bottomBadgeList = mutableStateOf<ImmutableList<SeriesItem>?>(null)
    fun setBottomBadgeList(value: ImmutableList<SeriesItem>?) {
        _bottomBadgeList.value = value
    }
    val bottomBadgeList: ImmutableList<SeriesItem>? get() = _bottomBadgeList.value

    private val _bgImageUrl = mutableStateOf<String?>(null)
    fun setBgImageUrl(value: String?) {
        _bgImageUrl.value = value
    }
    val bgImageUrl: String? get() = _bgImageUrl.value

    private val _bgColor = mutableStateOf(0)
    fun setBgColor(value: Int) {
        _bgColor.value = value
    }
    val bgColor: Int get() = _bgColor.value

    private val _bookCoverImageUrl = mutableStateOf<String?>(null)
    fun setBookCoverImageUrl(value: String?) {
        _bookCoverImageUrl.value = value
    }
    val bookCoverImageUrl: String? get() = _bookCoverImageUrl.value
}
