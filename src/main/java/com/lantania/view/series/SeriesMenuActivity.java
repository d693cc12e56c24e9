/*
 * Shows one series as a menu and reports the chosen action back to the caller. SeriesMenuActivity_
 * assigns series from the intent extras and the views by id, then calls afterViews, which fills
 * the thumbnail, subscribe label and icon, title and formatted subscriber count. Each action
 * method sets a result code and then leaves through onBackPressed, which also swaps in an exit
 * animation.
 */
package com.lantania.view.series;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.custom.model.Series;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActivity;

public class SeriesMenuActivity extends BaseActivity {
    Series series;
    TextView seriesSubscriberCount;
    ImageView seriesThumbnail;
    TextView seriesTitle;
    TextView subscribe;

    void afterViews() {
        // Without a top banner the thumbnail is filled with a solid color resource instead of an
        // image loaded from a URL.
        if (this.series.getTopBanner() != null) {
            ImageLoader.getInstance().displayImage(this.series.getTopBanner().getUrl(), this.seriesThumbnail);
        } else {
            this.seriesThumbnail.setImageDrawable(new ColorDrawable(getResources().getColor(2131296259)));
        }
        // The label shows the action a tap would take, so a series that is already subscribed
        // offers "unsubscribe".
        if (this.series.isSubscribed()) {
            this.subscribe.setText("unsubscribe");
            this.subscribe.setCompoundDrawablesWithIntrinsicBounds(2130837641, 0, 0, 0);
        } else {
            this.subscribe.setText("subscribe");
            this.subscribe.setCompoundDrawablesWithIntrinsicBounds(2130837628, 0, 0, 0);
        }
        this.seriesTitle.setText(this.series.getTitle());
        this.seriesSubscriberCount.setText(PandaUtil.formattedCnt(this.series.getSubscriberCnt()));
    }

    void close() {
        // Each action sets its result before onBackPressed, because the result has to be in place
        // when the activity finishes.
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    void goToCreator() {
        Intent data = new Intent();
        // Only this action sends data back; the creator id travels in the result Intent under
        // "creatorId".
        data.putExtra("creatorId", this.series.getUser().getId());
        setResult(60001, data);
        onBackPressed();
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so this exit transition replaces the default one for
        // the finishing activity.
        overridePendingTransition(0, 2130968588);
    }

    void share() {
        setResult(60004);
        onBackPressed();
    }

    void subscribe() {
        setResult(60003);
        onBackPressed();
    }

    void afterInject() {
        // Called from SeriesMenuActivity_.init_ during onCreate, so the enter transition is set
        // while the activity starts.
        overridePendingTransition(2130968596, 0);
    }
}
