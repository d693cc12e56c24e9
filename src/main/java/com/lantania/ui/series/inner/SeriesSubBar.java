/*
 * Builds a horizontal bar holding a sort button, a function button, a date label and a divider,
 * all inflated into the bar itself and bound by ID. The date label is filled from a completed flag
 * and two dates, with the text after the colon set in a bold font. Function and timer calls go
 * straight to the SubBarButton, whose stored type and progress bar also back this bar's getters.
 * hideSubBar and the two show methods work as a pair to hide the buttons and fade them back in.
 */
package com.lantania.ui.series.inner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.ui.common.view.CenterImageButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import spans.CustomTypefaceSpan;

public class SeriesSubBar extends LinearLayout {

    @BindView(R.id.btn_sort)
    CenterImageButton btnSort;
    /**
     * The type, key count and timer state that several methods here forward to or read back all
     * live in this button.
     */
    @BindView(R.id.btn_function)
    SubBarButton btnFunction;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.divider)
    View divider;

    public SeriesSubBar(Context context) {
        this(context, null);
    }

    public SeriesSubBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends in setupLayout, so child views are bound before any setter runs.
     * setupLayout reads only the context, so attrs and style values reach just the super
     * constructor.
     */
    public SeriesSubBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * Available from API 21 only, and defStyleRes goes only to the super constructor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeriesSubBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing this as root attaches the inflated children to the bar itself. bind must come
        // after it, since it finds the views by ID among those children and throws if a required
        // one is missing.
        inflate(context, R.layout.layout_series_subbar, this);
        ButterKnife.bind(this);
    }

    /**
     * Completed wins over both dates. Otherwise updatedDate is used when non-null, and
     * scheduledDate when it is null. A date in the current year shows only the month abbreviation
     * and day, while one from another year also gets the year.
     */
    public void setEpisodeUpdateDate(boolean completed, Date updatedDate, Date scheduledDate) {
        final SimpleDateFormat yearDateFormatter = new SimpleDateFormat("yyyy", Locale.getDefault());
        // Both years come from the same "yyyy" formatter and are parsed back to int, so they are
        // compared in the same default time zone.
        final int currentYear = Integer.valueOf(yearDateFormatter.format(new Date(System.currentTimeMillis())));
        SpannableString text;
        if (completed) {
            String completedText = getResources().getString(R.string.text_series_completed);
            text = new SpannableString(completedText);
            // In the completed case the whole string is bold, from index 0 to its length.
            text.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.quicksand_bold), Typeface.NORMAL), 0, completedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (updatedDate != null) {
            final int targetYear = Integer.valueOf(yearDateFormatter.format(updatedDate));
            // Month names use Locale.US, so they stay English whatever the device locale.
            DateFormat formatter = new SimpleDateFormat(currentYear == targetYear ? "MMM d" : "MMM d, yyyy", Locale.US);
            String updatedText = getResources().getString(R.string.text_series_updated_date, formatter.format(updatedDate));
            text = new SpannableString(updatedText);
            // The bold span starts one past the first colon. With the colon at index 7, the span
            // covers index 8 to the end. With no colon, indexOf gives -1 and the span covers the
            // whole string.
            text.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.quicksand_bold), Typeface.NORMAL), updatedText.indexOf(":") + 1, updatedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Reached only when not completed and updatedDate is null. It formats the same way as
            // the updated branch but uses the scheduled string resource.
            final int targetYear = Integer.valueOf(yearDateFormatter.format(scheduledDate));
            DateFormat formatter = new SimpleDateFormat(currentYear == targetYear ? "MMM d" : "MMM d, yyyy", Locale.US);
            String scheduledText = getResources().getString(R.string.text_series_scheduled_date, formatter.format(scheduledDate));
            text = new SpannableString(scheduledText);
            text.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.quicksand_bold), Typeface.NORMAL), scheduledText.indexOf(":") + 1, scheduledText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textDate.setText(text);
    }

    public void setEpisodeAlignment(boolean ascending) {
        // Sort order is kept only in the button's activated flag, and nothing here reads it back.
        btnSort.setActivated(ascending);
    }

    /**
     * keyCount is read by SubBarButton.setState only for the FREE_KEYS type.
     */
    public void setFunctionState(@SubBarButton.Type int type, int keyCount) {
        btnFunction.setState(type, keyCount);
    }

    public void updateWaitOrPayState(boolean isRunning, int amount) {
        btnFunction.updateWaitOrPayState(isRunning, amount);
    }

    public void setKeyTimer(int progress, int max) {
        btnFunction.setKeyTimer(progress, max);
    }

    /**
     * Each call advances the countdown by one and rewrites the button title, using the progress
     * and max last given to setKeyTimer.
     */
    public void updateTimerTick() {
        btnFunction.updateTimerTick();
    }

    public void showSortButton() {
        // Acts only on INVISIBLE, the state hideSubBar leaves, so a VISIBLE or GONE button is not
        // touched. Visibility is switched on at animation start, so the view is shown while alpha
        // runs from 0 to 1.
        if (btnSort.getVisibility() == View.INVISIBLE) {
            AnimatorSet set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(btnSort, "alpha", 0, 1));
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    btnSort.setVisibility(View.VISIBLE);
                }
            });
            set.start();
        }
    }

    public void showFunctionButton() {
        // Type 0 is NONE, for which setState hides the button, so a button with no state is never
        // faded in.
        if (getType() != 0 && btnFunction.getVisibility() == View.INVISIBLE) {
            AnimatorSet set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(btnFunction, "alpha", 0, 1));
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    btnFunction.setVisibility(View.VISIBLE);
                }
            });
            set.start();
        }
    }

    /**
     * The buttons turn INVISIBLE with their alpha cleared, so the show methods, which test
     * visibility alone, fade them back in.
     */
    public void hideSubBar() {
        // The divider becomes GONE, and neither show method brings it back.
        divider.setVisibility(View.GONE);
        btnSort.setAlpha(0f);
        btnFunction.setAlpha(0f);
        btnSort.setVisibility(View.INVISIBLE);
        btnFunction.setVisibility(View.INVISIBLE);
    }

    public @SubBarButton.Type int getType() {
        // Returns the type last passed to setState, or NONE before the first call.
        return this.btnFunction.getType();
    }

    public int getKeyTimerProgress() {
        // Returns 0 when btnFunction is null, as it is once the binding's unbind has cleared it.
        return btnFunction != null ? btnFunction.getProgress() : 0;
    }

    public int getKeyTimerMax() {
        return btnFunction != null ? btnFunction.getMax() : 0;
    }

}
