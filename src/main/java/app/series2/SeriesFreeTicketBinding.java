package app.series2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of layout_series_free_ticket (the series header's free-ticket row): the ticket count and
 * the expiry line under it.
 */
public final class SeriesFreeTicketBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView remainText;

    private SeriesFreeTicketBinding(@NonNull FrameLayout rootView, @NonNull TextView amountText,
            @NonNull TextView remainText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.remainText = remainText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriesFreeTicketBinding bind(@NonNull View rootView) {
        return new SeriesFreeTicketBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.amount_text), rootView.findViewById(R.id.remain_text));
    }
}
