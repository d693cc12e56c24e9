/*
 * Holds the views of one series item: the claim button, rounded cover image, genre view, root
 * layout, stat view and title. All of them are marked non-null and stored once by the constructor.
 * The binding component may be null. No bound variables are declared here. SeriesItemBindingImpl
 * extends this class, and its only binding is the stat view, set to LIKE with a count of 0 after
 * invalidateAll.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.widget.GiftClaimButton;
import com.lantania.ui.widget.SeriesGenreView;
import com.lantania.ui.widget.SeriesStatView;
import com.lantania.ui.widget.TapasRoundedImageView;

public abstract class SeriesItemBinding extends DataBindingBase {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final GiftClaimButton claimButton;

  @NonNull
  public final TapasRoundedImageView coverImage;

  @NonNull
  public final SeriesGenreView genreView;

  /**
   * Root layout of the item, kept as its own field next to the root View that goes to the
   * superclass.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SeriesStatView statView;

  @NonNull
  public final AppCompatTextView titleText;

  public SeriesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull GiftClaimButton claimButton, @NonNull TapasRoundedImageView coverImage,
      @NonNull SeriesGenreView genreView, @NonNull ConstraintLayout rootLayout,
      @NonNull SeriesStatView statView, @NonNull AppCompatTextView titleText) {
    // The 0 passed here is the same as LOCAL_FIELD_COUNT.
    super(bindingComponent, root, 0);
    this.claimButton = claimButton;
    this.coverImage = coverImage;
    this.genreView = genreView;
    this.rootLayout = rootLayout;
    this.statView = statView;
    this.titleText = titleText;
  }
}
