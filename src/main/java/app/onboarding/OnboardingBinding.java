/*
 * Base of the tutorial pager binding. It stores the dismiss and next buttons, the page indicator
 * and the ViewPager2 in final fields, and keeps the view model in a public field that the
 * implementation's click listener reads at click time.
 */
package app.onboarding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import app.ui3.UnlockTutorialViewModel;

/**
 * Base binding for the tutorial pager layout.
 */
public abstract class OnboardingBinding extends DataBindingBase {

    public UnlockTutorialViewModel viewModel;

    public final MaterialButton dismissButton;
    public final MaterialButton nextButton;
    public final PageIndicatorView indicator;
    public final ViewPager2 pager;

    public OnboardingBinding(final DataBindingComponent dataBindingComponent,
                             final View root,
                             final MaterialButton dismissButton,
                             final MaterialButton nextButton,
                             final PageIndicatorView indicator,
                             final ViewPager2 pager) {
        // No observable slots, so a change in the view model never triggers a rebind here.
        super(dataBindingComponent, root, 0);
        this.dismissButton = dismissButton;
        this.nextButton = nextButton;
        this.indicator = indicator;
        this.pager = pager;
    }
}
