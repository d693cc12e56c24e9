/*
 * Holds a RecyclerView and a StatusLayout for a list screen with no observed data, passing zero
 * slots to the base. StatusListBindingImpl maps the views and supplies them here.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.recyclerview.widget.RecyclerView;

import com.lantania.ui.widget.StatusLayout;

public abstract class StatusListBinding extends DataBindingBase {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final RecyclerView recyclerView;
    public final StatusLayout statusLayout;

    public StatusListBinding(DataBindingComponent dataBindingComponent,
                             View root,
                             RecyclerView recyclerView,
                             StatusLayout statusLayout) {
        super(dataBindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
    }
}
