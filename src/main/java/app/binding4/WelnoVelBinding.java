/*
 * Holds the claim button, title and subtitle of the WelnoVel row, along with a status and an
 * action listener field. The constructor sets the three views once. The status and listener are
 * plain public fields that callers assign.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.inbox.InboxGiftActionListener;

import com.lantania.model.marketing.WelnoVelStatus;
import com.lantania.ui.widget.GiftClaimButton;

public abstract class WelnoVelBinding extends DataBindingBase {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final GiftClaimButton claimButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public WelnoVelStatus mStatus;

  public InboxGiftActionListener mViewModel;

  public WelnoVelBinding(DataBindingComponent _bindingComponent, View _root,
      GiftClaimButton claimButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The 0 passed here matches LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.claimButton = claimButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
