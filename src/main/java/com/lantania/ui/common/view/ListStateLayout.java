/*
 * Shows placeholder screens for lists: loading, several empty states, guest prompts and connection
 * errors, each built from an icon, a title, a message and a button. An integer state from the
 * constants picks which of these views are visible and what they display. setupLayout reads a
 * welcome coin amount from shared preferences once, at construction. setButtonVisibility then
 * shows the two coin text views alongside the button only when that amount is non-zero. setState
 * covers most states, the two-argument overload covers the search no-result state with caller
 * text, and setConnectionError builds a retry screen.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.TapasCode;

public class ListStateLayout extends ConstraintLayout {

    /**
     * The values are not contiguous (9, 10 and 13 to 29 are unused). setState switches on them
     * directly, so a new constant needs its own case there or it reaches the exception.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_DONE = 1;
    public static final int STATE_NO_BOOKMARK = 2;
    public static final int STATE_NO_MESSAGE = 3;
    public static final int STATE_NO_REVIEW = 4;
    public static final int STATE_PRIVATE_BOOKMARK = 5;
    public static final int STATE_NO_BOOKMARK_PROFILE = 6;
    public static final int STATE_SEARCH_NO_RESULT = 7;
    public static final int STATE_SEARCH_EMPTY_HOME = 8;
    public static final int STATE_NO_SERIES = 11;
    public static final int STATE_FILTER_NO_RESULT = 12;
    public static final int STATE_GUEST_INBOX = 30;
    public static final int STATE_GUEST_LIBRARY_BOOKMARK = 31;
    public static final int STATE_GUEST_LIBRARY_DOWNLOAD = 32;
    public static final int STATE_LIBRARY_NO_DOWNLOAD = 35;

    @BindView(R.id.icon)            ImageView icon;
    @BindView(R.id.title)           TextView  title;
    @BindView(R.id.message)         TextView  message;
    @BindView(R.id.button)          Button    button;
    @BindView(R.id.text_coin_header)TextView  textCoinHeader;
    @BindView(R.id.text_coin_num)   TextView  textCoinNum;
    /**
     * Stays 0 when the preference is missing, which keeps both coin views hidden in every state.
     */
    private int welcomeCoinAmount = 0;

    public ListStateLayout(Context context) {
        this(context, null);
    }

    public ListStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_page_message, this);
        ButterKnife.bind(this);

        // The preferences file is named after the app_name string resource and read with the key
        // welcomeCoinAmount. The value is read only here, so later changes to the preference do
        // not reach an existing view.
        welcomeCoinAmount = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).getInt("welcomeCoinAmount", 0);
        // The amount is formatted into text_get_coins_num, and the first three characters get the
        // coin color. The span end is fixed at 3 whatever the number of digits.
        SpannableString mSpannableString = new SpannableString(getResources().getString(R.string.text_get_coins_num, welcomeCoinAmount));
        mSpannableString.setSpan( new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tapas_coin_color) ), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        textCoinNum.setText(mSpannableString);

    }

    /**
     * Every case sets the visibility of the icon, title, message and button, so no view stays
     * shown from the previous state. Texts, images and the title color that a case does not set
     * keep their earlier values.
     */
    public void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                icon.setVisibility(GONE);
                title.setVisibility(VISIBLE);
                message.setVisibility(GONE);
                setButtonVisibility(GONE);
                title.setText(R.string.title_loading);
                break;
            case STATE_DONE:
                icon.setVisibility(GONE);
                title.setVisibility(GONE);
                message.setVisibility(GONE);
                setButtonVisibility(GONE);
                break;
            case STATE_NO_BOOKMARK:
                icon.setVisibility(VISIBLE);
                title.setVisibility(VISIBLE);
                message.setVisibility(VISIBLE);
                setButtonVisibility(GONE);
                icon.setImageResource(R.drawable.bg_no_bookmarks);
                title.setText(R.string.title_no_bookmarks);
                message.setText(R.string.msg_no_bookmarks);
                break;
            case STATE_NO_MESSAGE:
                icon.setVisibility(VISIBLE);
                title.setVisibility(VISIBLE);
                message.setVisibility(VISIBLE);
                setButtonVisibility(GONE);
                icon.setImageResource(R.drawable.bg_no_message);
                title.setText(R.string.title_no_message);
                message.setText(R.string.msg_no_message);
                break;
            case STATE_NO_REVIEW:
                icon.setVisibility(GONE);
                title.setVisibility(VISIBLE);
                message.setVisibility(GONE);
                setButtonVisibility(GONE);
                title.setText(R.string.title_no_review);
                // This is the only place the title color is set, so it carries over into any later
                // state.
                title.setTextColor(Color.WHITE);
                break;
            case STATE_PRIVATE_BOOKMARK:
                icon.setVisibility(VISIBLE);
                title.setVisibility(VISIBLE);
                message.setVisibility(GONE);
                setButtonVisibility(GONE);
                icon.setImageResource(R.drawable.ico_bigbookmarkprivate);
                title.setText(R.string.title_private_bookmark);
                break;
            case STATE_NO_BOOKMARK_PROFILE:
                icon.setVisibility(VISIBLE);
                title.setVisibility(VISIBLE);
                message.setVisibility(GONE);
                setButtonVisibility(GONE);
                icon.setImageResource(R.drawable.bg_no_bookmarks);
                title.setText(R.string.title_no_bookmarks);
                break;
            case STATE_SEARCH_EMPTY_HOME:
                icon.setVisibility(VISIBLE);
                title.setVisibility(GONE);
                message.setVisibility(VISIBLE);
                setButtonVisibility(GONE);
                icon.setImageResource(R.drawable.tapamon_search);
                message.setText(R.string.msg_search_empty_home);
                break;
            case STATE_NO_SERIES:
                icon.setVisibility(GONE);
                title.setVisibility(VISIBLE);
                message.setVisibility(GONE);
                setButtonVisibility(GONE);
                title.setText(R.string.msg_no_series);
                break;
            case STATE_FILTER_NO_RESULT:
                icon.setVisibility(GONE);
                title.setVisibility(GONE);
                message.setVisibility(VISIBLE);
                setButtonVisibility(GONE);
                message.setText(R.string.msg_no_results);
                break;
            // The three guest states share one layout and pick the icon, title and message through
            // nested conditionals. For example, STATE_GUEST_LIBRARY_BOOKMARK (31) gets
            // bg_no_bookmarks with the guest library bookmark texts, while 32 falls through to the
            // download variants.
            case STATE_GUEST_INBOX:
            case STATE_GUEST_LIBRARY_BOOKMARK:
            case STATE_GUEST_LIBRARY_DOWNLOAD:
                icon.setVisibility(VISIBLE);
                title.setVisibility(VISIBLE);
                message.setVisibility(VISIBLE);
                setButtonVisibility(VISIBLE);
                // Tagging the button with the state lets a click listener read back which guest
                // screen it was pressed on.
                button.setTag(state);
                icon.setImageResource(
                        (state == STATE_GUEST_INBOX) ? R.drawable.bg_no_message :
                                (state == STATE_GUEST_LIBRARY_BOOKMARK) ? R.drawable.bg_no_bookmarks :
                                        R.drawable.bg_no_downloads
                );
                title.setText(
                        (state == STATE_GUEST_INBOX) ? R.string.title_guest_inbox :
                                (state == STATE_GUEST_LIBRARY_BOOKMARK) ? R.string.title_guest_library_bookmark :
                                        R.string.title_guest_library_download
                );
                message.setText(
                        (state == STATE_GUEST_INBOX) ? R.string.msg_guest_inbox :
                                (state == STATE_GUEST_LIBRARY_BOOKMARK) ? R.string.msg_guest_library_bookmark :
                                        R.string.msg_guest_library_download
                );
                button.setText(R.string.text_enter_tapas);
                break;
            case STATE_LIBRARY_NO_DOWNLOAD:
                icon.setVisibility(VISIBLE);
                title.setVisibility(VISIBLE);
                message.setVisibility(VISIBLE);
                setButtonVisibility(GONE);
                icon.setImageResource(R.drawable.bg_no_downloads);
                title.setText(R.string.title_library_no_download);
                message.setText(R.string.msg_library_no_download);
                break;
            // STATE_SEARCH_NO_RESULT (7) also lands here, because only the two-argument overload
            // handles it.
            default:
                throw new IllegalArgumentException("Unknown state : " + state);
        }
    }

    /**
     * Only STATE_SEARCH_NO_RESULT has an effect here; any other state leaves the layout untouched.
     * msg is put into the message view as given.
     */
    public void setState(int state, String msg) {
        if (state == STATE_SEARCH_NO_RESULT) {
            icon.setVisibility(GONE);
            title.setVisibility(GONE);
            message.setVisibility(VISIBLE);
            setButtonVisibility(GONE);
            message.setText(msg);
        }
    }

    public void setConnectionError(int errorCode, OnClickListener listener) {
        icon.setVisibility(GONE);
        title.setVisibility(VISIBLE);
        message.setVisibility(VISIBLE);
        setButtonVisibility(VISIBLE);
        // These two lines must follow setButtonVisibility, which would show the coin views with
        // the retry button whenever the welcome amount is non-zero. Reversing the order would
        // bring the coin views back.
        textCoinNum.setVisibility(GONE);
        textCoinHeader.setVisibility(GONE);
        button.setText(R.string.btn_retry);
        setButtonOnClickListener(listener);
        // Only ERROR_CONNECTION_LOST gets the connection texts. Every other code, including
        // unknown ones, shows the internal server error texts.
        if (errorCode == TapasCode.ERROR_CONNECTION_LOST) {
            title.setText(R.string.title_error_connection_lost);
            message.setText(R.string.error_connection_lost);
        } else {
            title.setText(R.string.title_error_internal_server);
            message.setText(R.string.error_internal_server);
        }
    }

    /**
     * setConnectionError also routes its listener through here, so either call replaces the
     * previously set listener.
     */
    public void setButtonOnClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * The button takes the given visibility directly. Both coin views follow it only when
     * welcomeCoinAmount is non-zero and are otherwise forced to GONE; for example, an amount of 0
     * with VISIBLE shows the button alone.
     */
    private void setButtonVisibility(int visibility) {
        button.setVisibility(visibility);
        textCoinNum.setVisibility(welcomeCoinAmount != 0 ? visibility : GONE);
        textCoinHeader.setVisibility(welcomeCoinAmount == 0 ? GONE : visibility);
    }

}
