/*
 * Shared base for bindings that keep two views under the generic names primaryView and
 * secondaryView. The constructor picks the pair: a date text and a title text, or a status layout
 * and a refresh layout.
 */
package layoutbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantania.ui.widget.DateTextView;
import com.lantania.ui.widget.StatusLayout;

public abstract class DateStatusBindingBase extends DataBindingBase {
    /**
     * Typed only as View; subclasses cast it back, so each cast is valid only for the constructor
     * that was used.
     */
    public final View primaryView;
    public final View secondaryView;

    public DateStatusBindingBase(DataBindingComponent bindingComponent, View root, DateTextView dateText, AppCompatTextView titleText) {
        // The date and title pair registers no observables, hence 0.
        super(bindingComponent, root, 0);
        this.primaryView = dateText;
        this.secondaryView = titleText;
    }

    public DateStatusBindingBase(DataBindingComponent bindingComponent, View root, StatusLayout statusLayout, SwipeRefreshLayout refreshLayout) {
        // The 2 matches the two LiveData local fields, 0 and 1, that StatusBinding handles.
        super(bindingComponent, root, 2);
        this.primaryView = statusLayout;
        this.secondaryView = refreshLayout;
    }
}
