/*
 * Holds the views of one message row in the inbox: a date text, genre view, title, icon, divider,
 * cover view and subtitle. The constructor stores each of them once, in a final field. The message
 * and the listener are public fields with no setters in this class, so the code that creates the
 * binding assigns them directly or through a subclass.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.model.inbox.InboxMessage;
import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.SeriesCoverView;
import com.lantania.ui.widget.SeriesGenreView;

import inbox.InboxMessageListener;

public abstract class InboxMessageItemBinding extends DataBindingBase {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final DateTextView dateText;

  public final SeriesGenreView genreView;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconView;

  /**
   * Typed as a plain View, because the row only shows or hides the divider and needs nothing
   * specific to a widget type.
   */
  public final View divider;

  public final SeriesCoverView coverView;

  public final AppCompatTextView subtitleText;

  public InboxMessage mMessage;

  public InboxMessageListener mViewModel;

  public InboxMessageItemBinding(DataBindingComponent _bindingComponent, View _root,
      DateTextView dateText, SeriesGenreView genreView, AppCompatTextView titleText,
      AppCompatImageView iconView, View divider, SeriesCoverView coverView,
      AppCompatTextView subtitleText) {
    // Zero local fields, the same as LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.dateText = dateText;
    this.genreView = genreView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.divider = divider;
    this.coverView = coverView;
    this.subtitleText = subtitleText;
  }
}
