/*
 * Shows novel chapter HTML in a WebView and pushes reader settings into the page through
 * JavaScript calls. Setting content loads the HTML with a base URL under the app's font assets.
 * Setting novelSettings runs applySettings, which passes enum ordinals to the page's functions.
 * When the font size changes from an earlier non-null setting, a ShowRunnable is posted 200 ms
 * later.
 */
package com.lantania.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.lantania.model.series.NovelSettings
import ol.NovelLoadListener
import ol.ShowRunnable
import th.NovelContentWebViewClient

class NovelContentView : WebView {
    var loadListener: NovelContentLoadListener? = null

    var novelSettings: NovelSettings? = null
        set(value) {
            if (field != value) {
                // A null value is sent to the page as a default NovelSettings, but the field still
                // stores null.
                val newValue = value ?: NovelSettings()
                applySettings(newValue)

                loadListener?.run {
                    // The listener must be a NovelLoadListener, or this cast throws
                    // ClassCastException.
                    val listener = this as NovelLoadListener
                    // The field still holds the previous settings because it is assigned last, so
                    // the first assignment from null never posts the runnable.
                    val oldValue = field
                    if (oldValue != null && oldValue.fontSize != newValue.fontSize) {
                        val binding = listener.binding
                        binding.root.postDelayed(ShowRunnable(listener.host, binding, 1), 200L)
                    }
                }

                field = value
            }
        }

    var content: String? = null
        set(value) {
            if (field != value) {
                field = value

                // Null or empty content is stored but loads nothing, so the page already shown
                // stays.
                val originContent = value ?: return

                if (originContent.isNotEmpty()) {
                    // The page's own onload height hook is removed before loading.
                    val fixValue = originContent.replace("window.onload=updateBodyMinHeight", "")

                    if (fixValue.isNotBlank()) {
                        loadDataWithBaseURL(
                            "file:///android_asset/fonts/",
                            fixValue,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    } else {
                        // If only whitespace is left once the hook is removed, the page is
                        // cleared.
                        loadUrl("about:blank")
                    }
                }
            }
        }

    val scrollExtent: Int
        get() = computeVerticalScrollExtent()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        webViewClient = NovelContentWebViewClient(this, 2)

        with(settings) {
            javaScriptEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(false)
        }

        setLongClickable(false)
        setHapticFeedbackEnabled(false)
        // Long clicks are consumed so no text selection starts.
        setOnLongClickListener { true }
    }

    fun applySettings(settings: NovelSettings) {
        loadUrl("javascript:updateScrollMode(1)")
        loadUrl("javascript:updateFontSize(" + settings.fontSize.ordinal + ")")
        loadUrl("javascript:updateFontFamily(" + settings.fontFamily.ordinal + ")")
        loadUrl("javascript:updateViewMode(" + settings.viewMode.ordinal + ")")
        loadUrl("javascript:updateTextMode(" + settings.textMode.ordinal + ")")
        // After the updates, the page reports its body height back through window.Android.
        loadUrl("javascript:window.Android.getContentHeight(document.body.clientHeight)")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
