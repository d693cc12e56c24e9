/*
 * Fades views as an AppBarLayout collapses, taking the alpha from the share of the total scroll
 * range that is still showing. kind picks both the binding type the stored ViewDataBinding is cast
 * to and the views that fade, so the constructor's pair must match or the cast fails on the first
 * offset change. Each call works out the alpha from scratch and keeps no state between calls.
 */
package app.resources3;

import androidx.databinding.ViewDataBinding;

import app.binding.base.CollapsingToolbarBinding;
import app.binding.base.ProfileInfoBinding;
import app.store.databinding.AbstractInkWalletBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final int kind;
    public final ViewDataBinding binding;

    public AppBarOffsetListener(ViewDataBinding viewDataBinding, int kind) {
        this.kind = kind;
        this.binding = viewDataBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.kind) {
            case 0:
                AbstractInkWalletBinding abstractInkWalletBinding = (AbstractInkWalletBinding) this.binding;
                float totalScrollRange = (float) appBarLayout.getTotalScrollRange();
                // Example: a range of 200 and an offset of -50 give (200 - 50) / 200 = 0.75. A
                // range of 0 uses 1 instead and so avoids dividing by zero.
                abstractInkWalletBinding.rootLayout.setAlpha(totalScrollRange == 0.0f ? 1.0f : (totalScrollRange - ((float) Math.abs(verticalOffset))) / totalScrollRange);
                return;
            default:
                CollapsingToolbarBinding collapsingToolbarBinding = (CollapsingToolbarBinding) this.binding;
                float totalScrollRange2 = (float) appBarLayout.getTotalScrollRange();
                float abs = totalScrollRange2 - ((float) Math.abs(verticalOffset));
                float alpha = totalScrollRange2 == 0.0f ? 1.0f : abs / totalScrollRange2;
                ProfileInfoBinding profileInfoBinding = collapsingToolbarBinding.body;
                CollapsingToolbarLayout collapsingToolbarLayout = collapsingToolbarBinding.collapsingToolbar;
                profileInfoBinding.getNameView().setAlpha(alpha);
                profileInfoBinding.getProfileImageView().setAlpha(alpha);
                profileInfoBinding.getStatsLayout().setAlpha(alpha);
                profileInfoBinding.getDetailsLayout().setAlpha(alpha);
                // The name becomes the toolbar title only when the bar has a range and is fully
                // collapsed, for example range 200 and offset -200, which makes abs 0; any other
                // offset, or a range of 0, clears the title.
                if (totalScrollRange2 > 0.0f && abs == 0.0f) {
                    collapsingToolbarLayout.setTitle(profileInfoBinding.getNameView().getText());
                    return;
                } else {
                    collapsingToolbarLayout.setTitle(null);
                    return;
                }
        }
    }
}
