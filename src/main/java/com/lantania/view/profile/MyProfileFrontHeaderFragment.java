/*
 * Shows a header for the current user from repository.getCurrentUser: photo, name, and the
 * supporting and supporter counts. Each count's wrapper appears only when its count is positive,
 * and tapping it opens UserListActivity for the current user's id in that mode. The settings
 * action opens SettingsActivity. afterViews fills the views once, and updateView can be called
 * again to refresh them.
 */
package com.lantania.view.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e.a.b.ImageLoader;
import com.lantania.custom.model.User;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseFragment;
import com.lantania.view.userlist.UserListActivity_;

public class MyProfileFrontHeaderFragment extends BaseFragment {
    TextView supportingCount;
    TextView supporterCount;
    View supportingCountWrapper;
    TextView userName;
    View supporterCountWrapper;
    View supportSpace;
    ImageView userThumbnail;

    void afterViews() {
        updateView();
    }

    void settingsButton() {
        SettingsActivity_.intent(this).start();
    }

    /**
     * Opens the user list titled "supporting" with the supporting flag set, for the current user's
     * id at the moment of the tap.
     */
    void supportingCountWrapper() {
        UserListActivity_.intent(getActivity())
                .title("supporting")
                .supporting(true)
                .userId( repository.getCurrentUser( getContext()).getId()  )
                .start();
    }

    void supporterCountWrapper() {
        UserListActivity_.intent(getActivity())
                .title("supporter")
                .supporter(true)
                .userId( repository.getCurrentUser( getContext()  ).getId()  )
                .start();
    }

    public void updateView() {
        User user = repository.getCurrentUser(getContext());
        // The image uses display options sized from a dimension resource read in pixels.
        ImageLoader.getInstance().displayImage(user.getProfileUrl(), userThumbnail,
                PandaUtil.getMyProfileDisplayOptions(getResources().getDimensionPixelSize(2131361993)));
        userName.setText(user.getName());

        int supportingCnt = user.getSupportingCnt();
        if (supportingCnt > 0) {
            supportingCount.setText(PandaUtil.formattedCnt(supportingCnt));
            supportingCountWrapper.setVisibility(View.VISIBLE);
        } else {
            supportingCountWrapper.setVisibility(View.GONE);
        }

        int supporterCnt = user.getSupporterCnt();
        if (supporterCnt > 0) {
            supporterCount.setText(PandaUtil.formattedCnt(supporterCnt));
            supporterCountWrapper.setVisibility(View.VISIBLE);
        } else {
            supporterCountWrapper.setVisibility(View.GONE);
        }

        // The spacer shows only when both wrappers are visible. For example, supportingCnt 5 and
        // supporterCnt 0 show the supporting count alone and hide both the supporter wrapper and
        // the spacer.
        if (supportingCnt > 0 && supporterCnt > 0) {
            supportSpace.setVisibility(View.VISIBLE);
        } else {
            supportSpace.setVisibility(View.GONE);
        }
    }
}
