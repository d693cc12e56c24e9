/*
 * Dialog body that shows a series title above a scrollable list of row views. Construction
 * inflates dialog_get_key_inner and binds the title, scroll view and container. Callers then
 * append rows with addItem and size the scroll area with setupScrollView based on the row count.
 * removeAllItems empties the container so the view can be refilled.
 */
package com.lantania.ui.dialog.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class GetKeyDialogInner extends LinearLayout {

    @BindView(R.id.title_series)  TextView     seriesTitle;
    @BindView(R.id.layout_scroll) ScrollView   scrollView;
    @BindView(R.id.container)     LinearLayout container;

    public GetKeyDialogInner(Context context) {
        this(context, null);
    }

    public GetKeyDialogInner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetKeyDialogInner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GetKeyDialogInner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();
    }

    private void setupLayout() {
        inflate(getContext(), R.layout.dialog_get_key_inner, this);
        ButterKnife.bind(this);
    }

    public void addItem(View item) {
        // Rows are appended to container in the order of the calls.
        container.addView(item);
    }

    public boolean isContainerEmpty() {
        // Only the container's direct children are counted.
        return container.getChildCount() == 0;
    }

    public void removeAllItems() {
        // Returns early when container is null or has no children, so removeAllViews runs only on
        // a bound, non-empty container.
        if (container == null || isContainerEmpty()) return;
        container.removeAllViews();
    }

    public void setSeriesTitle(String title) {
        this.seriesTitle.setText(title);
    }

    // More than three items get a fixed scroll height; otherwise the list wraps its content.
    public void setupScrollView(int size) {
        // For size 4 the height is the default_height_dialog_get_key_scroll_view dimension in
        // pixels, and for 3 it wraps. The new LinearLayout.LayoutParams replace the scroll view's
        // existing ones, so any margins or weight it had are dropped.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (size > 3) ? getResources().
                        getDimensionPixelOffset(R.dimen.default_height_dialog_get_key_scroll_view) :
                        ViewGroup.LayoutParams.WRAP_CONTENT
        );
        scrollView.setLayoutParams(params);
    }
}
