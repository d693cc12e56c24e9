/*
 * Fades and shrinks parts of the fragment's collapsing header as its app bar scrolls. The
 * constructor reads three pixel sizes once from the fragment's resources. Each offset callback
 * then takes the fragment's current binding and computes how far the bar has collapsed. It fades
 * the title, divider, description and supporter group by that fraction, and scales and moves the
 * cover image toward its end position.
 */
package app.support;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ListScreenBinding;
import app.util.AppServiceLocator;
import com.google.android.material.appbar.AppBarLayout;
import com.lantania.ui.support.SupportFragment;
import com.lantania.ui.widget.ReadMoreTextView;
import com.lantania.ui.widget.SupporterGroupView;
import viewbindings.HeaderBinding;

public final class SupportHeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final SupportFragment fragment;

  public final int originalThumbY;

  public final int endThumbY;

  public final int thumbSize;

  public SupportHeaderOffsetListener(SupportFragment fragment) {
    this.fragment = fragment;
    // The fragment must already be attached here, because its resources are read. Both Y positions
    // include the status bar height, read once at construction.
    originalThumbY = fragment.getResources().getDimensionPixelSize(DimenResources.support_creator_thumb_original_position) + AppServiceLocator.getStatusBarHeight(fragment.getResources());
    endThumbY = fragment.getResources().getDimensionPixelSize(DimenResources.support_creator_thumb_end_position) + AppServiceLocator.getStatusBarHeight(fragment.getResources());
    thumbSize = fragment.getResources().getDimensionPixelSize(DimenResources.size_support_creator_thumb);
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    androidx.viewbinding.ViewBinding viewBinding = fragment.getBinding();
    // A callback that arrives after the binding is cleared throws here instead of being skipped.
    if (viewBinding == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    ListScreenBinding binding = ((ListScreenBinding)viewBinding);
    int scrollRange;
    float percentage;
    scrollRange = appBarLayout.getTotalScrollRange();
    float fScrollRange = (float)scrollRange;
    // percentage is 1 when the bar is fully expanded (offset 0) and 0 when fully collapsed. With a
    // range of 200 and an offset of -100 it is 0.5.
    percentage = ((float)(scrollRange - Math.abs(verticalOffset))) / fScrollRange;
    HeaderBinding innerBinding = binding.innerBinding;
    ((AppCompatTextView)(innerBinding.title)).setAlpha(percentage);
    ((View)(innerBinding.divider)).setAlpha(percentage);
    ((ReadMoreTextView)(innerBinding.description)).setAlpha(percentage);
    ((SupporterGroupView)(innerBinding.supporterGroup)).setAlpha(percentage);
    // The 0.68 factor keeps the image from shrinking below 0.32 of its size. With a range of 200,
    // offset -100 gives (200 - 68) / 200 = 0.66, and offset -200 gives 0.32.
    float thumbScale = (fScrollRange - Math.abs(verticalOffset) * 0.68F) / fScrollRange;
    View thumb = binding.coverImage;
    thumb.setScaleX(thumbScale);
    thumb.setScaleY(thumbScale);
    // Moves the thumbnail from its original toward its end position as the header collapses.
    float estimatedThumbY = ((float)originalThumbY) - (((float)(originalThumbY - endThumbY)) + (((float)(thumbSize / 2)) * (1.0F - thumbScale))) * (1.0F - percentage);
    // Subtracting half the lost size, with the image scaling about its centre, puts its visible
    // top at endThumbY at full collapse. With original 300, end 100, size 80 and scale 0.32, Y is
    // 300 - (200 + 40 * 0.68) = 72.8.
    thumb.setY(estimatedThumbY);
  }
}
