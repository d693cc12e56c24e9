/*
 * Makes GenericBaseArrayAdapter usable for any element type by forwarding the constructor
 * arguments and supplying the per-item getView hook, which here builds no view.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lantania.custom.model.Response.Data;

import java.util.List;

public class SimpleGenericBaseArrayAdapter<T> extends GenericBaseArrayAdapter<T> {

	public SimpleGenericBaseArrayAdapter(Context context,
			Data data, List<T> meta) {
		super(context, data, meta);
	}

	@Override
	protected View getView(int position, View convertView,
			ViewGroup parent, T item) {
		return null;
	}

}
