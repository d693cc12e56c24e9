/*
 * Shows the full-screen series description. The title, a tab strip and a pager are built from the
 * injected ViewPage list inside a root view. The root scales open from the y position passed in
 * the intent and scales shut again on finish. The Dagger component, built from the intent's series
 * and genres, supplies the presenter, bus and pages. showWritePage opens the review editor;
 * onActivityResult hands the returned review to the presenter, whose success callback reaches
 * updatePostReview, and that posts a ReviewEvent on the bus. The activity is registered on the bus
 * from onCreate until onDestroy.
 */
package com.lantania.ui.series.description;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.data.api.response.TapasError;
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
import com.lantania.util.TapasNavUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SeriesDescActivity extends BasePresenterActivity<SeriesDescActivityComponent, SeriesDescPresenter> implements SeriesDescContract.View {

    /**
     * Intent extra holding the y pixel used as the pivot for the open animation. When it is
     * absent, the pivot is 0, the top edge.
     */
    public static final String DRAWING_POSITION_Y = "drawing_position_y";

    @Inject
    Bus bus;

    @Inject
    List<ViewPage> pages;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tab)
    SeriesDescTabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager pager;

    @Nullable
    @BindView(R.id.layout_progress)
    ViewGroup progressLayout;

    private int drawingStartPosition;

    /**
     * Reads the "series" and "Genres" extras, the same keys the about fragment uses for its
     * arguments, and passes them to the module with this activity as the view. Throws when there
     * is no intent.
     */
    @Override
    protected SeriesDescActivityComponent getInitializeComponent() {
        if (getIntent() == null)
            throw new IllegalAccessError("No Series Passed!");

        return DaggerSeriesDescActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .seriesDescActivityModule(new SeriesDescActivityModule(this,
                        (Series) getIntent().getParcelableExtra("series"),
                        getIntent().getParcelableArrayListExtra("Genres")))
                .build();
    }

    @Override
    protected void onInject(@NonNull SeriesDescActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Every registration made here is paired with the unregister in onDestroy. Without it, bus
        // events would keep reaching a destroyed activity.
        bus.register(this);

        // startPosition
        drawingStartPosition = getIntent().getIntExtra(DRAWING_POSITION_Y, 0);

        // Tabs and title are set up on every creation; the intro animation plays only on first
        // creation, not when state is restored.
        setupTab(pages);
        setupTitle(getPresenter().getSelectedSeries().getTitle());
        if (savedInstance == null) {
            // By pre-draw time the root has been laid out, so the animation starts before the
            // first frame is shown. The listener removes itself first so it runs only once, and
            // returning true lets that frame draw.
            root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    root.getViewTreeObserver().removeOnPreDrawListener(this);
                    startIntroAnimation();
                    return true;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void startIntroAnimation() {
        // The root starts at 10% of its height, pivoted at drawingStartPosition. It grows from
        // that line to full height over 200 ms.
        root.setScaleY(0.1f);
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

    @Override
    public void setupTab(List<ViewPage> pageList) {
        tabLayout.setupLayout(pageList);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, getSupportFragmentManager(), pageList);
        pager.setAdapter(adapter);
        // Keeps the pages within three positions of the current one alive instead of recreating
        // them when the user swipes away and back.
        pager.setOffscreenPageLimit(3);
        // Two listeners link the strip and the pager in both directions: selecting a tab moves the
        // pager, and swiping updates the tab. The override also reports a screen view on each page
        // change.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                sendScreenViewEvent(position);
            }
        });
        // The request extra picks the first page. An absent extra, 0 or 215 opens page 0; any
        // other value opens page 1, so 217 opens page 1.
        int request = getIntent().getIntExtra("request", 0);
        pager.setCurrentItem(request == 0 || request == 215 ? 0 : 1);
    }

    @Override
    public void setupTitle(String title) {
        this.title.setText(title);
    }

    /**
     * Maps tab 0 to the detail screen name, tab 1 to the review screen name and every other
     * position to the related screen name, then sends a screen view hit with that name.
     */
    private void sendScreenViewEvent(int tabPosition) {
        getTracker().setScreenName(tabPosition == 0 ? "series_detail_screen"
                : tabPosition == 1 ? "series_review_screen"
                : "series_related_screen");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void showWritePage(int requestCode, Review review) {
        TapasNavUtils.from(this).toReviewWrite(requestCode, review).move();
    }

    /**
     * Every review gets the list item layout. For code 217, which postReview's success passes, the
     * current user's display name and picture are copied into the review's user, and the created
     * date is set to now, so the review's user must be non-null. For 218 only the layout changes
     * before the event is posted.
     */
    @Override
    public void updatePostReview(int statusCode, Review review, User user) {
        review.setResource(R.layout.item_series_review);
        if (statusCode == 217) {
            review.getUser().setDisplayName(user.getDisplayName());
            review.getUser().setProfilePicUrl(user.getProfilePicUrl());
            review.setCreatedDate(new Date(System.currentTimeMillis()));
        }
        bus.post(new ReviewEvent(statusCode, review));
    }

    @Override
    public void showLoadingLayout() {
        if (progressLayout != null)
            progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingLayout() {
        if (progressLayout != null)
            progressLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner before delegating, so an error never leaves the loading layout visible.
     */
    @Override
    public void onApiError(TapasError error) {
        hideLoadingLayout();
        super.onApiError(error);
    }

    /**
     * Same order as for API errors: the loading layout is hidden first, then the base handler
     * runs.
     */
    @Override
    public void onError(String message) {
        hideLoadingLayout();
        super.onError(message);
    }

    @OnClick(R.id.btn_close)
    public void closeButtonClicked() {
        finish();
    }

    /**
     * Request 217 posts and 218 edits the review from the result's "review" extra, but only when
     * the result code is 330. Any other request or result code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 217) {
            if (resultCode == 330)
                getPresenter().postReview((Review) intent.getParcelableExtra("review"));
        }else if (requestCode == 218) {
            if (resultCode == 330)
                getPresenter().editReview((Review) intent.getParcelableExtra("review"));
        }
    }

    /**
     * Reverses the intro: the root shrinks to 10% over 200 ms, and only then does the real finish
     * run. overridePendingTransition(0, 0) turns off the window animation, so the scale is the
     * only visible transition.
     */
    @Override
    public void finish() {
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_series_desc;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Nullable
    @Override
    protected Toolbar getToolbar() {
        return null;
    }
}
