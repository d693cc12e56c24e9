/*
 * Shows the creators a user supports as CreatorViewGroup rows. Recycled rows are rebound to the
 * new user, and a tap opens that user's profile. When needRequestMoreItems(position) is true, the
 * owning fragment is asked for the next page.
 */
package com.lantania.view.userlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.custom.model.Response.Data;
import com.lantania.custom.model.User;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.view.profile.OtherProfileActivity_;

import java.util.List;

class CreatorListAdapter extends GenericBaseArrayAdapter<User> {

  final UserListFragment fragment;

  public CreatorListAdapter(UserListFragment fragment, Context context, Data data, List<User> datas) {
    super(context, data, datas);
    this.fragment = fragment;
  }

  @Override
  protected View getView(final int position, View convertView, ViewGroup parent, final User user) {

    CreatorViewGroup creatorViewGroup = null;
    if (convertView == null) {
      // New rows come from the CreatorViewGroup_ builder, which inflates and binds their child
      // views. A recycled convertView is cast back and refreshed with update(user).
      creatorViewGroup = CreatorViewGroup_.build(fragment.getActivity(), user);
    } else {
      creatorViewGroup = (CreatorViewGroup) convertView;
      creatorViewGroup.update(user);
    }

    // The listener is set on every bind, so a recycled row opens the profile of the user it now
    // shows rather than the one it was built for.
    creatorViewGroup.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        OtherProfileActivity_.intent(fragment.getActivity()).userId(user.getId()).start();
      }
    });

    if (needRequestMoreItems(position)) {
      // The fragment resets this flag through setRequestingMore(false), either in updateMore or
      // when a later-page error dialog is cancelled.
      requestingMore = true;
      fragment.requestSupportings(data.getNextPageNumber());
    }

    return creatorViewGroup;
  }

}
