package com.lantania.ui.common;

import android.support.annotation.Nullable;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Banner;
import com.lantania.data.model.Collection;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.User;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.contract.BaseDrawerContract;
import com.lantania.ui.common.view.ProfileDrawerView;
import com.lantania.util.TapasNavUtils;

/**
 * Base of the screens with the profile drawer (guest or signed-in header, coin balance, free-coin
 * badge). The presenter decides which header to show each time the screen resumes.
 */
public abstract class BaseDrawerActivity<C extends ActivityComponent, P extends BaseDrawerContract.Presenter>
        extends BasePresenterActivity<C, P> implements BaseDrawerContract.View, View.OnClickListener {

    @Nullable
    ProfileDrawerView profileDrawer;

    private String profileIconUrl;

    @Override
    protected void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().checkUserActivatedForDrawer();
            getPresenter().loadUserProfileImage();
        }
    }

    @Override
    public void bindGuestDrawer() {
        if (profileDrawer == null) return;
        profileDrawer.setupGuestDrawer(getPresenter().loadWelcomeCoinAmount());
        profileDrawer.setClickListener(this);
    }

    @Override
    public void bindActivatedUserDrawer(User user) {
        if (profileDrawer == null) return;
        profileDrawer.setupActivatedUserDrawer(user);
        profileDrawer.setClickListener(this);
    }

    @Override
    public void updateProfileDrawerBalance(int balance) {
        if (profileDrawer != null) profileDrawer.updateCoinNum(balance);
    }

    @Override
    public void updateFreeCoinsBadge(boolean isUnUsedKeyExist) {
        if (profileDrawer != null) profileDrawer.updateFreeCoinsBadge(isUnUsedKeyExist);
    }

    /** The toolbar's profile icon: kept for the options menu, which is rebuilt. */
    @Override
    public void updateProfileIcon(String imageUrl) {
        profileIconUrl = imageUrl;
        invalidateOptionsMenu();
    }

    protected String getProfileIconUrl() {
        return profileIconUrl;
    }

    @Override
    public void showCollection(Collection collection) {
        TapasNavUtils.from(this).toCollection(collection, null).move();
    }

    @Override
    public void showEpisode(EpisodePassData pass) {
        TapasNavUtils.from(this).toEpisodeDirectly(pass).move();
    }

    /** A banner opens its episode, series, collection or web page, in that order of precedence. */
    public void showBannerDetail(Banner banner, String refId) {
        if (banner.getSeriesId() > 0 && banner.getEpisodeId() > 0) {
            getPresenter().loadEpisodeData(banner.getSeriesId(), banner.getEpisodeId(), refId);
        } else if (banner.getSeriesId() > 0) {
            TapasNavUtils.from(this).toSeries(banner.getSeriesId(), refId).move();
        } else if (banner.getCollectionId() > 0) {
            TapasNavUtils.from(this).toCollection(banner.getCollectionId(), refId).move();
        } else if (banner.getUrl() != null && !banner.getUrl().isEmpty()) {
            openUrl(banner.getUrl());
        }
    }

    /** Taps in the drawer header: sign in (guest) or the user's profile (avatar). */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            TapasNavUtils.from(this).toSignUpLogIn().move();
        } else if (v.getId() == R.id.image) {
            TapasNavUtils.from(this).toProfile(getPresenter().loadUserId()).move();
        }
    }
}
