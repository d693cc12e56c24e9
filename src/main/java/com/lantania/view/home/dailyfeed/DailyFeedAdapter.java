/*
 * Supplies the daily feed list with one row view and one header view per episode, each built by a
 * generated view group and tied back to the owning fragment. Each header takes its subscribe state
 * from the fragment's reading list manager when it is bound. The row at position 0 reports back to
 * the fragment, which uses that call to clear a pending entrance flag or to play the scroll-to-top
 * fade-in.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Response.Data;
import com.lantania.custom.model.Series;
import com.lantania.custom.view.GenericBaseArrayAdapter;

import d.a.a.l;

import java.util.List;

class DailyFeedAdapter extends GenericBaseArrayAdapter<Episode> implements l {

    final DailyFeedWebViewListFragment fragment;

    public DailyFeedAdapter(final DailyFeedWebViewListFragment fragment, Context context, Data data, List<Episode> list) {
        super(context, data, list);
        this.fragment = fragment;
    }

    @Override
    public long getHeaderId(int position) {
        // The position is the header id, so no two rows share a header and each episode gets its
        // own.
        return position;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        Episode episode = getItem(position);
        Series series = episode.getSeries();

        // The series flag is reset on every header bind, so a change in the manager shows after
        // the next notifyDataSetChanged. An empty manager marks the series unsubscribed without a
        // lookup.
        if (fragment.readingListManager.size() > 0) {
            if (fragment.readingListManager.exists(series.getId())) {
                series.setSubscribed(true);
            } else {
                series.setSubscribed(false);
            }
        } else {
            series.setSubscribed(false);
        }

        if (convertView == null) {
            // A new header gets a callback that refreshes the whole adapter. A reused header is
            // only rebound. Both branches pass position 0 as the first-item flag.
            convertView = DailyFeedWebViewHeaderViewGroup_.build(
                    getContext(),
                    episode,
                    new PandaSimpleCallback() {
                        @Override
                        public void callback() {
                            fragment.dailyFeedAdapter.notifyDataSetChanged();
                        }
                    },
                    position == 0);
        } else {
            ((DailyFeedWebViewHeaderViewGroup)convertView).update(episode, position == 0);
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows are not recycled, so convertView is always null and each row view is built for the
        // episode it shows.
        return Adapter.IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup parent, Episode item) {
        if (convertView == null) {
            convertView = DailyFeedWebViewGroup_.build(fragment.getActivity(), item, fragment, position);
        }

        // The callback clears needEntranceAnimation if it is set. Otherwise it clears
        // needScrollToTopEntranceAnimation and plays the fade-in, so one call consumes at most one
        // flag.
        if (position == 0) {
            ((DailyFeedWebViewGroup) convertView).setCallback(new PandaSimpleCallback() {
                @Override
                public void callback() {
                    if (fragment.needEntranceAnimation) {
                        fragment.needEntranceAnimation = false;
                    } else if (fragment.needScrollToTopEntranceAnimation) {
                        fragment.needScrollToTopEntranceAnimation = false;
                        fragment.scrollToTopEntranceListView();
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
