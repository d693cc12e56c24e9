package androidx.recyclerview.widget

/** MainNavigationLayout's record of the page it shows: its position and its fragment. */
class PageRecord(@Suppress("UNUSED_PARAMETER") marker: Char, @Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    var position: Int = 0

    @JvmField
    var fragment: Any? = null
}
