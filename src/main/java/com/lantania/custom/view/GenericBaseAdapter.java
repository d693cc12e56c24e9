/*
 * Adapter base that serves items from a caller-supplied list and hands each row to an abstract
 * getView that also receives the item. It also tracks paging: data holds the current page info,
 * and needRequestMoreItems tells the subclass when a row near the end is shown, more pages exist
 * and no load is running. requestingMore changes only through setRequestingMore, so the caller
 * must set and clear it around each load.
 */
package com.lantania.custom.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import c.d.d.j;

import com.lantania.custom.model.Response;

import java.lang.reflect.Field;
import java.util.List;

public abstract class GenericBaseAdapter<T> extends BaseAdapter {

	protected List<T> list;
	protected Response.Data data;
	protected boolean requestingMore;

	public GenericBaseAdapter(List<T> list) {
		// Holds the caller's list itself, so addAll, remove and replaceData change that same list.
		this.list = list;
	}
	
	public GenericBaseAdapter(List<T> list, Response.Data data) {
		this(list);
		this.data = data;
	}
	
	public void addAll(List<T> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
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
			
			// The value must be a Long; any other type, or a null value on unboxing, throws and
			// leaves the position as the id.
			itemId = (Long) j.a(idField, item);
		}
		catch (Exception e) {
			// no readable "id" field: fall back to the position
		}
		
		return itemId;
	}

	/**
	 * @return the list
	 */
	public List<T> getItems() {
		return list;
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

		// Example: with 20 items, positions 15 to 19 qualify, but only while totalPage exceeds
		// pageNumber (say 3 and 2) and no load is running; null data always gives false.
		return (data != null)
				&& (position >= (getCount() - HOW_MANY_COUNT))
				&& (data.getTotalPage() > data.getPageNumber())
				&& (!requestingMore);
	}

	public void remove(int position) {
		this.list.remove(position);
		notifyDataSetChanged();
	}

	public void replaceData(Response.Data data, List<T> list) {
		this.data = data;
		// Cleared first, then addAll appends the new items and notifies once.
		this.list.clear();
		addAll(list);
	}

	public void setData(Response.Data data) {
		this.data = data;
	}
	
	public void setList(List<T> list) {
		// Unlike updateList, this does not notify, so the caller must call notifyDataSetChanged.
		this.list = list;
	}
	
	public void setRequestingMore(boolean requestingMore) {
		this.requestingMore = requestingMore;
	}

	/**
	 * @param list
	 *            the list to set
	 */
	public void updateList(List<T> list) {
		this.list = list;
		notifyDataSetChanged();
	}

}
