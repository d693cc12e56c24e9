package com.lantania.view.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The profile's post tab: one row, the fragment's post web view, so the posts scroll with the
 * profile header.
 */
class PostAdapter extends BaseAdapter {

	final ProfileFragment fragment;

	PostAdapter(ProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.profilePostWebViewGroup == null ? 0 : 1;
	}

	@Override
	public Object getItem(int position) {
		return fragment.profilePostWebViewGroup;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProfilePostWebViewGroup view = fragment.profilePostWebViewGroup;
		view.show(fragment.user);
		if (view.getParent() instanceof ViewGroup && view.getParent() != parent) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		return view;
	}
}
