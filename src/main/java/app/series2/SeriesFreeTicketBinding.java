package app.series2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_series_free_ticket (the series header's free-ticket row): its root only.
 */
public final class SeriesFreeTicketBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SeriesFreeTicketBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriesFreeTicketBinding bind(@NonNull View rootView) {
        return new SeriesFreeTicketBinding((FrameLayout) rootView);
    }
}
