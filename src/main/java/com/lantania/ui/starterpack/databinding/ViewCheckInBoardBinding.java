package com.lantania.ui.starterpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.RootBinding;

import com.lantania.R;
import com.lantania.ui.widget.CheckInEventActions;
import com.lantania.ui.widget.stamp.CheckInStampView;

/**
 * Binding of layout view_check_in_board (tag layout/view_check_in_board_0): the seven days' stamps,
 * their "today" badges and texts, the last day's claimed badge, the total earned and the explore
 * button. Its eventActions go to every stamp.
 */
public final class ViewCheckInBoardBinding extends RootBinding {
    public final CheckInStampView day1Stamp;
    public final CheckInStampView day2Stamp;
    public final CheckInStampView day3Stamp;
    public final CheckInStampView day4Stamp;
    public final CheckInStampView day5Stamp;
    public final CheckInStampView day6Stamp;
    public final CheckInStampView day7Stamp;
    public final View tapadogToday1;
    public final View tapadogToday2;
    public final View tapadogToday3;
    public final View tapadogToday4;
    public final View tapadogToday5;
    public final View tapadogToday6;
    public final View tapadogToday7;
    public final TextView textDay1;
    public final TextView textDay2;
    public final TextView textDay3;
    public final TextView textDay4;
    public final TextView textDay5;
    public final TextView textDay6;
    public final TextView textDay7;
    public final View badgeClaimed;
    public final TextView textTotalEarned;
    public final View exploreButton;
    private CheckInEventActions eventActions;

    public ViewCheckInBoardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        day1Stamp = root.findViewWithTag("day1Stamp");
        day2Stamp = root.findViewWithTag("day2Stamp");
        day3Stamp = root.findViewWithTag("day3Stamp");
        day4Stamp = root.findViewWithTag("day4Stamp");
        day5Stamp = root.findViewWithTag("day5Stamp");
        day6Stamp = root.findViewWithTag("day6Stamp");
        day7Stamp = root.findViewWithTag("day7Stamp");
        tapadogToday1 = root.findViewWithTag("tapadogToday1");
        tapadogToday2 = root.findViewWithTag("tapadogToday2");
        tapadogToday3 = root.findViewWithTag("tapadogToday3");
        tapadogToday4 = root.findViewWithTag("tapadogToday4");
        tapadogToday5 = root.findViewWithTag("tapadogToday5");
        tapadogToday6 = root.findViewWithTag("tapadogToday6");
        tapadogToday7 = root.findViewWithTag("tapadogToday7");
        textDay1 = root.findViewWithTag("textDay1");
        textDay2 = root.findViewWithTag("textDay2");
        textDay3 = root.findViewWithTag("textDay3");
        textDay4 = root.findViewWithTag("textDay4");
        textDay5 = root.findViewWithTag("textDay5");
        textDay6 = root.findViewWithTag("textDay6");
        textDay7 = root.findViewWithTag("textDay7");
        badgeClaimed = root.findViewWithTag("badgeClaimed");
        textTotalEarned = root.findViewWithTag("textTotalEarned");
        exploreButton = root.findViewWithTag("exploreButton");
    }

    public CheckInEventActions getEventActions() {
        return eventActions;
    }

    public void setEventActions(CheckInEventActions eventActions) {
        this.eventActions = eventActions;
        for (CheckInStampView stamp : new CheckInStampView[] {day1Stamp, day2Stamp, day3Stamp, day4Stamp, day5Stamp, day6Stamp, day7Stamp}) {
            stamp.setEventActions(eventActions);
        }
    }

    public static ViewCheckInBoardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_check_in_board, root, attachToRoot);
    }
}
