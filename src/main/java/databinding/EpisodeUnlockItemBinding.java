package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of the layout episode_unlock_item (one key tier row of the unlock sheet), as
 * KeyTierItemView uses it: its views looked up by id.
 */
public final class EpisodeUnlockItemBinding implements ViewBinding {
    private final View rootView;
    public final LinearLayout topBadgeLinearLayout;
    public final TextView discountRateTextView;
    public final TextView bestBadgeTextView;
    public final TextView targetEpisodeTextView;
    public final TextView retailPriceTextView;
    public final TextView sellingPriceTextView;
    public final TextView unitPriceTextView;
    public final View dividerView;
    public final TextView oneTapDescriptionTextView;
    public final View oneTapHelpButton;
    public final SwitchCompat oneTapSwitch;
    public final View oneTapSwitchTouchBlockView;
    public final View oneTapTooltipGroup;
    public final TextView oneTapTooltipTextView;

    private EpisodeUnlockItemBinding(View root) {
        this.rootView = root;
        this.topBadgeLinearLayout = root.findViewById(R.id.top_badge_linear_layout);
        this.discountRateTextView = root.findViewById(R.id.discount_rate_text_view);
        this.bestBadgeTextView = root.findViewById(R.id.best_badge_text_view);
        this.targetEpisodeTextView = root.findViewById(R.id.target_episode_text_view);
        this.retailPriceTextView = root.findViewById(R.id.retail_price_text_view);
        this.sellingPriceTextView = root.findViewById(R.id.selling_price_text_view);
        this.unitPriceTextView = root.findViewById(R.id.unit_price_text_view);
        this.dividerView = root.findViewById(R.id.divider_view);
        this.oneTapDescriptionTextView = root.findViewById(R.id.one_tap_description_text_view);
        this.oneTapHelpButton = root.findViewById(R.id.one_tap_help_button);
        this.oneTapSwitch = root.findViewById(R.id.one_tap_switch);
        this.oneTapSwitchTouchBlockView = root.findViewById(R.id.one_tap_switch_touch_block_view);
        this.oneTapTooltipGroup = root.findViewById(R.id.one_tap_tooltip_group);
        this.oneTapTooltipTextView = root.findViewById(R.id.one_tap_tooltip_text_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EpisodeUnlockItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.episode_unlock_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EpisodeUnlockItemBinding(root);
    }
}
