/*
 * Hosts a list of one user's supporters or supported creators. The generated subclass fills the
 * four fields from intent extras; afterViews then sets the title and places a UserListFragment
 * configured with the flags and userId. A vertical slide plays on entry and the reverse slide
 * plays on back.
 */
package com.lantania.view.userlist;

import com.lantania.R;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseSubActionbarFragmentActivity;

public class UserListActivity extends BaseSubActionbarFragmentActivity {

  boolean supporting;

  String title;

  boolean supporter;

  long userId;

  void afterInject() {
    overridePendingTransition(R.anim.anim_in_up_to_down, R.anim.anim_out_up_to_down);
  }

  void afterViews() {
    subActionBar.simpleTitleWithoutMoreButton(title);
    PandaUtil.replaceFragment(this,
        UserListFragment_.builder().supporter(supporter).supporting(supporting).userId(userId).build());
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.anim_in_down_to_up, R.anim.anim_out_down_to_up);
  }

}
