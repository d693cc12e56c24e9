/*
 * Binds an editable settings row whose behaviour depends on the item key: URI or email input
 * types, an optional length filter, and a character counter for two name keys. For the email key
 * each edit re-validates the text and toggles the error. A listener passed at construction watches
 * every edit for the holder's life.
 */
package com.lantania.ui.viewholder;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.lantania.R;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Item;
import com.lantania.data.model.SettingsItem;
import com.lantania.ui.adapter.SettingsAdapter;
import com.lantania.util.TapasStringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;

public class SettingsEditTextVH extends ViewHolder {

    /**
     * Non-null only while an email item is bound; binding another key unsubscribes and nulls it.
     */
    private Subscription inputEmailSubscription = null;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.title)
    AppCompatEditText title;

    @BindView(R.id.layout_title)
    TextInputLayout layoutText;

    /**
     * Null when the one-argument constructor is used.
     */
    private SettingsAdapter.SettingsEditTextListener listener;

    public SettingsEditTextVH(View itemView) {
        super(itemView);
    }

    public SettingsEditTextVH(View itemView, SettingsAdapter.SettingsEditTextListener listener) {
        super(itemView);
        this.listener = listener;
        // Not removed in this class, so it also sees the setText each later bind makes.
        title.addTextChangedListener(listener);
    }

    private void bind(SettingsItem item) {
        icon.setImageResource(item.getIconResId());

        title.setText(item.getTitle());
        title.setHint(item.getHint());
        title.setInputType(item.getKey().equals("profile-website") ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI :
                item.getKey().equals("profile-email") ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_TEXT);
        // A max length of zero or less gives an empty filter array, which also clears any filter
        // left by a previous item. A max length of 30 truncates input after 30 characters.
        title.setFilters(item.getMaxLength() > 0 ?
                new InputFilter[]{
                        new InputFilter.LengthFilter(item.getMaxLength())
                } : new InputFilter[0]);

        layoutText.setCounterMaxLength(item.getMaxLength());
        layoutText.setErrorEnabled(!item.isValid());
        // The counter shows only for the two name keys.
        layoutText.setCounterEnabled(item.getKey().equals("profile-name") || item.getKey().equals("profile-userInfo-name"));
        if (!item.isValid()) layoutText.setError(item.getError());

        if (item.getKey().equals("profile-email")) {
            // The old stream must end first, or two streams would both write into items.
            if (inputEmailSubscription != null && !inputEmailSubscription.isUnsubscribed()) {
                inputEmailSubscription.unsubscribe();
            }
            inputEmailSubscription = RxTextView.textChangeEvents(title).observeOn(AndroidSchedulers.mainThread()).subscribe(
            event -> {
                      // The title is saved even when the text fails validation.
                      item.setValid(TapasStringUtils.isValidEmail(event.text()));
                      if (!item.isValid())
                        layoutText.setError(item.getError());
                      layoutText.setErrorEnabled(!item.isValid());
                      item.setTitle(event.text().toString());
                  }, ObservableHelper::ignoreThrowable);
        } else {
            if (inputEmailSubscription != null && !inputEmailSubscription.isUnsubscribed()) {
                inputEmailSubscription.unsubscribe();
                inputEmailSubscription = null;
            }
        }
    }

    public SettingsAdapter.SettingsEditTextListener getListener() {
        return listener;
    }

    @Override
    public void bind(Item item) {
        bind((SettingsItem) item);
    }
}
