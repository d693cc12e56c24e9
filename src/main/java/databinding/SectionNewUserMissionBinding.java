package databinding;

import android.view.View;

import com.lantania.R;
import com.lantania.model.marketing.MissionStatus;
import com.lantania.ui.widget.MissionStatusBar;

import onboarding.NewUserHomeEventActions;

/**
 * Binding of the new user home's mission section (the view of id header in fragment_new_user_home):
 * the mission status bar, shown while the section is expanded, and the dismiss button, which hands
 * the tap to its eventActions.
 */
public final class SectionNewUserMissionBinding {
    public final View root;
    public final MissionStatusBar missionStatusBar;
    public final View btnDismiss;
    private NewUserHomeEventActions eventActions;

    private SectionNewUserMissionBinding(View root) {
        this.root = root;
        missionStatusBar = root.findViewById(R.id.status_layout);
        btnDismiss = root.findViewById(R.id.btn_dismiss);
        btnDismiss.setOnClickListener(v -> {
            if (eventActions != null) {
                eventActions.onDismiss();
            }
        });
    }

    public static SectionNewUserMissionBinding bind(View root) {
        return new SectionNewUserMissionBinding(root);
    }

    public void setEventActions(NewUserHomeEventActions eventActions) {
        this.eventActions = eventActions;
    }

    public void setMissionStatus(MissionStatus missionStatus) {
        missionStatusBar.setStatus(missionStatus);
    }

    public void setExpanded(boolean expanded) {
        missionStatusBar.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }
}
