/*
 * A menu screen for one series that shows its thumbnail, title, subscriber count and a subscribe
 * or unsubscribe label. It reports the user's choice back to the starting activity as a result
 * code. Each action sets RESULT_CANCELED, GO_TO_SERIES, SUBSCRIBE or GO_TO_CREATOR, together with
 * any extra it needs, and then leaves through onBackPressed, which also plays the exit animation.
 * The starting intent must carry series, because afterViews reads it without a null check.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.custom.model.Episode;
import com.lantania.custom.model.Series;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActivity;

public class DailyFeedMenuActivity extends BaseActivity{

    /**
     * These codes start at 10000, so they never clash with RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    public static final int GO_TO_SERIES = 10001;
    public static final int GO_TO_CREATOR = 10000;
    public static final int SUBSCRIBE = 10002;

    void afterInject(){
        overridePendingTransition(2130968596, 2130968586);
    }

    public static final int REQUEST_ID = 100;

    Series series;
    /**
     * Copied from the starting intent and returned unchanged with SUBSCRIBE.
     */
    int position;

    Episode episode;

    void afterViews(){
        if(series.getThumbUrl() != null){
            ImageLoader.getInstance().displayImage(series.getThumbUrl(), seriesThumbnail);
        }

        // The label names the action a tap would take, so a subscribed series shows "unsubscribe".
        if(series.isSubscribed()){
            subscribe.setText("unsubscribe");
            subscribe.setCompoundDrawablesWithIntrinsicBounds(2130837641, 0, 0, 0);
        }else{
            subscribe.setText("subscribe");
            subscribe.setCompoundDrawablesWithIntrinsicBounds(2130837628, 0, 0, 0);
        }

        seriesTitle.setText(series.getTitle());
        seriesSubscriberCount.setText(PandaUtil.formattedCnt(series.getSubscriberCnt()));
    }

    void close(){
        // Closing without a choice reports RESULT_CANCELED and carries no data.
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    void goToSeries(){
        Intent result = new Intent();
        // The series goes back under the same "series" key it arrived with.
        result.putExtra("series", series);
        setResult(GO_TO_SERIES, result);
        onBackPressed();
    }

    void subscribe(){
        Intent result = new Intent();
        // The subscription itself is not changed here; only the position is returned, and the
        // caller acts on SUBSCRIBE.
        result.putExtra("position", position);
        setResult(SUBSCRIBE, result);
        onBackPressed();
    }

    void goToCreator(){
        Intent result = new Intent();
        result.putExtra("creator", series.getUser());
        setResult(GO_TO_CREATOR, result);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The transition is set after super.onBackPressed so it replaces the default exit
        // animation of the closing screen.
        super.onBackPressed();
        overridePendingTransition(2130968582, 2130968588);
    }

    TextView seriesSubscriberCount;
    TextView seriesTitle;
    TextView subscribe;
    ImageView seriesThumbnail;
}
