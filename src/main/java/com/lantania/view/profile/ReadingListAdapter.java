package com.lantania.view.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.custom.model.ReadingList;
import com.lantania.custom.model.Response;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.viewgroup.SeriesViewGroup;
import com.lantania.view.viewgroup.SeriesViewGroup_;

import java.util.List;

/**
 * The profile's reading list tab: one series row each, a tap opens the series, and the next page
 * is asked for as the list nears its end.
 */
class ReadingListAdapter extends GenericBaseArrayAdapter<ReadingList> {

	final ProfileFragment fragment;

	ReadingListAdapter(ProfileFragment fragment, Context context, Response.Data data, List<ReadingList> list) {
		super(context, data, list);
		this.fragment = fragment;
	}

	@Override
	protected View getView(int position, View convertView, ViewGroup parent, final ReadingList readingList) {
		SeriesViewGroup view;
		if (convertView == null) {
			view = SeriesViewGroup_.build(fragment.getActivity(), readingList, "Profile Screen", fragment);
		} else {
			view = (SeriesViewGroup) convertView;
			view.updateView(readingList);
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SeriesActivity_.intent(fragment).seriesId(readingList.getId()).start();
			}
		});

		if (needRequestMoreItems(position)) {
			requestingMore = true;
			fragment.requestMoreReadingList(data.getNextPageNumber());
		}
		return view;
	}
}
