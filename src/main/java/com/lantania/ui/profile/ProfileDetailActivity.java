/*
 * Shows a user's display name, bio and website in a full-screen panel that grows vertically from a
 * y position given in the intent, and shrinks back before closing. onCreate reads the User and the
 * start position from the intent, then on a fresh start waits for the first pre-draw pass to run
 * startIntroAnimation. When that animation ends, setupLayout fills the text views; on a restored
 * instance setupLayout runs at once instead. finish is overridden so that the close button, and
 * any other caller, gets the shrink animation first, and the activity only really finishes when it
 * ends.
 */
package com.lantania.ui.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.data.model.User;
import com.lantania.injection.ActivityComponent;
import com.lantania.injection.activity.DaggerDefaultActivityComponent;
import com.lantania.injection.activity.DefaultActivityComponent;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.HasCustomTab;

public class ProfileDetailActivity extends BaseActivity implements HasCustomTab {
    public static final String BASE_COLOR = "baseColor";
    /**
     * Intent extra key for the y coordinate used as the scale pivot; when the extra is missing the
     * value is 0, so the panel grows from its top edge.
     */
    public static final String DRAWING_POSITION_Y = "drawing_position_y";

    @BindView(R.id.root)
    View root;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bio)
    TextView bio;
    @BindView(R.id.website)
    TextView website;

    private User user;

    private int drawingStartPosition;

    @Override
    protected ActivityComponent getInitializeComponent() {
        return DaggerDefaultActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    @Override
    protected void onInject(@NonNull ActivityComponent component) {
        ((DefaultActivityComponent) component).inject(this);

    }

    @Override
    protected String getScreenName() {
        return "profile_detail_screen";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile_detail;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The "user" extra is required: setupLayout and onWebsiteClicked use user without a null
        // check.
        user = getIntent().getParcelableExtra("user");
        drawingStartPosition = getIntent().getIntExtra(DRAWING_POSITION_Y, 0);

        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // The listener removes itself on its first call so the intro runs once, after layout
            // and before the first frame is drawn; returning true lets that frame proceed.
            root.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override public boolean onPreDraw() {
                            root.getViewTreeObserver()
                                    .removeOnPreDrawListener(this);
                            startIntroAnimation();
                            return true;
                        }
                    });
        } else {
            // On a restored instance the intro is skipped and the text is filled directly.
            setupLayout();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Starts at 10% height scaled around drawingStartPosition, so with a pivot of 300 the panel
     * first appears as a thin strip near y=300 and expands to full height over 200 ms; the text is
     * filled only when the animation ends.
     */
    public void startIntroAnimation() {
        root.setScaleY(0.1f);
        root.setPivotY(drawingStartPosition);

        root.animate()
                .scaleY(1)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator anim) {
                        setupLayout();
                    }
                })
                .start();
    }

    /**
     * The display name is always set. Bio text is set only when non-empty, and the website view is
     * made visible only when its value is non-empty; otherwise both views keep their current
     * content and visibility.
     */
    protected void setupLayout() {
        title.setText(user.getDisplayName());
        String bioValue = user.getBio();
        String websiteValue = user.getWebsite();
        if (bioValue != null && !bioValue.isEmpty()) {
            bio.setText(user.getBio());
        }
        if (websiteValue != null && !websiteValue.isEmpty()) {
            website.setVisibility(View.VISIBLE);
            website.setText(user.getWebsite());
        }
    }

    @OnClick(R.id.website)
    public void onWebsiteClicked() {
        openUrl(user.getWebsite());
    }

    @OnClick(R.id.btn_close)
    public void closeButtonClicked() {
        finish();
    }

    /**
     * The real finish is deferred to onAnimationEnd, after the 200 ms shrink to 10% height;
     * overridePendingTransition(0, 0) right after it suppresses the default exit transition.
     */
    @Override public void finish() {
        root.animate()
                .scaleY(0.1f)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ProfileDetailActivity.super.finish();
                        overridePendingTransition(0, 0);
                    }
                })
                .start();
    }
}
