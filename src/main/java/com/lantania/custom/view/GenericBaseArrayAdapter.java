/*
 * ArrayAdapter-based version of the paging adapter: items live in the ArrayAdapter's own storage,
 * each row goes to an abstract getView that receives the item, and needRequestMoreItems reports
 * when a row within five of the end is shown while more pages remain and no load is running.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import c.d.d.j;

import com.lantania.custom.model.Response;

import java.lang.reflect.Field;
import java.util.List;

public abstract class GenericBaseArrayAdapter<T> extends ArrayAdapter<T> {

	protected Response.Data data;
	protected boolean requestingMore;

	public GenericBaseArrayAdapter(Context context, Response.Data data,
			List<T> list) {
		// Resource id 0 is passed because rows come from the abstract getView, not from the
		// ArrayAdapter's layout inflation.
		super(context, 0, list);
		this.data = data;
	}

	@Override
	public long getItemId(int position) {

		long itemId = position;

		try {
			Field idField;
			T item;

			item = getItem(position);

			idField = j.a(item.getClass(), "id");
			j.a(idField);

			// A missing field or a value that is not a Long throws, which leaves the position as
			// the id.
			itemId = (Long) j.a(idField, item);
		} catch (Exception e) {
			// no readable "id" field: fall back to the position
		}

		return itemId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getView(position, convertView, parent, getItem(position));
	}

	protected abstract View getView(int position, View convertView,
			ViewGroup parent, T item);

	public boolean isRequestingMore() {
		return requestingMore;
	}

	protected boolean needRequestMoreItems(int position) {

		final int HOW_MANY_COUNT = 5;

		return (position >= (getCount() - HOW_MANY_COUNT))
				&& (data.getTotalPage() > data.getPageNumber())
				&& (!requestingMore);
	}

	public void replaceData(Response.Data data, List<T> list) {
		this.data = data;
		// Uses the ArrayAdapter's own clear and addAll, so the old items are dropped before the
		// new page is added.
		clear();
		addAll(list);
	}

	public void setData(Response.Data data) {
		this.data = data;
	}

	public void setRequestingMore(boolean requestingMore) {
		this.requestingMore = requestingMore;
	}

}
