/*
 * Holds the widgets of an announcement dialog layout, along with the Announcement it shows and the
 * MainViewModel that receives its clicks. AnnouncementDialogBindingImpl fills the view fields from
 * the inflated layout and reads the two variables when it binds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantania.model.app.Announcement;

public abstract class AnnouncementDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VARIANT = 0;

  /**
   * This is a plain field, so assigning it schedules nothing; invalidateAll must follow for the
   * texts to be read again.
   */
  public Announcement announcement;

  public final MaterialButton actionButton;

  public final AppCompatButton confirmButton;

  public final AppCompatTextView dismissButton;

  public final AppCompatTextView bodyText;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView titleText;

  public final ShapeableImageView imageView;

  public MainViewModel listener;

  public AnnouncementDialogBinding(DataBindingComponent bindingComponent, View view, MaterialButton actionButton, AppCompatTextView dismissButton, AppCompatButton confirmButton, AppCompatTextView bodyText, ShapeableImageView imageView, ConstraintLayout footerLayout, AppCompatTextView titleText) {
    // The 0 tells ViewDataBinding that no observable fields are watched, which matches the
    // subclass's onFieldChange always returning false.
    super(bindingComponent, view, 0);
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
    this.confirmButton = confirmButton;
    this.bodyText = bodyText;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

}
