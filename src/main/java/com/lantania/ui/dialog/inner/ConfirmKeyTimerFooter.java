/*
 * A footer whose layout, inflated by the DefaultDialogFooter constructor through
 * getFooterLayoutResId, must hold an ImageButton at R.id.widget. getCollectKeyButton exposes that
 * button so callers can attach behavior to it.
 */
package com.lantania.ui.dialog.inner;

import android.content.Context;
import android.widget.ImageButton;

import butterknife.BindView;

import com.lantania.R;

public class ConfirmKeyTimerFooter extends DefaultDialogFooter {
    @BindView(R.id.widget)
    ImageButton collectKeyButton;

    public ConfirmKeyTimerFooter(Context context) {
        super(context);
    }

    @Override
    protected int getFooterLayoutResId() {
        return R.layout.layout_dialog_footer_confirm_free_key;
    }

    public ImageButton getCollectKeyButton() {
        return collectKeyButton;
    }
}
