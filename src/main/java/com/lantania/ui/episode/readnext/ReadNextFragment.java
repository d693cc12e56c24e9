/*
 * Fragment shown after an episode: a grid of recommended series under a header about the current
 * series. The series and an optional scheduled episode arrive as arguments, and the Dagger
 * component built from them supplies the presenter. onViewCreated applies the view mode, fills the
 * header from the presenter's series and starts loading recommendations. The header button either
 * shares the episode through the host activity or subscribes via the presenter, chosen by its
 * current label. After a successful subscribe, the presenter calls updateHeaderState, which swaps
 * that label. Loading and error states are passed on to the host when it is a BaseEpisodeActivity.
 */
package com.lantania.ui.episode.readnext;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.injection.fragment.DaggerReadNextComponent;
import com.lantania.injection.fragment.ReadNextComponent;
import com.lantania.injection.fragment.ReadNextModule;
import com.lantania.ui.adapter.SeriesListAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.ui.episode.BaseEpisodeActivity;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasStringUtils;

public class ReadNextFragment extends BaseListFragment<ReadNextComponent, ReadNextPresenter> implements ReadNextContract.View {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.text_scheduled_title) TextView scheduledTitle;
    @BindView(R.id.text_scheduled_date) TextView scheduledDate;
    @BindView(R.id.button) Button button;

    /**
     * Mode 0 means a white background, and any other value uses the night background color. The
     * value is kept so that onViewCreated can apply a mode that was set before the view existed.
     */
    private int viewMode = 0;

    /**
     * The keys "series" and "episode" must match the reads in getInitializeComponent and
     * showHeader. scheduledEpisode may be null, which hides the scheduled rows in the header.
     */
    public static ReadNextFragment newInstance(Series series, Episode scheduledEpisode) {
        ReadNextFragment fragment = new ReadNextFragment();
        Bundle args = new Bundle();
        args.putParcelable("series", series);
        args.putParcelable("episode", scheduledEpisode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Throws when the fragment has no arguments, that is, when it was created without newInstance.
     */
    @Override
    protected ReadNextComponent getInitializeComponent() {
        if (getArguments() == null)
            throw new IllegalAccessError("Couldn't find arguments");

        return DaggerReadNextComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .readNextModule(new ReadNextModule(this, (Series) getArguments().getParcelable("series")))
                .build();
    }

    @Override
    protected void onInject(@NonNull ReadNextComponent injector) {
        injector.inject(this);
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(getGridLayoutManager());
        // The spacing uses the same column count as the layout manager, so the gaps line up with
        // the grid. false leaves the outer edges without spacing.
        recyclerView.addItemDecoration(new GridItemSpacing(getResources().getInteger(R.integer.base_list_column_num),
                getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid), false));
        setAdapter(new SeriesListAdapter(getContext()));
    }

    /**
     * A header row spans every column, so with a column count of 3 it returns 3. Related-series
     * tiles, in both themes, and placeholders take one column each.
     */
    private GridLayoutManager getGridLayoutManager() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.base_list_column_num));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (getAdapter().getItemViewType(position)) {
                    case R.layout.item_header_default_no_edge:
                        return getResources().getInteger(R.integer.base_list_column_num);
                    case R.layout.item_related_series:
                    case R.layout.item_related_series_dark:
                    case R.layout.item_series_placeholder:
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        return layoutManager;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_read_next;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applied here because setViewMode skips the background while getView() is null, as it is
        // when the presenter sets a mode before the view exists.
        setViewMode(viewMode);
        showHeader(getPresenter().getSeries());
        getPresenter().loadSmartRecommendations();
    }

    @Override
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        boolean isDefault = viewMode == 0;

        if (getView() != null)
            getView().setBackgroundColor(isDefault ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.primary_night_background));
    }

    @Override
    public void showHeader(Series series) {
        // The scheduled rows appear whenever an episode argument exists, but the date text is
        // filled only when that episode carries a scheduled date.
        if (getArguments() != null) {
            Episode scheduledEpisode = getArguments().getParcelable("episode");
            scheduledTitle.setVisibility(scheduledEpisode != null ? android.view.View.VISIBLE : android.view.View.GONE);
            scheduledDate.setVisibility(scheduledEpisode != null ? android.view.View.VISIBLE : android.view.View.GONE);
            if (scheduledEpisode != null && scheduledEpisode.getScheduledDate() != null)
                scheduledDate.setText(TapasStringUtils.getRemainingScheduledTime(getContext(), scheduledEpisode.getScheduledDate()));
        }

        boolean isBookmarked = series.isBookmarked();
        boolean isCompleted = series.isCompleted();
        updateHeaderState(isBookmarked, isCompleted);
        // The listener is replaced on each showHeader call, so repeated calls do not stack
        // handlers.
        button.setOnClickListener(v -> onButtonClicked(v));
    }

    @Override
    public void updateHeaderState(boolean isBookmarked, boolean isCompleted) {
        // The title checks completion first, while the description checks bookmarking first. For
        // example, completed and bookmarked gives title read_next_0 with desc_2, and neither gives
        // read_next_1 with desc_1.
        title.setText(isCompleted ? R.string.text_read_next_0 : (isBookmarked ? R.string.text_read_next_2 : R.string.text_read_next_1));
        // The button label also serves as state: onButtonClicked decides its action by comparing
        // this text.
        button.setText(isBookmarked ? R.string.btn_share : R.string.btn_add_to_library);
        button.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), isBookmarked ? R.drawable.ico_smallshare : R.drawable.ico_smallbookmark, null), null, null, null);
        description.setText(isBookmarked ? R.string.text_read_next_desc_2 : (isCompleted ? R.string.text_read_next_desc_0 : R.string.text_read_next_desc_1));
    }

    private void onButtonClicked(android.view.View v) {
        int viewId = v.getId();
        if (viewId == R.id.button) {
            CharSequence text = ((Button) v).getText();

            // The label is compared against the same two string resources that updateHeaderState
            // sets, so the two methods must stay in step.
            if (text.equals(getString(R.string.btn_share))) {
                ((BaseEpisodeActivity) getTapasActivity()).shareEpisode();
            } else if (text.equals(getString(R.string.btn_add_to_library))) {
                getPresenter().requestSubscribeSeries();
            }
        }
    }

    //============================================================
    // ViewHolder Callbacks
    //============================================================

    @Override
    public void onItemClick(android.view.View view) {
        // Maps the clicked row view back to its adapter item. Only Series items navigate, and
        // headers are ignored here.
        int itemPos = getRecyclerView().getChildAdapterPosition(view);
        Item item = getAdapter().getItem(itemPos);

        if (item instanceof Series) {
            TapasNavUtils.from(getTapasActivity())
                    .toSeries((Series) item, ((Series) item).getRefId())
                    .move();
        }
    }

    @Override
    public void onItemLongClick(android.view.View view) {

    }

    @Override
    public void onItemChildClick(android.view.View view, android.view.View childView) {
        int itemPos = getRecyclerView().getChildAdapterPosition(view);
        Item item = getAdapter().getItem(itemPos);

        // "See all" on a header uses the header's button action to fetch the matching cached
        // collection and ref id from the presenter. "More" on a series tile opens the menu dialog.
        if (childView.getId() == R.id.btn_see_all && item instanceof Header) {
            int buttonAction = ((Header) item).getButtonAction();
            TapasNavUtils.from(getTapasActivity())
                    .toCollection(getPresenter().getCachedCollection(buttonAction), getPresenter().getCollectionRefId(buttonAction))
                    .move();

        } else if (childView.getId() == R.id.btnMore && item instanceof Series) {
            showSeriesMorePopup((Series) item);
        }
    }

    @Override
    public void showSeriesMorePopup(Series series) {
        // The bookmark flag is refreshed from the presenter before the dialog opens, so the
        // subscribe entry toggles according to the current state rather than the state when the
        // item was loaded.
        series.setBookmarked(getPresenter().isSeriesBookmarked(series.getId()));

        TapasNavUtils.from(getTapasActivity())
                .showSeriesMenuDialog(series, false, new SeriesMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onSubscribeMenu() {
                        // Users who are not activated are sent to the auth popup instead of
                        // changing their subscription.
                        if (getPresenter().isUserActivated()) {
                            if (series.isBookmarked())
                                getPresenter().unsubscribeSeries(series.getId());
                            else
                                getPresenter().subscribeSeries(series.getId());
                        } else {
                            TapasNavUtils.from(getTapasActivity())
                                    .toAuthPopup()
                                    .move();
                        }
                    }

                    @Override
                    public void onMuteMenu() {

                    }

                    @Override
                    public void onGoToSeriesMenu() {
                        TapasNavUtils.from(getTapasActivity())
                                .toSeries(series, series.getRefId())
                                .move();
                    }

                    @Override
                    public void onGoToCreatorMenu() {
                        // Only the first listed creator is used, and the profile opens only when
                        // that entry is non-null.
                        User creator = series.getCreators().get(0);
                        if (creator != null)
                            TapasNavUtils.from(getTapasActivity())
                                    .toProfile(creator)
                                    .move();
                    }
                });
    }

    @Override
    public void onRetry() {

    }

    //============================================================
    // View Callbacks
    //============================================================


    @Override
    public void showLoadingLayout() {
        // The loading overlay belongs to the host activity, and this call does nothing under any
        // other host.
        if (getTapasActivity() instanceof BaseEpisodeActivity)
            ((BaseEpisodeActivity) getTapasActivity()).showLoadingLayout();
    }

    @Override
    public void hideLoadingLayout() {
        if (getTapasActivity() instanceof BaseEpisodeActivity)
            ((BaseEpisodeActivity) getTapasActivity()).hideLoadingLayout();
    }

    @Override
    public void onApiError(TapasError error) {
        // The overlay is hidden before the base class handles the error, so it does not stay on
        // screen after a failed load.
        if (getTapasActivity() instanceof BaseEpisodeActivity)
            ((BaseEpisodeActivity) getTapasActivity()).hideLoadingLayout();
        super.onApiError(error);
    }

    @Override
    public void onError(String msg) {
        if (getTapasActivity() instanceof BaseEpisodeActivity)
            ((BaseEpisodeActivity) getTapasActivity()).hideLoadingLayout();
        super.onError(msg);
    }

    //============================================================
    // Tracking
    //============================================================

    @Override
    protected String getScreenName() {
        return null;
    }
}
