package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantania.ui.widget.InkEarningItemView;

import app.resources3.StringResources;
import app.store.databinding.ItemTextBinding;
import claim.EarningItem;
import claim.LoadState;

/**
 * Binding adapters of the ink earning items and the invite code dialog.
 */
public final class TextBinder {
    private TextBinder() {
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * Shows one earning entry: its title by source, its progress when it has a maximum, and the
     * reward on the button, which is enabled only while the entry can be taken (status OK).
     * A null item leaves the view as it is.
     */
    public static void bindEarningItem(InkEarningItemView view, EarningItem item) {
        if (item == null) {
            return;
        }
        ItemTextBinding binding = view.getBinding();
        int title;
        switch (item.getType()) {
            case INVITE_CODE:
                title = StringResources.invite_code;
                break;
            case UNCLAIMED:
                title = StringResources.desc_free_ink_unclaimed;
                break;
            default:
                title = StringResources.free_ink_offer;
                break;
        }
        binding.descriptionText.setText(title);
        if (item.getMax() > 0) {
            binding.subtitleText.setText(item.getCurrent() + "/" + item.getMax());
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        boolean done = item.getStatus() == LoadState.DONE;
        binding.titleText.setText(done
            ? view.getResources().getString(StringResources.claimed)
            : view.getResources().getString(StringResources.format_ink_plus_amount, item.getRewardAmount()));
        binding.titleText.setEnabled(item.getStatus() == LoadState.OK);
    }
}
