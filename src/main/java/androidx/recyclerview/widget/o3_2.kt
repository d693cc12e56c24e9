package androidx.recyclerview.widget

/** MainNavigationLayout's record of the page it shows: b = its position, c = its fragment. */
class o3_2(@Suppress("UNUSED_PARAMETER") marker: Char, @Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Any? = null
}
