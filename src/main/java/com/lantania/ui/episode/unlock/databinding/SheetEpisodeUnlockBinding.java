package com.lantania.ui.episode.unlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;
import com.lantania.ui.widget.button.LoadingButton;

/**
 * View binding of the layout sheet_episode_unlock, as EpisodeUnlockSheet uses it: its views looked
 * up by id.
 */
public final class SheetEpisodeUnlockBinding implements ViewBinding {
    private final View rootView;
    public final View topAreaView;
    public final TextView balance;
    public final TextView salePromotionDescriptionTextView;
    public final View unlockHelpButton;
    public final LinearLayout unlockItemsLinearLayout;
    public final LoadingButton btnWatchAd;
    public final LoadingButton btnUnlock;
    public final MaterialButton btnCancel;

    private SheetEpisodeUnlockBinding(View root) {
        this.rootView = root;
        this.topAreaView = root.findViewById(R.id.top_area_view);
        this.balance = root.findViewById(R.id.balance);
        this.salePromotionDescriptionTextView = root.findViewById(R.id.sale_promotion_description_text_view);
        this.unlockHelpButton = root.findViewById(R.id.unlock_help_button);
        this.unlockItemsLinearLayout = root.findViewById(R.id.unlock_items_linear_layout);
        this.btnWatchAd = root.findViewById(R.id.btn_watch_ad);
        this.btnUnlock = root.findViewById(R.id.btn_unlock);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SheetEpisodeUnlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_episode_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SheetEpisodeUnlockBinding(root);
    }
}
