/*
 * A compound comment-row button that inflates a title, a count text and an icon into itself. From
 * XML attributes it reads the icon, the count color and a type, either upvote or reply. setCount
 * hides both the count and the icon when the count is zero. setUpVoted sets the activated state
 * and switches the title between Like and Unlike.
 */
package com.lantania.ui.comment.inner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.util.TapasStringUtils;

public class CommentButton extends LinearLayout {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView countText;
    @BindView(R.id.icon)
    ImageView icon;

    public static final int TYPE_UPVOTE = 0;
    public static final int TYPE_REPLY = 1;
    private int type;
    private int count;
    private boolean isUpVoted = false;

    public CommentButton(Context context) {
        this(context, null);
    }

    public CommentButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends in setupView. The four-argument one passes defStyleAttr and drops
     * defStyleRes.
     */
    public CommentButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context, attrs, defStyle);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommentButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.view_btn_comment, this);
        ButterKnife.bind(this);

        // The default style arguments here are 0, so the defStyle given to setupView plays no part
        // in the lookup. Indexes 0, 1 and 2 follow the attribute order of the CommentButton
        // styleable.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CommentButton, 0, 0);
        int icon;
        ColorStateList colorStates;

        try {
            // A missing icon attribute gives resource 0, and a missing type falls back to
            // TYPE_UPVOTE.
            icon = array.getResourceId(0, 0);
            colorStates = array.getColorStateList(1);
            type = array.getInt(2, TYPE_UPVOTE);
        } finally {
            // The finally block recycles the TypedArray even if a read throws.
            array.recycle();
        }

        this.icon.setImageResource(icon);
        // Without a color attribute, the count text keeps the color from the inflated layout.
        if (colorStates != null) {
            this.countText.setTextColor(colorStates);
        }
        // setUpVoted later sets Like or Unlike whatever the type is, so calling it on a reply
        // button replaces Reply.
        this.title.setText((type == TYPE_UPVOTE) ? "Like" : "Reply");
    }

    public void setCount(int count) {
        this.count = count;
        // A count of 0 hides both the number and the icon. Any other count shows both, with the
        // text formatted by getAbbreviatedNumber.
        if (this.count == 0) {
            countText.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.VISIBLE);
            icon.setVisibility(View.VISIBLE);
            countText.setText(TapasStringUtils.getAbbreviatedNumber(count));
        }
    }

    public void setIcon(@DrawableRes @ColorRes int res) {
        this.icon.setImageResource(res);
    }

    public int getCount() {
        return this.count;
    }

    public void setUpVoted(boolean isUpVoted) {
        // The activated state lets state-based drawables and colors show the vote without setting
        // them directly.
        setActivated(isUpVoted);
        this.isUpVoted = isUpVoted;
        title.setText(this.isUpVoted ? "Unlike" : "Like");
    }

    public boolean isUpVoted() {
        return isUpVoted;
    }
}
