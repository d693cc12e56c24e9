/*
 * Shows a series' description as a pager of tabs under a title, grown in from a vertical position
 * passed by the caller and shrunk away on close. The Dagger component is built from the "series"
 * intent extra, and the presenter fills the tabs and title on first creation. Review results
 * returned by the write screen go to the presenter, whose replies come back through
 * updatePostReview and are posted on the Otto bus as ReviewEvents. Bus registration spans onCreate
 * to onDestroy.
 */
package com.lantania.ui.series;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.lantania.R;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.data.model.ViewPage;
import com.lantania.event.ReviewEvent;
import com.lantania.injection.activity.DaggerSeriesDescActivityComponent;
import com.lantania.injection.activity.SeriesDescActivityComponent;
import com.lantania.injection.activity.SeriesDescActivityModule;
import com.lantania.ui.adapter.ViewPagerAdapter;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.series.inner.SeriesDescTabLayout;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SeriesDescActivity extends BasePresenterActivity<SeriesDescActivityComponent, SeriesDescPresenter> implements SeriesDescView {

    public static final String DRAWING_POSITION_Y = "drawing_position_y";

    @Inject
    Bus bus;

    @BindView(R.id.root)
    View root;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tab)
    SeriesDescTabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;

    private int drawingStartPosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_series_desc;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * The series comes from the "series" parcelable extra, and the module receives both this
     * activity and that series.
     */
    @Override
    protected SeriesDescActivityComponent getInitializeComponent() {
        if (getIntent() == null) {
            throw new IllegalAccessError("No Series Passed!");
        }
        return DaggerSeriesDescActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .seriesDescActivityModule(new SeriesDescActivityModule(
                        this,
                        (Series) getIntent().getParcelableExtra("series")))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus.register(this);

        // Y coordinate used as the scale pivot; with no extra it is 0, so the screen grows from
        // its top edge.
        drawingStartPosition = getIntent().getIntExtra(DRAWING_POSITION_Y, 0);

        // On recreation from saved state the tabs are not rebuilt here and the intro animation is
        // not replayed.
        if (savedInstanceState == null) {
            if (getPresenter() != null) {
                getPresenter().initData();
            }
            root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first makes the animation start once, on the first
                    // frame after layout.
                    root.getViewTreeObserver().removeOnPreDrawListener(this);
                    startIntroAnimation();
                    return true;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 33 is the request code for a new review and 34 for an edit, matching showWritePage; only
        // result code 330 from the write screen triggers a server call.
        if (requestCode == 33) {
            if (resultCode == 330) {
                getPresenter().postReview((Review) data.getParcelableExtra("review"));
            }
        } else if (requestCode == 34) {
            if (resultCode == 330) {
                getPresenter().editReview((Review) data.getParcelableExtra("review"));
            }
        }
    }

    @Override
    protected void onInject(@NonNull SeriesDescActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void showWritePage(int requestCode, Review review) {
        // A launch happens only while childActivityIntent is null, so a repeated request while it
        // is set is ignored.
        if (childActivityIntent == null) {
            childActivityIntent = new Intent(this, SeriesReviewWriteActivity.class);
            childActivityIntent.putExtra("request", requestCode);
            if (requestCode == 34) {
                childActivityIntent.putExtra("review", review);
            }
            startActivityForResult(childActivityIntent, requestCode);
        }
    }

    @Override
    public void updatePostReview(int requestCode, Review review) {
        // For a new review (33), the server reply is filled with the name and picture of the user
        // stored in preferences and stamped with the current time before being broadcast; edits
        // are sent on as returned.
        review.setResource(R.layout.item_series_review);
        if (requestCode == 33) {
            User user = getPref().getUser();
            review.getUser().setDisplayName(user.getDisplayName());
            review.getUser().setProfilePicUrl(user.getProfilePicUrl());
            review.setCreatedDate(new Date(System.currentTimeMillis()));
        }
        bus.post(new ReviewEvent(requestCode, review));
    }

    @Override
    public void setupTab(List<ViewPage> pages) {
        tabLayout.setupLayout(pages);

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, getSupportFragmentManager(), pages);
        pager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so swiping does not
        // recreate their fragments.
        pager.setOffscreenPageLimit(3);

        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // The last digit of the code is the 1-based tab index
        int subScene = getIntent().getIntExtra("code", 0);
        // For example, code 23 selects pager index 2, the third tab, while code 0 leaves the first
        // tab selected.
        pager.setCurrentItem(subScene == 0 ? subScene : subScene % 10 - 1);
    }

    @Override
    public void setupTitle(String text) {
        title.setText(text);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void startIntroAnimation() {
        root.setScaleY(0.1f);
        // The view starts at a tenth of its height, pinned at drawingStartPosition, and grows to
        // full height in 200 ms.
        root.setPivotY(drawingStartPosition);
        root.animate()
                .scaleY(1)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }
                })
                .start();
    }

    @OnClick(R.id.btn_close)
    public void closeButtonClicked() {
        finish();
    }

    @Override
    public void finish() {
        // Plays the intro in reverse and only then completes the real finish;
        // overridePendingTransition(0, 0) suppresses the default window transition, so the shrink
        // is the only exit effect.
        root.animate()
                .scaleY(0.1f)
                .setDuration(200)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        SeriesDescActivity.super.finish();
                        overridePendingTransition(0, 0);
                    }
                })
                .start();
    }
}
