/*
 * Base class for dialog footers. Each constructor inflates the subclass's layout into this
 * RelativeLayout and binds the optional icon, message and widget container, and the setters then
 * fill whichever of those views the layout provides, skipping the ones it lacks. setupLayout runs
 * inside the constructor, before any subclass field initializer, so getFooterLayoutResId must not
 * rely on subclass fields. A return of 0 selects a default layout.
 */
package com.lantania.ui.dialog.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public abstract class DefaultDialogFooter extends RelativeLayout {
    @Nullable @BindView(R.id.icon)
    ImageView icon;

    @Nullable @BindView(R.id.message)
    TextView message;

    @Nullable @BindView(R.id.container_widget)
    FrameLayout widgetContainer;

    public DefaultDialogFooter(Context context) {
        this(context, null);
    }

    public DefaultDialogFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultDialogFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    @TargetApi(21)
    public DefaultDialogFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();
    }

    @LayoutRes protected abstract int getFooterLayoutResId();

    /**
     * Adds another layout's views into this footer without binding them again, so icon, message
     * and widgetContainer still point to the views from setupLayout.
     */
    public void inflateLayout(@LayoutRes int layoutResId) {
        inflate(getContext(), layoutResId, this);
    }

    public void setIcon(@DrawableRes int resId) {
        if (icon != null)
            icon.setImageResource(resId);
    }

    public void setMessage(CharSequence text) {
        if (message != null)
            message.setText(text);
    }

    public void setMessage(String text) {
        if (message != null)
            message.setText(text);
    }

    /**
     * TextUtils.concat keeps any spans in the two parts and puts them on separate lines; text1 "A"
     * and text2 "B" show as A, a newline, then B.
     */
    public void setTwoLineMessage(CharSequence text1, CharSequence text2) {
        if (message != null) {
            CharSequence cs = TextUtils.concat(text1, "\n", text2);
            message.setText(cs);
        }
    }

    /**
     * Clears any earlier child first, so the container holds only the given widget. The widget
     * must have no other parent, or addView throws.
     */
    public void setWidget(View widget) {
        if (widgetContainer != null) {
            if (widgetContainer.getChildCount() > 0)
                widgetContainer.removeAllViews();
            widgetContainer.addView(widget);
        }
    }

    protected void setupLayout() {
        // Checks the subclass layout id: a subclass that returns 0 gets
        // layout_dialog_footer_header_icon. The views are inflated before bind so that the bind
        // can find them.
        inflate(getContext(), getFooterLayoutResId() == 0 ? R.layout.layout_dialog_footer_header_icon : getFooterLayoutResId(), this);
        ButterKnife.bind(this);
    }
}
