/*
 * Handles banner ad callbacks for a CommentFragment, acting only when the banner's state changes:
 * the ready and closed callbacks do nothing. On a state change it shows the fragment's banner
 * container, clears it and adds the banner view full-width, so at most one banner view is left in
 * the container.
 */
package app.comment;

import android.view.View;
import android.widget.FrameLayout;

import ads3.LevelPlayBannerListener;

import com.lantania.ui.comment.CommentFragment;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

import comment.binding.CommentSheetBinding;

/**
 * Places a loaded banner into the comment screen's banner container.
 */
public final class CommentBannerAdListener implements LevelPlayBannerListener {
  public final CommentFragment fragment;

  public CommentBannerAdListener(CommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onBannerAdReady() {
  }

  @Override
  public final void onBannerStateChanged(LevelPlayBannerAdView bannerAdView, boolean isRefresh) {
    // The binding is checked for null because a state change can arrive when the fragment has no
    // binding.
    CommentSheetBinding binding = (CommentSheetBinding) fragment.binding;
    if (binding != null) {
      FrameLayout bannerContainer = binding.bannerContainer;
      if (bannerContainer != null) {
        bannerContainer.setVisibility(View.VISIBLE);
        // Clearing first stops a refreshed banner from being added next to the previous one.
        bannerContainer.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(bannerAdView, 0, layoutParams);
      }
    }
  }

  @Override public final void onBannerClosed() {
  }
}
