/*
 * Fragment that builds a navigation drawer whose menu and header depend on whether the stored user
 * is activated. onCreateView inflates the drawer, chooses the menu and header, tints the icons and
 * wires click listeners; for activated users it also fills the header through setUserData. It then
 * binds navigation, which onViewCreated uses to register the item listener. Header fields are
 * assigned only for activated users, so setUserData and updateCoinNum depend on that branch having
 * run. Menu and header taps open other screens through TapasNavUtils.
 */
package com.lantania.ui.profile;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lantania.R;
import com.lantania.data.model.User;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.common.view.BackgroundView;
import com.lantania.ui.common.view.TapasCoinBar;
import com.lantania.util.ImageUtils;
import com.lantania.util.TapasNavUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileDrawer extends BaseFragment implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener {

    /**
     * Set by ButterKnife.bind at the end of onCreateView, so it is null until then and is used
     * first in onViewCreated.
     */
    @BindView(R.id.drawer)
    NavigationView navigation;
    /**
     * These header views are assigned only in the activated-user branch of onCreateView and stay
     * null for guests.
     */
    private CircleImageView image;
    private TextView name;
    private TapasCoinBar coinNum;
    private BackgroundView background;

    public static ProfileDrawer newInstance() {
        return new ProfileDrawer();
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {}

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_navigation_drawer;
    }

    @Override
    protected String getScreenName() {
        return "Profile View";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        NavigationView navigationView = (NavigationView) inflater.inflate(getLayoutResId(), container, false);
        // Activation picks both menu and header: a guest gets menu_profile_guest and the guest
        // header with its login button, while an activated user gets menu_profile and the header
        // with avatar, name and coins.
        navigationView.inflateMenu(getPref().isUserActivated() ? R.menu.menu_profile : R.menu.menu_profile_guest);
        View header = navigationView.inflateHeaderView(getPref().isUserActivated() ? R.layout
                .layout_profile_drawer_header : R.layout.layout_profile_drawer_header_guest);

        if (getPref().isUserActivated()) {
            // Clearing the tint list stops NavigationView from tinting item icons itself, so the
            // tapas_ash color applied by the loop below is what shows.
            navigationView.setItemIconTintList(null);
            for (int i = 0; i < navigationView.getMenu().size(); i++) {
                MenuItem item = navigationView.getMenu().getItem(i);
                ImageUtils.tintDrawable(getContext(), item.getIcon(), R.color.tapas_ash);
            }
            background = ButterKnife.findById(header, R.id.background);
            image = ButterKnife.findById(header, R.id.image);
            image.setOnClickListener(this);
            name = ButterKnife.findById(header, R.id.name);
            coinNum = ButterKnife.findById(header, R.id.coin_num);
            coinNum.setOnClickListener(this);
            setUserData();
        } else {
            navigationView.setItemIconTintList(null);
            for (int i = 0; i < navigationView.getMenu().size(); i++) {
                MenuItem item = navigationView.getMenu().getItem(i);
                ImageUtils.tintDrawable(getContext(), item.getIcon(), R.color.tapas_ash);
            }
            Button login = ButterKnife.findById(header, R.id.btn_login);
            login.setOnClickListener(this);
        }

        // Bound only after the menu and header are inflated, so navigation refers to the returned
        // root view.
        ButterKnife.bind(this, navigationView);
        return navigationView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on navigation having been bound at the end of onCreateView.
        navigation.setNavigationItemSelectedListener(this);
    }

    private void setUserData() {
        // Only reached for activated users, where a stored user is expected to exist.
        final User user = getPref().getUser();

        // The guest picture covers both loading and failure.
        Glide.with(getContext())
                .asBitmap()
                .load(user.getProfilePicUrl())
                .placeholder(R.drawable.guest_profile)
                .error(R.drawable.guest_profile)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        // The loaded bitmap fills both the avatar and, blurred with radius 10 on
                        // API 17 and later, the header background; older devices get the unblurred
                        // image.
                        image.setImageBitmap(resource);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            Bitmap blurredBitmap = ImageUtils.blurRenderScript(getContext(), resource, 10);
                            background.setImageBitmap(blurredBitmap);
                        } else {
                            background.setImageBitmap(resource);
                        }
                        // Multiplying by the mask color darkens the background image behind the
                        // header text.
                        background.setColorFilter(ContextCompat.getColor(getContext(), R.color.profile_drawer_header_mask), PorterDuff.Mode.MULTIPLY);
                    }
                });

        // Name and balance are set right away, before the picture finishes loading.
        name.setText(user.getDisplayName());
        coinNum.setCoinNum(user.getCurrentBalance());
    }

    public void updateCoinNum() {
        // Resets the bar only when the stored balance differs from what it shows; coinNum exists
        // only after the activated-user setup has run.
        if (coinNum.getCoinNum() != getPref().getUser().getCurrentBalance()) {
            coinNum.setCoinNum(getPref().getUser().getCurrentBalance());
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ids other than settings and help do nothing, yet true is returned for every item.
        switch (item.getItemId()) {
            case R.id.profile_setting:
                TapasNavUtils.from(getTapasActivity()).toSettings(getPref().isUserActivated()).move();
                break;
            case R.id.profile_help:
                TapasNavUtils.from(getTapasActivity()).toHelp(getPref().getActivatedUserId()).move();
                break;
            default:
        }

        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onClick(View view) {
        // The image and coin_num views exist only in the activated header and btn_login only in
        // the guest header, so each setup reaches just its own cases.
        switch (view.getId()) {
            case R.id.image:
                TapasNavUtils.from(getTapasActivity()).toProfile(getPref().getUser()).move();
                break;
            case R.id.coin_num:
                TapasNavUtils.from(getTapasActivity()).toCoinShop().move();
                break;
            case R.id.btn_login:
                TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
                break;
        }
    }
}
