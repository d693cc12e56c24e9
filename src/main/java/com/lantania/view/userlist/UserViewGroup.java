package com.lantania.view.userlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.R;
import com.lantania.custom.model.User;
import com.lantania.custom.util.PandaUtil;
import com.lantania.view.profile.OtherProfileActivity_;

/**
 * One row of the supporter list: the user's picture and name; a tap opens the user's profile.
 * Its fields stay null until UserViewGroup_ inflates the layout and binds them.
 */
public class UserViewGroup extends RelativeLayout {

  ImageView userImageView;

  TextView userName;

  private User user;

  public UserViewGroup(Context context) {
    super(context);
  }

  public UserViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public UserViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public UserViewGroup(Context context, User user) {
    this(context);

    this.user = user;
  }

  void afterViews() {
    update();
  }

  void rootView() {
    OtherProfileActivity_.intent(getContext()).userId(user.getId()).start();
  }

  public void update() {
    if (user.getProfileUrl() != null && !user.getProfileUrl().isEmpty()) {
      ImageLoader.getInstance().displayImage(user.getProfileUrl(), userImageView,
          PandaUtil.getUserDisplayOptions(getResources().getDimensionPixelSize(R.dimen.gnb_profile_size)));
    } else {
      userImageView.setImageResource(R.drawable.img_img_default_profile_n);
    }
    userName.setText(user.getName());
  }

  /**
   * Rebinds a recycled row to another user without inflating again.
   */
  public void update(User user) {
    this.user = user;

    update();
  }
}
