/*
 * Wraps the ComicCard composable in a plain Android view for inflation from XML or use in a view
 * holder. The card draws a title image and a title over a background image and colour. The setters
 * write Compose state that Content reads, so changing any value after display recomposes the card;
 * each value starts as null, or 0 for the colour, until set.
 */
package com.lantania.ui.viewholder

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.SeriesItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.graphics.Color
import app.ui.ComicCard
import theme.AppTheme
import androidx.compose.ui.platform.ViewCompositionStrategy

class CommonContentComicCardView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    init {
        // Disposal waits for the view tree's lifecycle owner to be destroyed, so detaching and
        // reattaching the view, as a list does when recycling, keeps the same composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Missing badge lists are passed as empty lists. A colour of 0xFF000000 would give
            // opaque black, while the default 0 is transparent.
            ComicCard(Color(bgColor), bgImageUrl, titleImageUrl, title, topBadgeList ?: persistentListOf(), bottomBadgeList ?: persistentListOf())
        }
    }

    private val _title = mutableStateOf<String?>(null)
    fun setTitle(value: String?) {
        _title.value = value
    }
    val title: String? get() = _title.value

    private val _titleImageUrl = mutableStateOf<String?>(null)
    fun setTitleImageUrl(value: String?) {
        _titleImageUrl.value = value
    }
    val titleImageUrl: String? get() = _titleImageUrl.value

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

    /**
     * An int-specialised state holds the colour without boxing on each write.
     */
    private val _bgColor = mutableIntStateOf(0)
    fun setBgColor(value: Int) {
        _bgColor.intValue = value
    }
    val bgColor: Int get() = _bgColor.intValue
}
