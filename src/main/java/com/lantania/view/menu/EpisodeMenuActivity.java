/*
 * Shows a menu for one Series and reports the chosen action back to the caller as an activity
 * result. afterViews draws the thumbnail, title, formatted subscriber count and a subscribe or
 * unsubscribe label with its icon. Each action method sets a result code, sometimes with an Intent
 * of ids, and then leaves through onBackPressed, which adds the exit transition.
 */
package com.lantania.view.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.custom.Logger;
import com.lantania.custom.model.Series;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActivity;

public class EpisodeMenuActivity extends BaseActivity {

    void afterInject() {
        overridePendingTransition(2130968596, 0);
    }

    /**
     * Dereferenced by afterViews, goToCreator and goToSeries, so it must be set before the views
     * appear.
     */
    Series series;

    ImageView seriesThumbnail;

    TextView seriesSubscriberCount;

    TextView seriesTitle;

    TextView subscribe;

    void afterViews() {
        ImageLoader.getInstance().displayImage(series.getThumbUrl(), seriesThumbnail);

        // The label names the action a tap will request, so an already subscribed series offers
        // "unsubscribe".
        if (series.isSubscribed()) {
            subscribe.setText("unsubscribe");
            subscribe.setCompoundDrawablesWithIntrinsicBounds(2130837641, 0, 0, 0);
        } else {
            subscribe.setText("subscribe");
            subscribe.setCompoundDrawablesWithIntrinsicBounds(2130837628, 0, 0, 0);

        }

        seriesTitle.setText(series.getTitle());
        seriesSubscriberCount.setText(PandaUtil.formattedCnt(series.getSubscriberCnt()));
    }

    void goToCreator() {
        Intent intent = new Intent();
        intent.putExtra("creatorId", series.getUser().getId());
        // setResult comes before onBackPressed so the code and extras are in place when the
        // activity finishes.
        setResult(60001, intent);
        onBackPressed();
    }

    void goToSeries() {
        Intent intent = new Intent();
        intent.putExtra("seriesId", series.getId());
        setResult(60002, intent);
        onBackPressed();
    }

    void subscribe() {
        // No Intent is attached, so the receiver gets only the code.
        setResult(60003);
        onBackPressed();
    }

    void close() {
        setResult(Activity.RESULT_CANCELED);
        onBackPressed();
    }

    void report() {
        setResult(60005);
        onBackPressed();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so it applies to this closing transition; the 0 leaves the incoming
        // screen unanimated.
        overridePendingTransition(0, 2130968588);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.d("EpisodeMenuActivity.onConfigurationChanged called!");
    }
}
