/*
 * Builds a navigation drawer in one of two modes, guest or signed-in user. Each setup call clears
 * the previous menu and header, inflates the profile menu and a header for that mode, and recolors
 * the menu items. Clicks on the login button, profile image and coin bar come to onClick, which
 * passes them to the one listener given through setClickListener. The signed-in setup keeps its
 * header views in fields that bindUserData and updateCoinNum use later, and the profile picture
 * loads asynchronously into both the round image and the header background.
 */
package com.lantania.ui.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pkmmte.view.CircularImageView;
import com.lantania.R;
import com.lantania.data.model.User;
import com.lantania.util.ImageUtils;

public class ProfileDrawerView extends NavigationView implements View.OnClickListener {

    /**
     * Header views of the signed-in layout; they stay null until setupActivatedUserDrawer first
     * runs.
     */
    private BackgroundView background;
    private CircularImageView image;
    private TextView name;
    private TapasCoinBar coinNum;
    /**
     * Receives every click that onClick forwards; while it is null, clicks are dropped.
     */
    private OnClickListener clickListener;

    public ProfileDrawerView(Context context) {
        this(context, null);
    }

    public ProfileDrawerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    /**
     * Acts only when the menu already has items, so the first setup starts from an empty drawer
     * and later setups replace the previous mode's menu and headers instead of stacking them.
     */
    private void initView() {
        if (getMenu().size() > 0) {
            getMenu().clear();
            for (int i = 0; i < getHeaderCount(); i++) {
                removeHeaderView(getHeaderView(i));
            }
        }
    }

    public void setupGuestDrawer(int coinNum) {
        initView();
        inflateMenu(R.menu.menu_profile);
        View header = inflateHeaderView(R.layout.layout_profile_drawer_header_guest);
        // A null tint list shows icons in their own colors, so the per-item tints from
        // updateItemLook are what appear.
        setItemIconTintList(null);
        updateItemLook(true);
        TextView coinHeaderText = ButterKnife.findById(header, R.id.text_coin_header);
        TextView coinNumText = ButterKnife.findById(header, R.id.text_coin_num);
        // A zero balance hides both coin texts with INVISIBLE, which keeps their space in the
        // header.
        coinHeaderText.setVisibility(coinNum == 0 ? View.INVISIBLE : View.VISIBLE);
        coinNumText.setVisibility(coinNum == 0 ? View.INVISIBLE : View.VISIBLE);
        SpannableString text = new SpannableString(getResources().getString(R.string.text_get_coins_num, coinNum));
        // Only the first three characters of the formatted string get the coin color.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.tapas_coin_color)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        coinNumText.setText(text);
        Button loginBtn = ButterKnife.findById(header, R.id.btn_login);
        loginBtn.setOnClickListener(this);
    }

    public void setupActivatedUserDrawer(User user) {
        initView();
        inflateMenu(R.menu.menu_profile);
        View header = inflateHeaderView(R.layout.layout_profile_drawer_header);
        setItemIconTintList(null);
        updateItemLook(false);
        background = ButterKnife.findById(header, R.id.background);
        image = ButterKnife.findById(header, R.id.image);
        image.setOnClickListener(this);
        name = ButterKnife.findById(header, R.id.name);
        coinNum = ButterKnife.findById(header, R.id.coin_num);
        coinNum.setOnClickListener(this);
        bindUserData(user);
    }

    /**
     * Guest mode dims every icon. Signed-in mode dims every item except the first, which gets a
     * coin-colored title and an untinted icon. With four items and a signed-in user, item 0 is
     * highlighted and items 1 to 3 are dimmed.
     */
    private void updateItemLook(boolean isGuest) {
        for (int i = 0; i < getMenu().size(); i++) {
            MenuItem item = getMenu().getItem(i);
            if (isGuest || i > 0) {
                ImageUtils.tintDrawable(getContext(), item.getIcon(), R.color.tapas_ink_shadow_translucent);
            } else {
                SpannableString itemTitle = new SpannableString(item.getTitle());
                itemTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.tapas_coin_color)), 0, itemTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                item.setTitle(itemTitle);
                ImageUtils.clearTintDrawable(item.getIcon());
            }
        }
    }

    private void bindUserData(User user) {
        // The target acts only when a bitmap arrives, so the round image and the background change
        // only after a successful load.
        Glide.with(getContext()).asBitmap().load(user.getProfilePicUrl()).placeholder(R.drawable.guest_profile).error(R.drawable.guest_profile)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        image.setImageBitmap(bitmap);
                        // The same bitmap is blurred and then multiplied by the mask color, which
                        // darkens it toward that color.
                        Bitmap blur = ImageUtils.blurRenderScript(getContext(), bitmap, 10);
                        background.setImageBitmap(blur);
                        background.setColorFilter(ContextCompat.getColor(getContext(), R.color.profile_drawer_header_mask), PorterDuff.Mode.MULTIPLY);
                    }
                });

        String nameStr = user.getDisplayName();
        if (nameStr != null && !nameStr.isEmpty()) {
            // Names longer than 12 characters get 19sp instead of 24sp: a 15-character name shows
            // at 19sp, a 12-character one at 24sp. A null or empty name leaves the layout's text.
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameStr.length() > 12 ? 19 : 24);
            name.setText(nameStr);
        }
        coinNum.setCoinNum(user.getCurrentBalance());
    }

    public void updateCoinNum(int coinNum) {
        // Does nothing before setupActivatedUserDrawer has set the coin bar, and skips setCoinNum
        // when the bar already shows this value.
        if (this.coinNum != null) {
            if (this.coinNum.getCoinNum() != coinNum) {
                this.coinNum.setCoinNum(coinNum);
            }
        }
    }

    /**
     * Needs a menu inflated by a setup method, since it looks up the free-coin item's action view;
     * INVISIBLE keeps the badge's space.
     */
    public void updateFreeCoinsBadge(boolean visible) {
        MenuItem menuItem = getMenu().findItem(R.id.profile_free_coin);
        View actionView = menuItem.getActionView();
        actionView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

}
