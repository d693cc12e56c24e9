package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.firebase.messaging.ThreeViewBinding;
import com.kakaoent.webview.BrowserWebView;
import com.lantania.ui.widget.BannerAdLayout;
import com.lantania.ui.widget.CustomAdLayout;
import com.lantania.ui.widget.EpisodeDescriptionLayout;
import com.lantania.ui.widget.EpisodeFooterLayout;
import com.lantania.ui.widget.NextEpisodeLayout;
import com.lantania.ui.widget.NovelPlaceHolderView;
import com.lantania.ui.widget.TopCommentsLayout;
import com.lantania.ui.widget.fastscroll.FastScroller;
import com.lantania.ui.widget.scalable.ScalableScrollView;

/** View binding of fragment_page_novel, built by NovelPageFragment.createBinding from its lookups. */
public final class NovelPageBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout container;
    public final BrowserWebView content;
    public final FastScroller fastScroller;
    public final BannerAdLayout layoutAd;
    public final CustomAdLayout layoutCustomAd;
    public final EpisodeDescriptionLayout layoutDescription;
    public final EpisodeFooterLayout layoutEpisodeFooter;
    public final TopCommentsLayout layoutTopComments;
    public final NovelPlaceHolderView loading;
    public final NextEpisodeLayout nextEpisodeLayout;
    public final ThreeViewBinding recommendation;
    public final FrameLayout relatedCollectionContainer;
    public final FrameLayout rootView;
    public final ScalableScrollView scrollView;

    public NovelPageBinding(FrameLayout root, LinearLayout container, BrowserWebView content, FastScroller fastScroller,
            BannerAdLayout layoutAd, CustomAdLayout layoutCustomAd, EpisodeDescriptionLayout layoutDescription,
            EpisodeFooterLayout layoutEpisodeFooter, TopCommentsLayout layoutTopComments, NovelPlaceHolderView loading,
            NextEpisodeLayout nextEpisodeLayout, ThreeViewBinding recommendation, FrameLayout relatedCollectionContainer,
            FrameLayout rootView, ScalableScrollView scrollView) {
        this.root = root;
        this.container = container;
        this.content = content;
        this.fastScroller = fastScroller;
        this.layoutAd = layoutAd;
        this.layoutCustomAd = layoutCustomAd;
        this.layoutDescription = layoutDescription;
        this.layoutEpisodeFooter = layoutEpisodeFooter;
        this.layoutTopComments = layoutTopComments;
        this.loading = loading;
        this.nextEpisodeLayout = nextEpisodeLayout;
        this.recommendation = recommendation;
        this.relatedCollectionContainer = relatedCollectionContainer;
        this.rootView = rootView;
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
