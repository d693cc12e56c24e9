/*
 * Compound view that inflates a fixed layout into itself and exposes a header text and a detail
 * text, each settable from a plain string or a string resource. Every constructor ends in
 * setupLayout, so the bound TextViews exist before any setter can run; the setters only forward to
 * setText.
 */
package com.lantania.ui.series.inner;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class DetailTextPart extends LinearLayout {

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.detail)
    TextView detail;

    public DetailTextPart(Context context) {
        this(context, null);
    }

    public DetailTextPart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailTextPart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DetailTextPart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();
    }

    /**
     * Inflating with this view as root attaches the layout's children to it. Binding has to come
     * after inflation because the header and detail fields are looked up among those children.
     */
    private void setupLayout() {
        inflate(getContext(), R.layout.layout_detail_text_part, this);
        ButterKnife.bind(this);
    }

    public void setHeader(String header) {
        this.header.setText(header);
    }

    public void setHeader(@StringRes int res) {
        this.header.setText(res);
    }

    public void setDetail(String detail) {
        this.detail.setText(detail);
    }

    public void setDetail(@StringRes int res) {
        this.detail.setText(res);
    }
}
