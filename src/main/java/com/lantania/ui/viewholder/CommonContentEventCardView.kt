package com.lantania.ui.viewholder

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import ez.b_2
import app.ui.theme.ThemeDefaults
import theme.ThemedSurface
import app.tasks3.s1_2

class CommonContentEventCardView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    init {
        setViewCompositionStrategy(
            s1_2.b
        )
    }

    @Composable
    override fun Content() {
        ThemedSurface(colors = ThemeDefaults.colors, typography = ThemeDefaults.typography) {
            EventCardContent(this)
        }
    }

    /**
     * Compose state. Setting a value recomposes Content where the getter was read, and a null
     * value is kept as-is.
     */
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
     * Int-specialised state keeps the value unboxed. It is read and written through intValue and
     * is 0 until set.
     */
    private val _bgColor = mutableIntStateOf(0)
    fun setBgColor(value: Int) {
        _bgColor.intValue = value
    }
    val bgColor: Int get() = _bgColor.intValue
}
