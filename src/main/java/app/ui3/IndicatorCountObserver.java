package app.ui3;

import androidx.recyclerview.widget.s1_2;
import androidx.viewpager2.widget.j_2;

import app.binding.ViewBinding;
import app.onboarding.OnboardingBinding;
import app.pool.EpisodeBottomBarButtonBinding;

import com.rd.PageIndicatorView;

/**
 * Keeps the page indicator's count equal to the adapter's item count whenever the adapter reports
 * a change.
 */
public final class IndicatorCountObserver extends j_2 {
    public final int type;
    public final ViewBinding indicatorHolder;
    public final s1_2 adapter;

    /**
     * viewPagerType must match the binding's class; a mismatch throws ClassCastException at the
     * first change.
     */
    public IndicatorCountObserver(ViewBinding indicatorHolder, s1_2 adapter, int viewPagerType) {
        super(1);
        this.type = viewPagerType;
        this.indicatorHolder = indicatorHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        // type 0 holds an EpisodeBottomBarButtonBinding, any other value an OnboardingBinding
        switch (type) {
            case 0:
                ((PageIndicatorView) ((EpisodeBottomBarButtonBinding) indicatorHolder).indicator).setCount(adapter.getItemCount());
                return;
            default:
                ((OnboardingBinding) indicatorHolder).indicator.setCount(adapter.getItemCount());
                return;
        }
    }
}
