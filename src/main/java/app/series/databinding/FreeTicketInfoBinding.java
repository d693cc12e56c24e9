package app.series.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lantania.R;

/**
 * View binding of the layout sheet_free_ticket_info_show (FreeTicketInfoSheet): its views looked up by id.
 */
public final class FreeTicketInfoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView countText;
    public final TextView contentTitleText;
    public final TextView expireDateText;
    public final Button okButton;

    private FreeTicketInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.countText = rootView.findViewById(R.id.count_text);
        this.contentTitleText = rootView.findViewById(R.id.content_title_text);
        this.expireDateText = rootView.findViewById(R.id.expire_date_text);
        this.okButton = rootView.findViewById(R.id.ok_button);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FreeTicketInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_free_ticket_info_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FreeTicketInfoBinding bind(View rootView) {
        return new FreeTicketInfoBinding((LinearLayout) rootView);
    }
}
