package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lantania.R;
import com.lantania.ui.widget.RentalTimerLabelView;

/**
 * View binding of the layout view_episode_item_label: its views looked up by id.
 */
public final class ViewEpisodeItemLabelBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RentalTimerLabelView labelRentalTimer;
    public final TextView rentalPurchaseText;
    public final TextView labelWuf;
    public final View keyIcon;
    public final View rentalLayout;

    private ViewEpisodeItemLabelBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.labelRentalTimer = rootView.findViewById(R.id.label_rental_timer);
        this.rentalPurchaseText = rootView.findViewById(R.id.rental_purchase_text);
        this.labelWuf = rootView.findViewById(R.id.label_wuf);
        this.keyIcon = rootView.findViewById(R.id.key_icon);
        this.rentalLayout = rootView.findViewById(R.id.rental_layout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewEpisodeItemLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEpisodeItemLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_episode_item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewEpisodeItemLabelBinding bind(View rootView) {
        return new ViewEpisodeItemLabelBinding((LinearLayout) rootView);
    }
}
