/*
 * Shows a menu for one Cartoon and reports the chosen action to the caller through an activity
 * result. afterViews draws the thumbnail, title, formatted subscriber count and a subscribe or
 * unsubscribe label. goToCreator (60001, uname and creatorId), goToSeries (60002, seriesId),
 * subscribeButton (60003) and share (60004) each attach data, while close returns RESULT_CANCELED.
 * Every action ends with onBackPressed, which adds the exit transition.
 */
package com.lantania.view.menu;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.custom.model.Cartoon;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseActivity;

public class SeriesMoreMenuActivity extends BaseActivity {
    void afterInject() {
        overridePendingTransition(2130968596, 0);
    }

    /**
     * Read by afterViews and by every action except close, so it must be set before the views
     * appear.
     */
    Cartoon cartoon;

    TextView seriesTitle;

    TextView seriesSubscriberCount;

    ImageView seriesThumbnail;

    TextView subscribeButton;

    void goToCreator() {
        Intent intent = new Intent();
        intent.putExtra("uname", cartoon.getCreatorUname());
        intent.putExtra("creatorId", cartoon.getCreatorId());
        setResult(60001, intent);
        onBackPressed();
    }

    void share() {
        Intent intent = new Intent();
        // The whole cartoon goes into the result under "cartoon", so the receiver gets the object,
        // not just an id.
        intent.putExtra("cartoon", cartoon);
        setResult(60004, intent);
        onBackPressed();
    }

    void goToSeries() {
        Intent intent = new Intent();
        // The cartoon's own id is sent under the "seriesId" key.
        intent.putExtra("seriesId", cartoon.getId());
        setResult(60002, intent);
        onBackPressed();
    }

    void close() {
        setResult(Activity.RESULT_CANCELED);
        onBackPressed();
    }

    void subscribeButton() {
        Intent intent = new Intent();
        intent.putExtra("cartoon", cartoon);
        setResult(60003, intent);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 2130968588);
    }

    void afterViews() {
        ImageLoader.getInstance().displayImage(cartoon.getThumbUrl(), seriesThumbnail);

        if (cartoon.isSubscribed()) {
            subscribeButton.setText("unsubscribe");
            subscribeButton.setCompoundDrawablesWithIntrinsicBounds(2130837641, 0, 0, 0);
        } else {
            subscribeButton.setText("subscribe");
            subscribeButton.setCompoundDrawablesWithIntrinsicBounds(2130837628, 0, 0, 0);
        }

        seriesTitle.setText(cartoon.getTitle());
        seriesSubscriberCount.setText(PandaUtil.formattedCnt(cartoon.getSubscriberCnt()));
    }
}
