/*
 * Renders one creator row: profile image, name, formatted supporter count and comma-joined series
 * titles. The generated CreatorViewGroup_ subclass fills the four view fields and then calls
 * afterViews. update() writes into those fields, so it can only run after that binding.
 */
package com.lantania.view.userlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.R;
import com.lantania.custom.model.MetaSeries;
import com.lantania.custom.model.User;
import com.lantania.custom.util.PandaUtil;
import com.lantania.view.profile.OtherProfileActivity_;

public class CreatorViewGroup extends RelativeLayout {

  TextView supporterCount;

  TextView creatorName;

  ImageView creatorImageView;

  TextView seriesNames;

  /**
   * Set by the two-argument constructor or by update(User). It must be non-null by the time
   * afterViews runs, because update() dereferences it.
   */
  private User creator;

  public CreatorViewGroup(Context context) {
    super(context);
  }

  public CreatorViewGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CreatorViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public CreatorViewGroup(Context context, User creator) {
    this(context);

    this.creator = creator;
  }

  void afterViews() {
    update();
  }

  /**
   * Click handler for the root view, attached by the generated subclass. It opens the profile of
   * whichever creator is currently bound.
   */
  void rootView() {
    OtherProfileActivity_.intent(getContext()).userId(creator.getId()).start();
  }

  public void update() {
    // An empty profile URL shows the bundled default profile drawable instead of loading an image.
    if (!creator.getProfileUrl().isEmpty()) {
      ImageLoader.getInstance().displayImage(creator.getProfileUrl(), creatorImageView,
          PandaUtil.getUserDisplayOptions(getResources().getDimensionPixelSize(R.dimen.gnb_profile_size)));
    } else {
      creatorImageView.setImageResource(R.drawable.img_img_default_profile_n);
    }

    StringBuilder sb = new StringBuilder("");
    for (MetaSeries series : creator.getSeriesList()) {
      sb.append(series.getTitle() + ", ");
    }

    String serieses = sb.toString();
    // Drop the trailing ", " separator
    if (!serieses.isEmpty()) {
      // For titles "A" and "B" the builder holds "A, B, " (length 6); trim gives "A, B," and
      // substring(0, 4) gives "A, B".
      serieses = serieses.trim().substring(0, serieses.length() - 2);
    }
    seriesNames.setText(serieses);
    creatorName.setText(creator.getName());
    supporterCount.setText("" + PandaUtil.formattedCnt(creator.getSupporterCnt()));
  }

  /**
   * Rebinds a recycled row to another creator. CreatorListAdapter calls this on convertView.
   */
  public void update(User creator) {
    this.creator = creator;

    update();
  }
}
