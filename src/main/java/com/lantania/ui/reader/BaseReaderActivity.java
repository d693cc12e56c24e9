/*
 * Base screen for reading episodes: it owns the toolbar, bottom bar, pager and the coach,
 * content-filter and unlock overlays, and hands user actions to a presenter that subclasses supply
 * through getPresenter. onCreate configures the toolbar, has the presenter initialise from the
 * intent's "code" extra, then styles the bottom bar and wires the pager, so the presenter must be
 * ready once super.onCreate returns. The presenter calls back through the BaseReaderView methods
 * to fill the pager, report progress, likes and comments, and show or hide overlays. Page changes
 * and results from child screens flow back into the presenter. Bar visibility lives in isBarShown
 * and reading progress in currentPercent.
 */
package com.lantania.ui.reader;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.activity.ReaderComponent;
import com.lantania.ui.adapter.ReaderPagerAdapter;
import com.lantania.ui.comment.CommentActivity;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.reader.container.Page;
import com.lantania.ui.reader.inner.CoachReaderLayout;
import com.lantania.ui.reader.inner.ContentFilterLayout;
import com.lantania.ui.reader.inner.ReaderBottomBar;
import com.lantania.ui.reader.inner.ReaderPager;
import com.lantania.ui.reader.inner.UnlockLayout;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasShare;
import com.lantania.util.TapasUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the presenter type; as its own pager's page-change listener, the activity rebinds the
 * presenter to the episode held by each newly selected page.
 */
