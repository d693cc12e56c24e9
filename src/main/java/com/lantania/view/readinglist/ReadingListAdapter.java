/*
 * List adapter that renders each ReadingList as a SeriesViewGroup and reuses recycled rows. While
 * rows are being bound near the end of the list, it asks the owning ReadingListFragment for the
 * next page.
 */
package com.lantania.view.readinglist;

import android.view.View;
import android.view.ViewGroup;

import com.lantania.custom.model.ReadingList;
import com.lantania.custom.model.Response;
import com.lantania.custom.view.GenericBaseAdapter;
import com.lantania.view.viewgroup.SeriesViewGroup;
import com.lantania.view.viewgroup.SeriesViewGroup_;

import java.util.List;

class ReadingListAdapter extends GenericBaseAdapter<ReadingList> {
	
	final ReadingListFragment fragment;
	
	public ReadingListAdapter(ReadingListFragment fragment, Response.Data data, List list) {
		super(list, data);
		this.fragment = fragment;
	}
	
	@Override
	public long getItemId(int position) {
		return getItem(position).getId();
	}
	
	@Override
	protected View getView(int position, View convertView, ViewGroup parent, ReadingList readingListFollowup) {
		SeriesViewGroup view;
		
		// A new row is built with the fragment's activity and the label "Reading List Screen". A
		// recycled row is cast back to SeriesViewGroup and rebound, which relies on this adapter
		// creating only SeriesViewGroup rows.
		if (convertView == null) {
			view = SeriesViewGroup_.build(fragment.getActivity(), readingListFollowup, "Reading List Screen", fragment);
		} else {
			view = (SeriesViewGroup) convertView;
			view.updateView(readingListFollowup);
		}
		
		// Load the next page once the list nears its end
		if (needRequestMoreItems(position)) {
			// This flag is set before the request. ReadingListFragment resets it with
			// setRequestingMore(false) once the page is merged or the server alert is cancelled.
			// The page number comes from the current Data, which updateReadingList replaces after
			// each page.
			requestingMore = true;
			fragment.requestMoreReadingList(data.getNextPageNumber());
		}
		
		return view;
	}
	
}
