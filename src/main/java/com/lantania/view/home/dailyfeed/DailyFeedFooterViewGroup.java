/*
 * A daily feed footer that sizes itself to fill the screen below a fixed top area and offers two
 * actions: opening the share screen and opening the search browse screen. The
 * DailyFeedFooterViewGroup_ subclass fills pref and mixpanelHelper in its constructors, attaches
 * the click listeners and then calls afterViews. onAttachedToWindow reads pref, so it depends on
 * that constructor work having run first.
 */
package com.lantania.view.home.dailyfeed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper;
import com.lantania.view.search.SearchBrowseActivity_;
import com.lantania.view.share.ShareActivity_;

public class DailyFeedFooterViewGroup extends RelativeLayout {
    SharedPreference_ pref;
    MixpanelHelper mixpanelHelper;

    public DailyFeedFooterViewGroup(Context context) {
        super(context);
    }

    public DailyFeedFooterViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyFeedFooterViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Empty hook, called by the subclass only after both click listeners are attached, so setup
     * that needs the inflated children belongs here.
     */
    void afterViews(){
    }

    /**
     * Feature : etc
     * Description : 사이즈 설정하기
     * Flow : 1.height 값이 없으면 기기 높이에서 상단 영역 높이를 뺀 값으로 height 값 설정
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A height of zero or less also covers match_parent (-1) and wrap_content (-2), so any
        // height that is not a fixed size is replaced.
        if(getLayoutParams().height <= 0){
            // The value from pref.deviceHeight() minus the pixel size of a dimension resource; for
            // example, 1920 minus 150 gives a height of 1770 px.
            int height = pref.deviceHeight().d() - getContext().getResources().getDimensionPixelSize(2131361856);
            ViewGroup.LayoutParams params = getLayoutParams();
            getLayoutParams().height = height;
            params.height = height;
            // Without requestLayout the new height would not be measured until something else
            // triggered a layout pass.
            requestLayout();
        }
    }

    void shareLantania(){
        ShareActivity_.intent(getContext()).start();
    }

    void discover(){
        // The event is tracked before the navigation starts.
        mixpanelHelper.trackDiscover();
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running search screen forward instead
        // of stacking a new copy.
        SearchBrowseActivity_.intent(getContext()).flags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).start();
    }
}
