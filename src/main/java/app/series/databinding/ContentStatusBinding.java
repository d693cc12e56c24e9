/*
 * Abstract binding for a layout with a loading indicator, a background view and a status layout.
 * The constructor stores them in final fields and declares three observed LiveData slots for the
 * subclass to use.
 */
package app.series.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.StatusLayout;

public abstract class ContentStatusBinding extends DataBindingBase {

    public ContentStatusBinding(DataBindingComponent _bindingComponent, View _root,
        LoadingLayout bottomProgressBar, View sheetBackground, StatusLayout statusLayout) {
        super(_bindingComponent, _root, 3);
        this.loadingLayout = bottomProgressBar;
        this.emptyView = sheetBackground;
        this.statusLayout = statusLayout;
    }

    public final LoadingLayout loadingLayout;
    public final View emptyView;
    public final StatusLayout statusLayout;
}