public abstract class BaseReaderActivity<T extends BaseReaderPresenter> extends BaseActivity<ReaderComponent> implements
        ViewPager.OnPageChangeListener,
        BaseReaderView {

    /**
     * Coach type for which hideCoachPage leaves the coachReader preference on; any other type,
     * such as COACH_SWIPE, turns it off.
     */
    public static final int COACH_SCROLL = 0;
    public static final int COACH_SWIPE = 1;

    @BindView(R.id.layout_toolbar)          View layoutToolbar;
    @BindView(R.id.toolbar)                 Toolbar toolbar;
    @BindView(R.id.bottombar)               ReaderBottomBar bottomBar;
    @BindView(R.id.content)                 ReaderPager pager;

    @BindView(R.id.layout_coach)            CoachReaderLayout coachLayout;
    @BindView(R.id.layout_content_filter)   ContentFilterLayout filterLayout;
    @BindView(R.id.layout_unlock)           UnlockLayout unlockLayout;

    /**
     * Nullable because the binder looks this view up as optional, so layouts without it leave the
     * field null.
     */
    @Nullable @BindView(R.id.progress_loading)    ProgressBar loadingProgress;

    /**
     * Starts true as the bars are visible at launch; showBars and hideBars check it so repeated
     * calls don't restart the animations.
     */
    protected boolean isBarShown = true;
    /**
     * Last value passed to updateProgress; onPageSelected resets it to 0 and closeReader hands it
     * to the presenter.
     */
    protected int currentPercent;
    protected int latestPercent;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    /** The readers send no screen-view hit. */
    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * Must return a non-null presenter from onCreate onward; the handlers here dereference it
     * directly.
     */
    protected abstract T getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before initReader, so its empty title cannot overwrite one the presenter sets
        // during initialisation.
        setupToolbar();

        if (getIntent() == null && getPresenter() != null)
            throw new IllegalAccessError("No Reader Data!");

        // The intent's "code" extra selects how the presenter initialises, with 51 used when the
        // extra is absent.
        getPresenter().initReader(getIntent().getIntExtra("code", 51));
        // setupBottomBar reads the current series, so it follows initReader.
        setupBottomBar();
        setupReader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are matched by request code; of these, only 60 is started in this class, by
        // showCommentPage.
        if (requestCode == 41) {
            if (resultCode == 201) {
                getPresenter().getKeyCountData();
            }
        } else if (requestCode == 57) {
            if (resultCode == RESULT_OK) {
                // After a successful unlock the toast names the series, and hideLockPage plays the
                // unlock animation instead of simply hiding the overlay.
                Toast.makeText(this, getString(R.string.text_unlock_complete, getPresenter().getCurrentSeries().getTitle()), Toast.LENGTH_SHORT).show();
                hideLockPage();
            }
        } else if (requestCode == 11) {
            if (resultCode == 104) {
                // Flags the user as changed before closing the filter overlay.
                getPref().setUserChanged(true);
                hideFilterPage();
            }
        } else if (requestCode == 60 && resultCode == 107) {
            // The comment screen reports the change in comment count as commentMargin, which is
            // added to the episode's count: 12 existing and a margin of 2 give 14, stored on the
            // episode and shown on the bottom bar. A missing extra adds 0.
            if (intent != null) {
                int newMargin = intent.getIntExtra("commentMargin", 0);
                int newCount = getPresenter().getCurrentEpisode().getCommentCnt() + newMargin;
                getPresenter().getCurrentEpisode().setCommentCnt(newCount);
                updateEpCommentNum(newCount);
            }
        }
    }

    @Override
    public void onBackPressed() {
        closeReader();
    }

    private void setupReader() {
        // Seeds the unlock overlay with the current key count; later changes arrive through
        // updateKeyBar.
        unlockLayout.bindKeyNum(getPresenter().getCurrentKeyNum());
        pager.addOnPageChangeListener(this);
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_epback);
            getSupportActionBar().setShowHideAnimationEnabled(true);
        }
    }

    protected void setupBottomBar() {
        // Book content gets the book progress drawable and every other type the comic one.
        if (TapasUtils.isBookContent(getPresenter().getCurrentSeries().getType())) {
            bottomBar.setProgressDrawable(R.drawable.progress_reader_book_day);
        } else {
            bottomBar.setProgressDrawable(R.drawable.progress_reader_comic);
        }
    }

    @OnClick({R.id.btn_like, R.id.btn_comment, R.id.btn_share, R.id.btn_ep_list, R.id.bar_key, R.id.btn_unlock, R.id.btn_continue, R.id.btn_filter_off})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_like:
                // An activated like button is taken to mean the episode is already liked, so the
                // tap unlikes; otherwise it likes.
                if (view.isActivated()) {
                    getPresenter().unlikeEpisode();
                } else {
                    getPresenter().likeEpisode();
                }
                break;
            case R.id.btn_comment:
                showCommentPage();
                break;
            case R.id.btn_share:
                // The share event goes to the tracker before the share sheet opens.
                getTracker().send(getPresenter().getShareEpisodeEvent().build());
                TapasShare.with(this).shareEpisode(getPresenter().getShareEpisodeText());
                break;
            case R.id.btn_ep_list:
                closeReader();
                break;
            case R.id.bar_key:
                getPresenter().setupGetKeyDialog();
                break;
            case R.id.btn_unlock:
                // Taps while an unlock is loading are ignored, so unlockEpisode is not requested
                // twice.
                if (unlockLayout.isLoading())
                    break;
                unlockLayout.startLoading();
                getPresenter().unlockEpisode(view);
                break;
            case R.id.btn_continue:
                // Only activated users can dismiss the filter here; guests are sent to the auth
                // popup instead.
                if (getPref().isUserActivated()) {
                    hideFilterPage();
                } else {
                    TapasNavUtils.from(this).toAuthPopup().move();
                }
                break;
            case R.id.btn_filter_off:
                getPresenter().disableFilter();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeReader();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateToolbar(String name, String title, int number) {
        if (getSupportActionBar() != null) {
            // Title reads "name, Ep. number", so name "Moonfall" and number 3 give "Moonfall, Ep.
            // 3"; the subtitle carries the episode title.
            getSupportActionBar().setTitle(getFontString(name + ", Ep. " + String.valueOf(number), R.string.font_quicksand_bold));
            getSupportActionBar().setSubtitle(getFontString(title, R.string.font_quicksand_regular));
        }
    }

    @Override
    public void updateProgress(int percent) {
        currentPercent = percent;
        bottomBar.setProgress(percent);
        // Above 95 percent, such as updateProgress(96), the swipe coach shows while the
        // coachReader preference still asks for coaching; dismissing it turns that off.
        if (percent > 95 && getPref().needCoaching("coachReader"))
            showCoachPage(COACH_SWIPE);
    }

    @Override
    public void updateEpLike(boolean isLiked, int likeCount) {
        bottomBar.setLiked(isLiked, likeCount);
    }

    @Override
    public void updateEpCommentNum(int num) {
        bottomBar.setCommentNum(num);
    }

    @Override
    public void updateKeyBar(int num) {
        unlockLayout.bindKeyNum(num);
    }

    @Override
    public void showFilterPage() {
        // Filter-off shows only for activated users, and INVISIBLE keeps its layout space for
        // guests; the continue label also differs between the two.
        ButterKnife.findById(filterLayout, R.id.btn_filter_off)
                .setVisibility(getPref().isUserActivated() ? View.VISIBLE : View.INVISIBLE);
        ((Button) ButterKnife.findById(filterLayout, R.id.btn_continue))
                .setText(getPref().isUserActivated() ? R.string.text_continue : R.string.btn_continue_guest);

        filterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCoachPage(int type) {
        coachLayout.show(type);
    }

    @Override
    public void hideFilterPage() {
        filterLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideCoachPage(int type) {
        coachLayout.setVisibility(View.GONE);
        // Dismissing the scroll coach keeps coaching on; any other type stops coachReader from
        // showing again.
        if (type != COACH_SCROLL)
            getPref().disableCoaching("coachReader");
    }

    @Override
    public void showBars() {
        if (!isBarShown) {
            // The toolbar animates only when an action bar exists; the bottom bar always does.
            if (getSupportActionBar() != null)
                layoutToolbar.animate()
                        .translationY(0)
                        .setInterpolator(new DecelerateInterpolator(2))
                        .start();
            bottomBar.animate()
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(2))
                    .start();
            isBarShown = true;
        }
    }

    @Override
    public void hideBars() {
        if (isBarShown) {
            // Slides the toolbar up and the bottom bar down by their own heights, moving both off
            // screen; showBars returns them to translation 0.
            if (getSupportActionBar() != null)
                layoutToolbar.animate()
                        .translationY(-layoutToolbar.getHeight())
                        .setInterpolator(new AccelerateInterpolator(2))
                        .start();
            bottomBar.animate()
                    .translationY(bottomBar.getHeight())
                    .setInterpolator(new AccelerateInterpolator(2))
                    .start();
            isBarShown = false;
        }
    }

    @Override
    public void toggle() {
        if (isBarShown) {
            hideBars();
        } else {
            showBars();
        }
    }

    @Override
    public void finishReader() {
        // Only activated users return a result carrying the series and episode states; guests
        // finish without setting one.
        if (getPref().isUserActivated()) {
            Intent result = new Intent();
            result.putExtra("series", getPresenter().getCurrentSeries());
            result.putParcelableArrayListExtra("episodeStates", (ArrayList) getPresenter().getEpisodeStateList());
            setResult(RESULT_OK, result);

            finish();
        } else {
            finish();
        }
    }

    @Override
    public void closeReader() {
        if(getPref().isUserActivated()) {
            // For activated users the reader does not finish here; the presenter gets
            // currentPercent to update navigation.
            getPresenter().updateNavigation(currentPercent);
        } else {
            finish();
        }
    }

    @Override
    public void clearReader() {
        ((ReaderPagerAdapter)pager.getAdapter()).setPages(new ArrayList<Page>());
    }

    protected Page getCurrentPage() {
        // Reads the adapter's page at the pager's current index, so setupPageContainerList must
        // have set the adapter.
        return ((ReaderPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    @Override
    public void setReadingPoint(int point) {
        latestPercent = point;
    }

    @Override
    public void setReaderPagination(boolean enabled) {
        // Null-guarded, so calls before binding or after unbind do nothing.
        if (pager != null)
            pager.setPagingEnabled(enabled);
    }

    @Override
    public void setupGetKeyDialog() {
        getPresenter().setupGetKeyDialog();
    }

    @Override
    public void setupPageContainerList(List<Page> pages) {
        // Each call builds a new adapter, replacing all the pager's pages.
        ReaderPagerAdapter adapter = new ReaderPagerAdapter(getSupportFragmentManager());
        adapter.setPages(pages);

        pager.setAdapter(adapter);
    }

    @Override
    public void showCommentPage() {
        // A non-null childActivityIntent means a child screen was already started, so repeated
        // taps open one comment screen.
        if (childActivityIntent == null) {
            childActivityIntent = new Intent(this, CommentActivity.class);

            childActivityIntent.putExtra("series", getPresenter().getCurrentSeries().getId());
            childActivityIntent.putExtra("episode", getPresenter().getCurrentEpisode().getId());

            startActivityForResult(childActivityIntent, 60);
        }
    }

    @Override
    public void showLockPage() {
        hideBars();
        unlockLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLockPage() {
        unlockLayout.unlockAnimation(getPresenter().getCurrentSeries().getTitle());
    }

    @Override
    public void startUnlockLoading() {
        if (unlockLayout != null)
            unlockLayout.startLoading();
    }

    @Override
    public void stopUnlockLoading() {
        // Stops only while loading; both guards let calls arriving after unbind do nothing.
        if (unlockLayout != null && unlockLayout.isLoading())
            unlockLayout.stopLoading();
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  }

    @Override
    public void onPageSelected(int position) {
        // Paging is locked while the new page is bound, with progress reset to 0 and bars shown
        // again.
        setReaderPagination(false);
        updateProgress(0);
        showBars();

        if (getCurrentPage().getEpisode() != null) {
            getPresenter().rebindEpisodeByPage(getCurrentPage().getEpisode());
            // A page that already holds an episode is rebound at once, so paging can reopen
            // immediately.
            setReaderPagination(true);
        } else {
            // A page without an episode is bound by position, and paging stays off until something
            // such as hideLoading re-enables it.
            getPresenter().bindEpisodeByPosition(position);
        }
    }

    @Override public void onPageScrollStateChanged(int state) {  }

    @Override
    public void showLoading() {
        // Loading locks paging so the user can't swipe away mid-load; hideLoading unlocks it.
        setReaderPagination(false);
        if (loadingProgress != null)
            loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        setReaderPagination(true);
        if (loadingProgress != null)
            loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
