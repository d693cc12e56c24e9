/*
 * Switches a page message block between states by showing, hiding and filling four views passed as
 * a list in a fixed order: icon, title, message and button. Each state code picks which of them
 * are visible and which image and strings they show; the three-argument overload handles the
 * search-no-result state, whose message text the caller supplies. The list order must match the
 * ICON, TITLE, MSG and BUTTON indexes, since views are cast by position.
 */
package com.lantania.ui.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantania.R;

import java.util.List;

public class PageMessageSetting {

    /**
     * State codes are matched only by value in the switches below; duplicate values would not
     * compile as switch cases.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_DONE = 1;
    public static final int STATE_NO_BOOKMARK = 2;
    public static final int STATE_NO_BOOKMARK_PROFILE = 6;
    public static final int STATE_NO_MESSAGE = 3;
    public static final int STATE_NO_REVIEW = 4;
    public static final int STATE_PRIVATE_BOOKMARK = 5;
    public static final int STATE_SEARCH_NO_RESULT = 7;
    public static final int STATE_SEARCH_EMPTY_HOME = 8;
    public static final int STATE_NO_SERIES = 11;
    public static final int STATE_GUEST_INBOX = 30;
    public static final int STATE_GUEST_LIBRARY = 31;

    /**
     * Indexes into the views list; the casts require an ImageView at ICON, TextViews at TITLE and
     * MSG, and a Button at BUTTON.
     */
    public static final int ICON = 0;
    public static final int TITLE = 1;
    public static final int MSG = 2;
    public static final int BUTTON = 3;

