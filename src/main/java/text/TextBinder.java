package text;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text binding adapters of the generated bindings. Text is set only when it differs from what the
 * view shows, so the cursor and spans of an unchanged view stay as they are.
 */
public final class TextBinder {
    private TextBinder() {
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Reports each change of the text to the listener (the generated bindings' text callbacks). */
    public static void setTextChangedListener(TextView view, TextViewBindingAdapter.OnTextChanged listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, listener, null, null);
    }

    /** The same, under the name the auth forms' bindings call it by. */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.OnTextChanged listener) {
        setTextChangedListener(view, listener);
    }

    /** The ink a campaign rewards, as the ad campaign cards and the campaign detail show it. */
    public static void bindRewardAmount(TextView view, int amount) {
        bindText(view, view.getResources().getString(com.lantania.R.string.text_ad_campaign_reward_num, String.valueOf(amount)));
    }

    /** Puts the drawable at the start of the text, as the app's menu rows show their icons. */
    public static void bindDrawable(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableStart(view, drawable);
    }
}
