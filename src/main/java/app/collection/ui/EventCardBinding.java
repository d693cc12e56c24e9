/*
 * Base binding for an event card. It keeps the event card view it receives and forwards the
 * component, root and 0 to DataBindingBase for EventCardBindingImpl to build on.
 */
package app.collection.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.viewholder.CommonContentEventCardView;

public abstract class EventCardBinding extends DataBindingBase {

    public static final int NONE;

    public final CommonContentEventCardView commonContentView;

    static {
        NONE = 0;
    }

    public EventCardBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            CommonContentEventCardView eventCard) {
        super(dataBindingComponent, root, 0);
        this.commonContentView = eventCard;
    }
}
