/*
 * Abstract base for bindings that show one earning item in an InkEarningItemView, holding the
 * view, the tap handler and the current item, while subclasses decide how setItem schedules a
 * rebind.
 */
package app.store.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantania.ui.widget.InkEarningItemView;

import ads.AdCampaignHandler;
import claim.EarningItem;

public abstract class AbstractInkEarningBinding extends ViewDataBinding {
    public static final int rootTagId = 0;
    public final InkEarningItemView itemView;
    public AdCampaignHandler handler;
    public EarningItem item;

    public AbstractInkEarningBinding(
        DataBindingComponent bindingComponent,
        View root,
        InkEarningItemView itemView
    ) {
        // Passes zero local field slots, since no LiveData is observed here.
        super(bindingComponent, root, 0);
        this.itemView = itemView;
    }

    public abstract void setItem(EarningItem item);
}
