/*
 * Declares a title text, a loading layout and a toolbar, plus an AccountLoadingViewModel slot, for
 * the screen that CollapsingDescriptionBindingImpl binds. That subclass passes the found views in
 * and adds the button.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingBase;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.LoadingLayout;

import account.settings.AccountLoadingViewModel;
import com.lantania.R;

public abstract class TitleToolbarBinding extends DataBindingBase {
    public static final int INVALID_ID = 0;
    public final LoadingLayout loadingLayout;
    public final AppCompatTextView titleText;
    public final MaterialToolbar toolbar;
    public AccountLoadingViewModel viewModel;

    /**
     * Views come in the order titleText, loadingLayout, toolbar. CollapsingDescriptionBindingImpl
     * fills them from binding slots 5, 2 and 4.
     */
    public TitleToolbarBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleText, LoadingLayout loadingLayout, MaterialToolbar toolbar) {
        super(bindingComponent, view, 1);
        this.titleText = titleText;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
    }

    /** Inflates fragment_delete_account through the data binding mapper (its CollapsingDescriptionBindingImpl). */
    public static TitleToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper's binding is cast to this type with no component, so a different mapped type
        // would throw ClassCastException.
        return (TitleToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, null);
    }
}
