package com.lantania.view.share;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lantania.custom.model.Share;
import com.lantania.custom.view.BaseActivity;

import java.util.List;

/**
 * Shares a series or an episode: its header, then a row for each app that takes shared text;
 * tapping one sends the share's title and link to that app and closes this screen.
 */
public class ShareActivity extends BaseActivity {
	Share share;
	ListView listView;

	void afterInject() {
	}

	void afterViews() {
		final List<ResolveInfo> apps = getPackageManager().queryIntentActivities(shareIntent(), 0);
		listView.addHeaderView(ShareHeaderViewGroup_.build(this, share), null, false);
		listView.addFooterView(ShareFooterViewGroup_.build(this), null, false);
		listView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return apps.size();
			}

			@Override
			public ResolveInfo getItem(int position) {
				return apps.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView instanceof ShareViewGroup) {
					((ShareViewGroup) convertView).update(getItem(position));
					return convertView;
				}
				return ShareViewGroup_.build(ShareActivity.this, getItem(position));
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Object item = parent.getItemAtPosition(position);
				if (!(item instanceof ResolveInfo)) {
					return;
				}
				ResolveInfo app = (ResolveInfo) item;
				Intent intent = shareIntent();
				intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
				startActivity(intent);
				finish();
			}
		});
	}

	private Intent shareIntent() {
		return new Intent(Intent.ACTION_SEND)
				.setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, share.getTitle())
				.putExtra(Intent.EXTRA_TEXT, share.getTitle() + " " + share.getLink());
	}
}
