package viewbindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantania.ui.widget.ReadMoreTextView;
import com.lantania.ui.widget.SupportGoalBar;
import com.lantania.ui.widget.SupporterGroupView;

/**
 * View binding of the support screen's header (fragment_support's header): creator title, goal
 * bar and amount, description, divider and the top supporters.
 */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SupportGoalBar goalBar;
    public final ReadMoreTextView description;
    public final View divider;
    public final AppCompatTextView goalAmount;
    public final AppCompatTextView title;
    public final SupporterGroupView supporterGroup;
    public final int variant;

    public HeaderBinding(ConstraintLayout rootView, SupportGoalBar goalBar, ReadMoreTextView description, View divider,
            AppCompatTextView goalAmount, AppCompatTextView title, SupporterGroupView supporterGroup, int variant) {
        this.rootView = rootView;
        this.goalBar = goalBar;
        this.description = description;
        this.divider = divider;
        this.goalAmount = goalAmount;
        this.title = title;
        this.supporterGroup = supporterGroup;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
