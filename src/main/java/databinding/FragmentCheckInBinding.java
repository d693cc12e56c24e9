package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.R;
import com.lantania.model.marketing.CheckIn;
import com.lantania.model.marketing.CheckInChallenge;
import com.lantania.ui.widget.CheckInNoticeView;
import com.lantania.ui.widget.ScreenStatus;

import checkin.CheckInEventHandler;

/**
 * Binding of fragment_check_in: the app bar (toolbar and the challenge's description), the seven
 * days of the itinerary, the notice and the progress bar. Once it has both its lifecycle owner and
 * view model, it shows the view model's challenge (a row a day: its status and ink; a tap goes to
 * the view model) and its status (the progress bar while loading).
 */
public final class FragmentCheckInBinding implements ViewBinding {

    public final View root;
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final TextView textDescription;
    public final LinearLayout days;
    public final CheckInNoticeView notice;
    public final ProgressBar progress;

    private LifecycleOwner lifecycleOwner;
    private CheckInEventHandler viewModel;

    public FragmentCheckInBinding(View root, AppBarLayout appBar, MaterialToolbar toolbar, TextView textDescription,
                                  LinearLayout days, CheckInNoticeView notice, ProgressBar progress) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.textDescription = textDescription;
        this.days = days;
        this.notice = notice;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    public CheckInEventHandler getViewModel() {
        return viewModel;
    }

    public void setViewModel(CheckInEventHandler viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    private void observe() {
        if (lifecycleOwner == null || viewModel == null) return;
        final CheckInEventHandler vm = viewModel;
        vm.getStatus().observe(lifecycleOwner, status ->
                progress.setVisibility(status == ScreenStatus.Loading ? View.VISIBLE : View.GONE));
        vm.getChallenge().observe(lifecycleOwner, challenge -> bindChallenge(vm, challenge));
    }

    private void bindChallenge(CheckInEventHandler vm, CheckInChallenge challenge) {
        textDescription.setText(root.getContext().getString(R.string.format_check_in_description_get_ink_earn,
                challenge.getMaximumInkAmount()));
        notice.setExpirationDays(challenge.getInkExpirationDays());
        days.removeAllViews();
        for (CheckIn checkIn : challenge.getCheckInList()) {
            TextView row = new TextView(root.getContext());
            row.setPadding(0, 24, 0, 24);
            row.setText(root.getContext().getResources().getQuantityString(R.plurals.day, checkIn.getDay(), checkIn.getDay())
                    + "  " + checkIn.getStatus().name()
                    + (checkIn.getEarnedInkAmount() > 0 ? "  +" + checkIn.getEarnedInkAmount() : ""));
            row.setOnClickListener(v -> vm.onCheckInClicked(checkIn));
            days.addView(row);
        }
    }

    public static FragmentCheckInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentCheckInBinding bind(View view) {
        return new FragmentCheckInBinding(view, view.findViewById(R.id.appBar), view.findViewById(R.id.toolbar),
                view.findViewById(R.id.textDescription), view.findViewById(R.id.days), view.findViewById(R.id.notice),
                view.findViewById(R.id.progress));
    }
}
