/*
 * Edits one text setting. bind shows the item's icon, title, hint and any validation error, then
 * streams each text change back into the item's title. Each bind cancels the earlier subscription,
 * so a recycled holder stops writing into the item it showed before.
 */
package com.lantania.ui.viewholder;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.lantania.R;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Item;
import com.lantania.data.model.SettingsItem;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SettingsBioVH extends ViewHolder {

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.title)
    AppCompatEditText title;

    @BindView(R.id.layout_title)
    TextInputLayout layoutText;

    /**
     * Holds the live text stream between binds and is replaced on each bind.
     */
    private Subscription titleSubscription;

    public SettingsBioVH(View itemView) {
        super(itemView);
    }

    private void bind(SettingsItem item) {
        icon.setImageResource(item.getIconResId());

        // Must come before setText: otherwise setting the new title would fire the old stream and
        // copy that text into the previous item.
        if (titleSubscription != null) titleSubscription.unsubscribe();
        title.setText(item.getTitle());
        title.setHint(item.getHint());

        layoutText.setErrorEnabled(!item.isValid());
        if (!item.isValid()) layoutText.setError(item.getError());
        titleSubscription = RxTextView.textChangeEvents(title).observeOn(AndroidSchedulers.mainThread()).subscribe(
        event -> {
              item.setTitle(event.text().toString());
          }, ObservableHelper::ignoreThrowable);
    }

    @Override
    public void bind(Item item) {
        bind((SettingsItem) item);
    }
}
