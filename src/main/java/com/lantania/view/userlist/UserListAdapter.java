/*
 * Binds each User in the supporters list to a UserViewGroup row. It builds a new row through
 * UserViewGroup_ or rebinds a recycled one, and asks the fragment for the next supporters page
 * when needRequestMoreItems(position) is true.
 */
package com.lantania.view.userlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.custom.model.Response.Data;
import com.lantania.custom.model.User;
import com.lantania.custom.view.GenericBaseArrayAdapter;

import java.util.List;

class UserListAdapter extends GenericBaseArrayAdapter<User> {

  final UserListFragment fragment;

  public UserListAdapter(UserListFragment fragment, Context context, Data data, List<User> datas) {
    super(context, data, datas);
    this.fragment = fragment;
  }

  @Override
  protected View getView(int position, View convertView, ViewGroup parent, final User user) {

    UserViewGroup userViewGroup = null;
    if (convertView == null) {
      userViewGroup = UserViewGroup_.build(fragment.getActivity(), user);
    } else {
      userViewGroup = (UserViewGroup) convertView;
      userViewGroup.update(user);
    }

    if (needRequestMoreItems(position)) {
      // The fragment clears this flag with setRequestingMore(false) after the page arrives or
      // after its error dialog is cancelled.
      requestingMore = true;
      fragment.requestSupporters(data.getNextPageNumber());
    }

    return userViewGroup;
  }

}
