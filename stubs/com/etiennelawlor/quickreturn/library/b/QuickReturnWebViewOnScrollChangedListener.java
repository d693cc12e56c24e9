// Stand-in for QuickReturn's web view scroll listener (com.etiennelawlor.quickreturn.library, not
// served by the registries) in its minified package: scrolling down slides the header up (down to
// its minimum translation) and the footer down, scrolling up brings them back; addHeaderView and
// addFooterView add views that move with the header and with the footer. Written from the callers.
package com.etiennelawlor.quickreturn.library.b;

import android.view.View;
import android.webkit.WebView;

import com.etiennelawlor.quickreturn.library.views.NotifyingWebView;

import java.util.ArrayList;
import java.util.List;

public class QuickReturnWebViewOnScrollChangedListener implements NotifyingWebView.OnScrollChangedListener {
    private final com.etiennelawlor.quickreturn.library.a.QuickReturnType type;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private final int minHeaderTranslation;
    private final int minFooterTranslation;
    private int headerDiffTotal;
    private int footerDiffTotal;

    public QuickReturnWebViewOnScrollChangedListener(com.etiennelawlor.quickreturn.library.a.QuickReturnType type, View headerView, int headerTranslation,
               View footerView, int footerTranslation) {
        this.type = type;
        if (headerView != null) headerViews.add(headerView);
        if (footerView != null) footerViews.add(footerView);
        this.minHeaderTranslation = headerTranslation;
        this.minFooterTranslation = footerTranslation;
    }

    public void addHeaderView(View headerView) {
        headerViews.add(headerView);
    }

    public void addFooterView(View footerView) {
        footerViews.add(footerView);
    }

    @Override
    public void onScrollChanged(WebView webView, int l, int t, int oldl, int oldt) {
        int diff = oldt - t;
        if (type != com.etiennelawlor.quickreturn.library.a.QuickReturnType.FOOTER) {
            headerDiffTotal = Math.min(Math.max(headerDiffTotal + diff, minHeaderTranslation), 0);
            for (View v : headerViews) v.setTranslationY(headerDiffTotal);
        }
        if (type != com.etiennelawlor.quickreturn.library.a.QuickReturnType.HEADER) {
            footerDiffTotal = Math.min(Math.max(footerDiffTotal + diff, -minFooterTranslation), 0);
            for (View v : footerViews) v.setTranslationY(-footerDiffTotal);
        }
    }
}