    /**
     * Every named case sets the visibility of all four views before filling text, so the list
     * needs at least four entries; unknown codes, including STATE_SEARCH_NO_RESULT, throw
     * IllegalArgumentException. For example, setState(STATE_NO_SERIES, views) hides icon, title
     * and button and shows only the message with msg_no_series.
     */
    public static void setState(int state, List<View> views) {
        switch (state) {
            // While loading, only the title is shown, with the title_loading text.
            case STATE_LOADING:
                views.get(ICON).setVisibility(View.GONE);
                views.get(TITLE).setVisibility(View.VISIBLE);
                views.get(MSG).setVisibility(View.GONE);
                views.get(BUTTON).setVisibility(View.GONE);
                ((TextView) views.get(TITLE)).setText(R.string.title_loading);
                break;
            // Hides all four views, leaving nothing of the message block on screen.
            case STATE_DONE:
                views.get(ICON).setVisibility(View.GONE);
                views.get(TITLE).setVisibility(View.GONE);
                views.get(MSG).setVisibility(View.GONE);
                views.get(BUTTON).setVisibility(View.GONE);
                break;
            case STATE_NO_BOOKMARK:
                views.get(ICON).setVisibility(View.VISIBLE);
                views.get(TITLE).setVisibility(View.VISIBLE);
                views.get(MSG).setVisibility(View.VISIBLE);
                views.get(BUTTON).setVisibility(View.GONE);
                ((ImageView) views.get(ICON)).setImageResource(R.drawable.ico_bigbookmark);
                ((TextView) views.get(TITLE)).setText(R.string.title_no_bookmarks);
                ((TextView) views.get(MSG)).setText(R.string.msg_no_bookmarks);
                break;
            case STATE_NO_MESSAGE:
                views.get(ICON).setVisibility(View.VISIBLE);
                views.get(TITLE).setVisibility(View.VISIBLE);
                views.get(MSG).setVisibility(View.VISIBLE);
                views.get(BUTTON).setVisibility(View.GONE);
                ((ImageView) views.get(ICON)).setImageResource(R.drawable.ico_bigmessage);
                ((TextView) views.get(TITLE)).setText(R.string.title_no_message);
                ((TextView) views.get(MSG)).setText(R.string.msg_no_message);
                break;
            case STATE_NO_REVIEW:
                views.get(ICON).setVisibility(View.GONE);
                views.get(TITLE).setVisibility(View.VISIBLE);
                views.get(MSG).setVisibility(View.GONE);
                views.get(BUTTON).setVisibility(View.GONE);
                ((TextView) views.get(TITLE)).setText(R.string.title_no_review);
                ((TextView) views.get(TITLE)).setTextColor(0xFFFFFFFF);
                break;
            case STATE_PRIVATE_BOOKMARK:
                views.get(ICON).setVisibility(View.VISIBLE);
                views.get(TITLE).setVisibility(View.VISIBLE);
                views.get(MSG).setVisibility(View.GONE);
                views.get(BUTTON).setVisibility(View.GONE);
                ((ImageView) views.get(ICON)).setImageResource(R.drawable.ico_bigbookmarkprivate);
                ((TextView) views.get(TITLE)).setText(R.string.title_private_bookmark);
                break;
            // Same icon and title as STATE_NO_BOOKMARK, but without the message text.
            case STATE_NO_BOOKMARK_PROFILE:
                views.get(ICON).setVisibility(View.VISIBLE);
                views.get(TITLE).setVisibility(View.VISIBLE);
                views.get(MSG).setVisibility(View.GONE);
                views.get(BUTTON).setVisibility(View.GONE);
                ((ImageView) views.get(ICON)).setImageResource(R.drawable.ico_bigbookmark);
                ((TextView) views.get(TITLE)).setText(R.string.title_no_bookmarks);
                break;
            case STATE_NO_SERIES:
                views.get(ICON).setVisibility(View.GONE);
                views.get(TITLE).setVisibility(View.GONE);
                views.get(MSG).setVisibility(View.VISIBLE);
                views.get(BUTTON).setVisibility(View.GONE);
                ((TextView) views.get(MSG)).setText(R.string.msg_no_series);
                break;
            // Both guest states share one layout with all four views shown; the icon and message
            // differ by state, and the state code is stored as the button's tag so code holding
            // the button can read which of the two it belongs to.
            case STATE_GUEST_INBOX:
            case STATE_GUEST_LIBRARY:
                views.get(ICON).setVisibility(View.VISIBLE);
                views.get(TITLE).setVisibility(View.VISIBLE);
                views.get(MSG).setVisibility(View.VISIBLE);
                views.get(BUTTON).setVisibility(View.VISIBLE);
                views.get(BUTTON).setTag(state);
                ((ImageView) views.get(ICON)).setImageResource(state == STATE_GUEST_LIBRARY
                        ? R.drawable.ico_bigbookmark : R.drawable.ico_bigmessage);
                ((TextView) views.get(TITLE)).setText(R.string.title_guest_main);
                ((TextView) views.get(MSG)).setText(state == STATE_GUEST_LIBRARY
                        ? R.string.msg_guest_library : R.string.msg_guest_inbox);
                ((Button) views.get(BUTTON)).setText(R.string.text_enter_tapas);
                break;
            case STATE_SEARCH_EMPTY_HOME:
                views.get(ICON).setVisibility(View.VISIBLE);
                views.get(TITLE).setVisibility(View.GONE);
                views.get(MSG).setVisibility(View.VISIBLE);
                views.get(BUTTON).setVisibility(View.GONE);
                ((ImageView) views.get(ICON)).setImageResource(R.drawable.tapamon_search);
                ((TextView) views.get(MSG)).setText(R.string.msg_search_empty_home);
                break;
            default:
                throw new IllegalArgumentException("Unknown state : " + state);
        }
    }

    /**
     * Handles only STATE_SEARCH_NO_RESULT: it hides icon and title, shows the message with the
     * given body and leaves the button as it was; any other state changes nothing. Only the first
     * three list entries are used, so a three-view list is enough here.
     */
    public static void setState(int state, String body, List<View> views) {
        switch (state) {
            case STATE_SEARCH_NO_RESULT:
                views.get(ICON).setVisibility(View.GONE);
                views.get(TITLE).setVisibility(View.GONE);
                views.get(MSG).setVisibility(View.VISIBLE);
                ((TextView) views.get(MSG)).setText(body);
                break;
        }
    }
}
