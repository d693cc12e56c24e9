/*
 * A dialog footer that supplies its own layout resource and exposes the image button bound from
 * it; getButton returns null until binding has run and again after unbinding.
 */
package com.lantania.ui.dialog.inner;

import android.content.Context;
import android.widget.ImageButton;

import butterknife.BindView;

import com.lantania.R;

public class WatchVideoAdFooter extends DefaultDialogFooter
{
    @BindView(R.id.widget)
    ImageButton button;

    public WatchVideoAdFooter(Context context)
    {
        super(context);
    }

    public ImageButton getButton()
    {
        return button;
    }

    @Override
    protected int getFooterLayoutResId()
    {
        return R.layout.layout_dialog_footer_watch_video_ad;
    }
}
