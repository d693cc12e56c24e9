package com.lantania.ui.viewholder

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import ez.b_2
import app.ui.theme.ThemeDefaults
import theme.ThemedSurface
import app.tasks3.s1_2

class CommonContentBookCoverCardView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    /**
     * Set in init, before the view is first attached and composed.
     */
    init {
        setViewCompositionStrategy(
            s1_2.b
        )
    }

    @Composable
    override fun Content() {
        ThemedSurface(colors = ThemeDefaults.colors, typography = ThemeDefaults.typography) {
            // Passes this view, so the content reads the state-backed getters below. Those fields
            // are initialised in the constructor, before any composition.
            BookCoverCardContent(this)
        }
    }

    /**
     * Each value is Compose state. A setter call recomposes Content wherever the matching getter
     * was read.
     */
    private val _title = mutableStateOf<String?>(null)
    fun setTitle(value: String?) {
        _title.value = value
    }
    val title: String? get() = _title.value

    private val _topBadgeList = mutableStateOf<b_2?>(null)
    fun setTopBadgeList(value: b_2?) {
        _topBadgeList.value = value
    }
    val topBadgeList: b_2? get() = _topBadgeList.value

    private val _bottomBadgeList = mutableStateOf<b_2?>(null)
    fun setBottomBadgeList(value: b_2?) {
        _bottomBadgeList.value = value
    }
    val bottomBadgeList: b_2? get() = _bottomBadgeList.value

    private val _bgImageUrl = mutableStateOf<String?>(null)
    fun setBgImageUrl(value: String?) {
        _bgImageUrl.value = value
    }
    val bgImageUrl: String? get() = _bgImageUrl.value

    /**
     * The Int is held in generic state and boxed on each write. It is 0 until setBgColor is
     * called.
     */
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
