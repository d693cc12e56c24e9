/*
 * An abstract base for tab bars, built on the design-library TabLayout and also listening for tab
 * selection. Construction reads the normal and selected icon colors, then calls the subclass's
 * setupLayout. setupLayout with a page list adds one text tab per page in list order.
 * updateTintColor recolors each tab icon according to whether its tab is selected.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.lantania.R;
import com.lantania.data.model.ViewPage;

import java.util.List;

public abstract class TabLayout extends android.support.design.widget.TabLayout
        implements android.support.design.widget.TabLayout.OnTabSelectedListener {
	public static final int MAIN = 0;
	public static final int MYPAGE = 1;
	public static final int INBOX = 3;
	
	protected ViewPager pager;
	protected ColorStateList iconColor;
    protected ColorStateList iconSelectedColor;

	public TabLayout(Context context) {
		this(context, null);
	}

	public TabLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupLayout(context, attrs, defStyleAttr);
	}

	private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, defStyleAttr, 0);
        // attribute indices within R.styleable.TabLayout: icon color at 3, selected icon color at 14
        iconColor = a.getColorStateList(3);
        iconSelectedColor = a.getColorStateList(14);
        a.recycle();

		setupLayout();
	}

	/**
	 * Runs inside the base constructor, so when it is called the subclass's own field initializers
	 * have not run yet.
	 */
	protected abstract void setupLayout();

    public void setupLayout(List<ViewPage> viewPageList) {
        for (ViewPage p : viewPageList) {
            addTab(newTab().setText(getContext().getString(p.getTitleRes())));
        }
	}

    public void updateTintColor() {
        Drawable d;
        for (int i = 0; i < getTabCount(); i++) {
            d = getTabAt(i).getIcon();
            // Only each list's default color is used. SRC_IN keeps the icon's shape and replaces
            // its colors.
            ColorStateList tintList = (i == getSelectedTabPosition() ? iconSelectedColor : iconColor);
            d.setColorFilter(tintList.getDefaultColor(), PorterDuff.Mode.SRC_IN);
            d.setAlpha(i == getSelectedTabPosition() ? 255 : 153); // 1.0 : 0.6
        }
    }
}
