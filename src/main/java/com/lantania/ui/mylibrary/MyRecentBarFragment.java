/*
 * Shows a recently-read bar whose text row describes the latest series and which expands into a
 * horizontal list of the other recent series. setupBar stores the list and setupLatest fills the
 * text; toggle, reached from the toolbar menu item or the toggle button, switches between
 * expandBar and collapseBar. These animate the whole fragment view's vertical offset and the text
 * row's opacity. The view starts shifted up by expandingSize, so collapsed sits at -expandingSize
 * and expanded at 0.
 */
package com.lantania.ui.mylibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.RecentlySeriesAdapter;
import com.lantania.ui.common.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyRecentBarFragment extends BaseListFragment
        implements Toolbar.OnMenuItemClickListener, MyRecentBarView {

    @BindView(R.id.root) RelativeLayout root;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.btn_toggle) ImageButton btnToggle;
    @BindView(R.id.layout_text) View layoutText;

    /**
     * Pixel size from default_spacing; the bar sits this far above its resting place while
     * collapsed.
     */
    private int expandingSize;
    private boolean isExpanded;
    private List<Series> recentList;
    private Series latestSeries;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_myrecent_bar;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    //region LifeCycle
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because onCreateView, which runs later, uses it for the starting offset.
        expandingSize = getResources()
                .getDimensionPixelOffset(R.dimen.default_spacing);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Starts in the collapsed position; with a default_spacing of 16px the view is drawn at
        // translationY -16.
        if(v != null) v.setTranslationY(-expandingSize);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }
    //endregion


    //region RecyclerView
    @Override
    public void onItemClick(View v) {

    }

    @Override
    public void onItemLongClick(View v) {

    }

    @Override
    public void onItemChildClick(View v, View childView) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // Horizontal, non-reversed layout, so recent series scroll side by side.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        setAdapter(new RecentlySeriesAdapter(getContext()));
    }
    //endregion



    private void setupToolbar() {
        toolbar.setTitleTextAppearance(getContext(), R.style.MyRecentToolbarTextAppearance);
        toolbar.setTitle(R.string.title_continue_reading);
        toolbar.inflateMenu(R.menu.menu_myrecent_bar);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Reports the event as handled only for action_toggle; any other item returns false so
        // other handlers may process it.
        boolean isChanged = true;
        switch (item.getItemId()) {
            case R.id.action_toggle:
                toggle();
                break;
            default:
                isChanged = false;
        }
        return isChanged;
    }

    @OnClick({R.id.btn_toggle, R.id.layout_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toggle:
                toggle();
                break;
            case R.id.layout_text:
                // The text row reacts only while collapsed; once expanded it is faded out and set
                // GONE.
                if(!isExpanded) {
                    Toast.makeText(getContext(), "Open Recent read series!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void expandBar() {
        isExpanded = true;
        // The flag is set before the view check, so a later toggle collapses even if nothing was
        // animated.
        if(getView() == null) return;
        AnimatorSet animatorSet = new AnimatorSet();
        // Starts from the current offset rather than -expandingSize, so a toggle mid-animation
        // continues from where the view is.
        ObjectAnimator translationUp = ObjectAnimator.ofFloat(getView(), "translationY", getView().getTranslationY(), 0);
        translationUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Items are added only after the slide finishes, and index 0 is skipped: a list of
                // 4 adds items 1 to 3, and a list of 1 or none adds nothing. The sublist is copied
                // so the added list is independent of recentList.
                if(recentList != null && recentList.size() > 1) {
                    addItems(new ArrayList<>(recentList.subList(1, recentList.size())));
                }
            }
        });
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(layoutText, "alpha", 1f, 0f);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // GONE after fading so the hidden row stops taking space and clicks.
                layoutText.setVisibility(View.GONE);
            }
        });
        animatorSet.play(translationUp).with(fadeOut);
        animatorSet.start();
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void collapseBar() {
        isExpanded = false;
        // The list content and toolbar are reset before the view check, so they change even when
        // there is no view to animate.
        setItem(latestSeries);
        toolbar.setVisibility(View.GONE);
        if(getView() == null) return;
        // Made visible before fading in from alpha 0, since expandBar left it GONE.
        layoutText.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translationDown = ObjectAnimator.ofFloat(getView(), "translationY", getView().getTranslationY(), -expandingSize);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(layoutText, "alpha", 0f, 1f);
        animatorSet.play(translationDown).with(fadeIn);
        animatorSet.start();
    }

    @Override
    public void toggle() {
        if(isExpanded) collapseBar();
        else expandBar();
    }

    @Override
    public void setupBar(List<Series> seriesList) {
        // The list is only used on the next expandBar; the root layout is set GONE here.
        recentList = seriesList;
        root.setVisibility(View.GONE);
    }

    @Override
    public void setupLatest(Series series) {
        // Fills the text row; the description formats the last-read episode's scene and title into
        // text_latest_ep_desc.
        title.setText(series.getTitle());
        description.setText(
                getString(
                        R.string.text_latest_ep_desc,
                        series.getLastReadEpisodeScene(),
                        series.getLastReadEpisodeTitle()
                )
        );
    }
}
