/*
 * Converts between dp, sp and pixels, and reads colors, dimensions and XML attribute sets from
 * Android resources. The conversion properties use system display metrics captured once when this
 * file's class loads, while the function forms accept an explicit density. Int results truncate
 * toward zero.
 */
@file:JvmName("ContentExtensionsKt")

package com.lantania.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.XmlRes
import androidx.core.content.ContextCompat
import com.lantania.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

fun Context.color(@ColorRes res: Int) = ContextCompat.getColor(this, res)

fun Context.colorFromAttr(@AttrRes id: Int): Int =
    TypedValue().run {
        // Passing true for resolveRefs follows references, so data or resourceId holds the final
        // value.
        theme.resolveAttribute(id, this, true)
        // An attribute holding a literal color has no resource id
        if (resourceId == 0) data
        else ContextCompat.getColor(this@colorFromAttr, resourceId)
    }

fun Context.colorStateList(@ColorRes res: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, res)

/**
 * Each pair maps a state set to a color, and order matters because ColorStateList uses the first
 * state set that matches.
 */
fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList =
    ColorStateList(mapping.map { it.first }.toTypedArray(), mapping.map { it.second }.toIntArray())

/**
 * This comes from the system metrics, not from any context's configuration.
 */
private val _density = Resources.getSystem().displayMetrics.density

fun Float.dpToPxFloat(density: Float = _density): Float = this * density

fun Int.dpToPxFloat(density: Float = _density): Float = this * density

fun Float.dpToPx(density: Float = _density): Int = dpToPxFloat(density).toInt()

/**
 * For example, 10 at density 2.625 gives 26.25, which truncates to 26.
 */
fun Int.dpToPx(density: Float = _density): Int = dpToPxFloat(density).toInt()

val Float.dpToPx: Float
    get() = this * _density

val Int.dpToPx: Int
    get() = (this * _density).toInt()

private val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity

val Float.pxToDp: Float
    get() = this / _density

/**
 * Truncation means 1 px at density 3 gives 0 dp.
 */
val Int.pxToDp: Int
    get() = (this / _density).toInt()

fun Float.spToPxFloat(scaledDensity: Float): Float = this * scaledDensity

fun Int.spToPxFloat(scaledDensity: Float): Float =
    this * scaledDensity

fun Float.spToPx(scaledDensity: Float): Int =
    spToPxFloat(scaledDensity).toInt()

fun Int.spToPx(scaledDensity: Float): Int =
    spToPxFloat(scaledDensity).toInt()

/**
 * Uses the system scaledDensity captured at load, which includes the font scale at that moment.
 */
val Float.spToPx: Float
    get() = this * scaledDensity

val Int.spToPx: Int
    get() = (this * scaledDensity).toInt()

fun Resources.statusBarPixelSize(): Int {
    // Looks up the platform's own dimen, and getIdentifier returns 0 when it is absent.
    val statusBarHeightId = getIdentifier("status_bar_height", "dimen", "android")
    // The fallback is 24 dp converted with this Resources' density.
    return if (statusBarHeightId > 0) getDimensionPixelSize(statusBarHeightId)
    else (displayMetrics.density * 24).toInt()
}

fun Resources.isTablet() = getBoolean(R.bool.isTablet)

@Throws(IOException::class, XmlPullParserException::class)
fun Resources.getAttributeSetFromXml(@XmlRes res: Int): AttributeSet {
    var type: Int
    val parser = getXml(res)
    // Skips the prolog up to the first start tag, so the attribute set reflects the root element.
    do {
        type = parser.next()
    } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)

    return Xml.asAttributeSet(parser)
}
