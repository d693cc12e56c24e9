package com.lantania.view.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.custom.manager.ReadingListManager;
import com.lantania.custom.model.ReadingList;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.Series;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.view.series.SeriesActivity_;
import com.lantania.view.viewgroup.SeriesViewGroup;
import com.lantania.view.viewgroup.SeriesViewGroup_;

import java.util.List;

/**
 * The profile's series tab: one series row each, a tap opens the series, and the next page is
 * asked for as the list nears its end.
 */
class SeriesAdapter extends GenericBaseArrayAdapter<Series> {

	final ProfileFragment fragment;

	SeriesAdapter(ProfileFragment fragment, Context context, Response.Data data, List<Series> list) {
		super(context, data, list);
		this.fragment = fragment;
	}

	/**
	 * A subscribe or unsubscribe that the server refused: the series is kept as the server holds
	 * it, its reading list entry when the answer carries one, else none.
	 */
	static void onFailureDefault(ReadingListManager readingListManager, Response response, long seriesId) {
		ReadingList readingList = response != null && response.getData() != null ? response.getData().getReadingList() : null;
		if (readingList != null) {
			readingListManager.addOrReplace(readingList);
		} else {
			readingListManager.remove(seriesId);
		}
	}

	@Override
	protected View getView(int position, View convertView, ViewGroup parent, final Series series) {
		SeriesViewGroup view;
		if (convertView == null) {
			view = SeriesViewGroup_.build(fragment.getActivity(), series, "Profile Screen", fragment);
		} else {
			view = (SeriesViewGroup) convertView;
			view.updateView(series);
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SeriesActivity_.intent(fragment).series(series).start();
			}
		});

		if (needRequestMoreItems(position)) {
			requestingMore = true;
			fragment.requestMoreSeriesList(data.getNextPageNumber());
		}
		return view;
	}
}
