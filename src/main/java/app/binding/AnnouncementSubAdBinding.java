/*
 * Holds the widgets of an announcement card that shows a campaign reward (action, dismiss and
 * close buttons, an image, and reward and title texts). It also holds the Announcement and
 * MainViewModel that AnnouncementSubAdBindingImpl reads when it binds and handles clicks.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantania.model.app.Announcement;

public abstract class AnnouncementSubAdBinding extends ViewDataBinding {
  public static final int DEFAULT_VARIANT = 0;

  /**
   * This is a plain field; after setting it, invalidateAll is needed for the card to show the new
   * data.
   */
  public Announcement announcement;

  public final MaterialButton actionButton;

  public final AppCompatButton closeButton;

  public final AppCompatTextView dismissButton;

  public final AppCompatTextView rewardText;

  public final AppCompatTextView titleText;

  public final ShapeableImageView imageView;

  public MainViewModel listener;

  public AnnouncementSubAdBinding(DataBindingComponent bindingComponent, View view, MaterialButton actionButton, AppCompatTextView dismissButton, AppCompatButton closeButton, ShapeableImageView imageView, AppCompatTextView rewardText, AppCompatTextView titleText) {
    // The 0 means no observable fields are tracked, so changes are never picked up automatically.
    super(bindingComponent, view, 0);
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.rewardText = rewardText;
    this.titleText = titleText;
  }

}
