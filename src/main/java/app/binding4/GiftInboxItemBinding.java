/*
 * Holds the views of one gift row in the inbox and the values bound to them. The constructor takes
 * the claim button, the title and subtitle texts, the genre view and the cover view, and keeps
 * each in a final field. The gift, listener and text reach the row through abstract setters that a
 * subclass implements. The date-time field has no setter in this class.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.inbox.InboxGiftListener;

import com.lantania.model.inbox.InboxGift;
import com.lantania.ui.widget.GiftClaimButton;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;

import org.threeten.bp.OffsetDateTime;

public abstract class GiftInboxItemBinding extends DataBindingBase {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final GiftClaimButton claimButton;

  public final AppCompatTextView titleText;

  public final SeriesGenreView genreView;

  public final SeriesCoverView coverView;

  public final AppCompatTextView subtitleText;

  /**
   * Last gift given to setGift; the fields are public and the setters are abstract, so the
   * subclass decides whether they are stored here.
   */
  public InboxGift mGift;

  public InboxGiftListener mSeries;

  public String mText;

  public OffsetDateTime mDateTime;

  public GiftInboxItemBinding(DataBindingComponent _bindingComponent, View _root,
      GiftClaimButton claimButton, AppCompatTextView titleText, SeriesGenreView genreView,
      SeriesCoverView coverView, AppCompatTextView subtitleText) {
    // The 0 passed to the superclass matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.claimButton = claimButton;
    this.titleText = titleText;
    this.genreView = genreView;
    this.coverView = coverView;
    this.subtitleText = subtitleText;
  }

  public abstract void setGift(@Nullable InboxGift gift);

  public abstract void setSeries(@Nullable InboxGiftListener series);

  public abstract void setText(@Nullable String text);
}
