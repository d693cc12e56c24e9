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
