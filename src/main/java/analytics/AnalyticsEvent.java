package analytics;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Binding adapters of the announcement dialogs' texts (the members their *BindingImpl classes call). */
public class AnalyticsEvent {

    /** Shows the text, or hides the view when there is none (an announcement may lack a title or body). */
    public static void setContentText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Shows the string resource, or hides the view when there is none (0, as a row without a subtitle). */
    public static void setTextResId(TextView view, int resId) {
        if (resId == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(resId);
            view.setVisibility(View.VISIBLE);
        }
    }

    /** The same for a Kotlin caller's Int. */
    public static void setTextRes(TextView view, int resId) {
        setTextResId(view, resId);
    }

    /** The same for a resource that may be absent (null). */
    public static void setOptionalTextRes(TextView view, Integer resId) {
        setTextResId(view, resId == null ? 0 : resId);
    }

    /** Gives the text the style (Typeface.NORMAL, BOLD...) on its current typeface. */
    public static void applyTextStyle(TextView view, int style) {
        view.setTypeface(android.graphics.Typeface.create(view.getTypeface(), style));
    }

    /** Shows an amount (a reward) as its number. */
    public static void setAmountText(TextView view, int amount) {
        view.setText(String.valueOf(amount));
    }

    /** Shows a transaction amount with grouping (1,234). */
    public static void setAmount(TextView view, int amount) {
        view.setText(java.text.NumberFormat.getInstance().format(amount));
    }

    /** Shows a balance (the ink total) with grouping (1,234). */
    public static void setNumber(TextView view, int number) {
        view.setText(java.text.NumberFormat.getInstance().format(number));
    }

    /** Shows the titles of the series a support was made from, or hides the view when there are none. */
    public static void setSeriesTitles(TextView view, String titles) {
        setContentText(view, titles);
    }
}
