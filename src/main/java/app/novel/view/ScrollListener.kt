/*
 * Follows scrolling of the novel page while the web view reports a non-zero page height. Each
 * change stores the offset in the fragment, updates the reading point and moves the fast-scroller
 * thumb. The episode screen is logged once per fragment, when visibleView first has a part
 * visible.
 */
package app.novel.view

import android.graphics.Rect
import android.view.View
import com.kakaoent.webview.BrowserWebView
import com.lantania.analytics.Screen
import com.lantania.ui.widget.fastscroll.FastScroller
import com.lantania.ui.widget.scalable.ScalableScrollView

internal class ScrollListener(private val webView: BrowserWebView,
                              private val fragment: NovelPageFragment,
                              private val fastScroller: FastScroller,
                              private val scrollView: ScalableScrollView,
                              private val hitRect: Rect,
                              private val visibleView: View) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // A page height of zero ignores the scroll change until the content has height.
        if (webView.pageHeight != 0) {
            fragment.scrollPosition = scrollY
            fragment.updateReadingPoint()
            fastScroller.updateThumbPosition()
            scrollView.getHitRect(hitRect)
            if (!fragment.impressionTracked) {
                if (visibleView.getLocalVisibleRect(hitRect)) {
                    // The flag is set before logging, so later scroll events skip the visibility
                    // check and the screen is logged only once.
                    fragment.impressionTracked = true
                    fragment.viewModel.analyticsHelper.logScreen(Screen.EPISODE.screenName!!)
                }
            }
        }
    }
}
