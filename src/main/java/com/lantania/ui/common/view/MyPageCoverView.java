/*
 * ImageView that forces an aspect ratio after normal measuring by deriving one side from the
 * other. A styled attribute, read once at construction, picks which side is kept.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lantania.R;

public class MyPageCoverView extends ImageView {

    private int sizeOrientation;

    public MyPageCoverView(Context context) {
        this(context, null);
    }

    public MyPageCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPageCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MyPageCoverView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads the first attribute of the MyPageCoverView styleable, defaulting to 0. recycle
        // sits in finally so the TypedArray is released even if reading throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyPageCoverView, 0, 0);
        try {
            sizeOrientation = a.getInteger(0, 0);
        }
        finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A square measurement keeps 1:1 and anything else uses 1.5. Mode 0 keeps the width, so
        // 400×300 becomes 400×600. Any other mode keeps the height, so width 500 and height 300
        // becomes 200×300.
        double ratio = (getMeasuredHeight() == getMeasuredWidth()) ? 1.0 : 1.5;

        if (sizeOrientation == 0)
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * ratio));
        else
            setMeasuredDimension((int) (getMeasuredHeight() / ratio), getMeasuredHeight());

    }

}
