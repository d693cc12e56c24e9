/*
 * Builds the binding for the episode menu sheet. inflate loads the layout and can add it to the
 * parent. bind then finds each header and menu item view by id and hands the header views to
 * EpisodeHeaderBindingImpl. The header views are final and set in the constructor, while bind
 * fills in the container and menu item fields afterwards. bind then calls invalidateAll, which
 * queues a full first binding pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.resources20.BaseEpisodeViewModel;

import com.lantania.R;
import com.lantania.ui.widget.TapasRoundedImageView;

public abstract class EpisodeHeaderBinding extends DataBindingBase {
    public static final int DEFAULT_ID;
    /**
     * EpisodeHeaderBindingImpl.executeBindings reads its four LiveData from this view model.
     * Assigning this field sets no dirty bit by itself. A null value is treated as having no
     * series, page, episode or settings data.
     */
    public BaseEpisodeViewModel viewModel;
    public final ConstraintLayout root;
    public final AppCompatTextView dateText;
    public final AppCompatTextView autoUnlockSwitch;
    public final AppCompatTextView infinityReadingText;
    public final AppCompatTextView privateReadingText;
    public final AppCompatTextView unlockText;
    public final AppCompatTextView nextText;
    public final AppCompatTextView subscribeText;
    public final AppCompatTextView episodeNumberText;
    public final TapasRoundedImageView thumbnailView;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    public EpisodeHeaderBinding(DataBindingComponent component, View view, ConstraintLayout root, AppCompatTextView dateText, AppCompatTextView autoUnlockSwitch, AppCompatTextView infinityReadingText, AppCompatTextView privateReadingText, AppCompatTextView unlockText, AppCompatTextView nextText, AppCompatTextView subscribeText, AppCompatTextView episodeNumberText, TapasRoundedImageView thumbnailView, AppCompatTextView titleText) {
        // The 4 is the count of observed fields, matching the local field ids 0 to 3 that
        // EpisodeHeaderBindingImpl.onFieldChange handles.
        super(component, view, 4);
        this.root = root;
        this.dateText = dateText;
        this.autoUnlockSwitch = autoUnlockSwitch;
        this.infinityReadingText = infinityReadingText;
        this.privateReadingText = privateReadingText;
        this.unlockText = unlockText;
        this.nextText = nextText;
        this.subscribeText = subscribeText;
        this.episodeNumberText = episodeNumberText;
        this.thumbnailView = thumbnailView;
        this.titleText = titleText;
    }

    /** The episode menu sheet (sheet_episode_menu) around this header: its list and the menu items it adds. */
    public LinearLayout container;
    public TextView itemCreator;
    public TextView itemDisableOneTap;
    public TextView itemShare;
    public TextView itemReport;

    /** The episode menu sheet: the header and the menu items, bound from the episode view model. */
    public static EpisodeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so the parent only supplies layout
        // params. When attachToParent is true the view is added by hand afterwards, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.sheet_episode_menu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds a view inflated from this layout, e.g. by the module's DataBinderMapperImpl. */
    public static EpisodeHeaderBinding bind(View view) {
        // Each header view is looked up by id under the sheet root, and the header itself is the
        // view with id header. The null component is passed on to the base class.
        EpisodeHeaderBindingImpl binding = new EpisodeHeaderBindingImpl(null, view, view.findViewById(R.id.header),
                view.findViewById(R.id.date_text), view.findViewById(R.id.auto_unlock_switch),
                view.findViewById(R.id.infinity_reading_text), view.findViewById(R.id.private_reading_text),
                view.findViewById(R.id.unlock_text), view.findViewById(R.id.next_text), view.findViewById(R.id.subscribe_text),
                view.findViewById(R.id.episode_number_text), view.findViewById(R.id.thumbnail_view), view.findViewById(R.id.title_text));
        // The sheet root must be a LinearLayout, otherwise this cast throws ClassCastException.
        binding.container = (LinearLayout) view;
        binding.itemCreator = view.findViewById(R.id.item_creator);
        binding.itemDisableOneTap = view.findViewById(R.id.item_disable_one_tap);
        binding.itemShare = view.findViewById(R.id.item_share);
        binding.itemReport = view.findViewById(R.id.item_report);
        binding.setRootTag(view);
        // This sets the full-invalidation bit, so the next executeBindings refreshes every view
        // group. setRootTag has already tied the root view to this binding.
        binding.invalidateAll();
        return binding;
    }
}
