package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lantania.R;

import com.lantania.ui.widget.EngagementType;
import com.lantania.ui.widget.GiftClaimButton;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;
import com.lantania.ui.widget.TapasRoundedImageView;

import helpers.UiHelpers;

/**
 * Concrete series-row binding. Bit 0 of dirtyFlags is the only flag it ever sets or tests.
 */
public final class SeriesItemBindingImpl extends SeriesItemBinding {
  public static final SparseIntArray VIEW_IDS;

  public long dirtyFlags;

  static {
    // Maps view ids to indexes 2 through 5. Ids not listed here have no index.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cover, 2);
    VIEW_IDS.put(R.id.title, 3);
    VIEW_IDS.put(R.id.btn_read, 4);
    VIEW_IDS.put(R.id.genre_view, 5);
  }

  public SeriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull GiftClaimButton claimButton,
      @NonNull TapasRoundedImageView coverImage, @NonNull SeriesGenreView genreView,
      @NonNull ConstraintLayout rootLayout, @NonNull SeriesStatView statView,
      @NonNull AppCompatTextView titleText) {
    super(bindingComponent, root, claimButton, coverImage, genreView, rootLayout, statView, titleText);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll() and executeBindings() use to write them.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks the whole binding dirty before requestRebind() runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared in one locked step. A invalidateAll() arriving during binding sets them
    // again for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The stat view is bound with LIKE and a count of 0 only after invalidateAll() has set bit 0.
    if ((dirtyFlags & 0x1L) != 0) {
      UiHelpers.bindStatView(statView, EngagementType.LIKE, 0);
    }
  }
}
