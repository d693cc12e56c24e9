/*
 * Keeps a page indicator's dot count equal to the adapter's item count by resetting it on each
 * whole-data change notification. The binding that holds the indicator is cast according to type,
 * so the binding passed in must match the type or the cast throws.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.onboarding.OnboardingBinding;
import com.lantania.ui.tutorial.databinding.DialogUnlockTutorialBinding;

import com.rd.PageIndicatorView;

public final class IndicatorCountObserver extends RecyclerView.AdapterDataObserver {
    public final int type;
    public final ViewBinding indicatorHolder;
    public final RecyclerView.Adapter<?> adapter;

    public IndicatorCountObserver(ViewBinding indicatorHolder, RecyclerView.Adapter<?> adapter, int viewPagerType) {
        this.type = viewPagerType;
        this.indicatorHolder = indicatorHolder;
        this.adapter = adapter;
    }

    /**
     * Only the full onChanged notification is handled here. Item-range notifications fall to the
     * empty AdapterDataObserver defaults and leave the count as it was.
     */
    @Override
    public final void onChanged() {
        // type 0 holds the unlock tutorial dialog's binding, any other value an OnboardingBinding
        switch (type) {
            case 0:
                ((DialogUnlockTutorialBinding) indicatorHolder).indicator.setCount(adapter.getItemCount());
                return;
            default:
                ((OnboardingBinding) indicatorHolder).indicator.setCount(adapter.getItemCount());
                return;
        }
    }
}
