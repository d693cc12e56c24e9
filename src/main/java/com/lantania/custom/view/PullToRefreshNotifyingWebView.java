/*
 * Wraps a NotifyingWebView in pull-to-refresh: a pull reloads the page, and the refresh ends once
 * loading reaches 100 percent. Each constructor registers the shared reload listener and this
 * instance's chrome client. The ready checks compare the web view's scroll position with the top
 * and with the scaled content bottom.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.etiennelawlor.quickreturn.library.views.NotifyingWebView;
import com.handmark.pulltorefresh.library.aa;
import com.handmark.pulltorefresh.library.ac;
import com.handmark.pulltorefresh.library.af;
import com.handmark.pulltorefresh.library.internal.e;
import com.handmark.pulltorefresh.library.p;
import com.lantania.R;

public class PullToRefreshNotifyingWebView extends p<NotifyingWebView> {

    /**
     * Static and shared by all instances; it reloads whichever view it is handed, so it holds no
     * per-instance state.
     */
    private static final ac<NotifyingWebView> defaultOnRefreshListener = new ac<NotifyingWebView>() {
        @Override
        public void onRefresh(p<NotifyingWebView> refreshView) {
            refreshView.getRefreshableView().reload();
        }
    };
    
    /**
     * Not static because it calls onRefreshComplete on this instance; setting another
     * WebChromeClient later means a finished load no longer ends the refresh.
     */
    private final WebChromeClient defaultWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                onRefreshComplete();
            }
        }

    };

    public PullToRefreshNotifyingWebView(Context context) {
        super(context);
        setOnRefreshListener(defaultOnRefreshListener);
        mRefreshableView.setWebChromeClient(defaultWebChromeClient);
    }

    public PullToRefreshNotifyingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(defaultOnRefreshListener);
        mRefreshableView.setWebChromeClient(defaultWebChromeClient);
    }

    public PullToRefreshNotifyingWebView(Context context, aa mode) {
        super(context, mode);
        setOnRefreshListener(defaultOnRefreshListener);
        mRefreshableView.setWebChromeClient(defaultWebChromeClient);
    }

    public PullToRefreshNotifyingWebView(Context context, aa mode,
                                         Class<? extends e> loadingLayoutClass) {
        super(context, mode, loadingLayoutClass);
        setOnRefreshListener(defaultOnRefreshListener);
        mRefreshableView.setWebChromeClient(defaultWebChromeClient);
    }

    @Override
    public final af getPullToRefreshScrollDirection() {
        return af.VERTICAL;
    }
    
    @Override
    protected NotifyingWebView createRefreshableView(Context context, AttributeSet attrs) {
    	NotifyingWebView webView = new NotifyingWebView(context, attrs);
    	webView.setId(R.id.webView);
    	return webView;
    }

    /**
     * getContentHeight is unscaled, so it is multiplied by getScale and floored: content 1000 at
     * scale 1.5 gives 1500, and a view 600 high is ready once scrollY reaches 900.
     */
    @Override
    protected boolean isReadyForPullEnd() {
        final float contentHeight = mRefreshableView.getContentHeight();
        final float exactContentHeight = FloatMath.floor(contentHeight * mRefreshableView.getScale());
        return mRefreshableView.getScrollY() >= (exactContentHeight - mRefreshableView.getHeight());
    }

    @Override
    protected boolean isReadyForPullStart() {
        return mRefreshableView.getScrollY() == 0;
    }

    /**
     * Restores the web view from the same bundle that onPtrSaveInstanceState filled, after the
     * superclass state.
     */
    @Override
    protected void onPtrRestoreInstanceState(Bundle savedInstanceState) {
        super.onPtrRestoreInstanceState(savedInstanceState);
        mRefreshableView.restoreState(savedInstanceState);
    }

    @Override
    protected void onPtrSaveInstanceState(Bundle saveState) {
        super.onPtrSaveInstanceState(saveState);
        mRefreshableView.saveState(saveState);
    }
    
    /**
     * Makes the inherited onReset callable from outside the class.
     */
    public void reset() {
    	super.onReset();
    }

}
