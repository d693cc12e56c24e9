/*
 * Shows recommendations related to one series as a grid. newInstance stores the series in the
 * arguments, getInitializeComponent reads it back to build the Dagger component that supplies
 * SeriesRelatedPresenter, and onViewCreated and onRetry ask that presenter to load. Headers span a
 * full row and series cards take one column each. Tapping a card opens that series, a header's
 * see-all button opens a collection that the presenter resolves from the header's button action,
 * and the more button opens a menu whose entries route through the presenter or TapasNavUtils.
 * Loading and error states are mirrored on the host activity when it is a SeriesDescActivity.
 */
package com.lantania.ui.series.description;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.injection.fragment.DaggerSeriesRelatedComponent;
import com.lantania.injection.fragment.SeriesRelatedComponent;
import com.lantania.injection.fragment.SeriesRelatedModule;
import com.lantania.ui.adapter.SeriesListAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.util.TapasNavUtils;

public class SeriesRelatedFragment extends BaseListFragment<SeriesRelatedComponent, SeriesRelatedPresenter>
        implements SeriesRelatedContract.View {

    /**
     * The "series" key must match the one getInitializeComponent reads, and keeping the series in
     * the arguments lets it come back when the fragment is recreated.
     */
    public static SeriesRelatedFragment newInstance(Series series) {
        SeriesRelatedFragment fragment = new SeriesRelatedFragment();

        Bundle arg = new Bundle();
        arg.putParcelable("series", series);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Builds the component from the host activity's app component and a module that holds this
     * fragment as the view plus the series from the arguments; without arguments it throws rather
     * than build a presenter with no series.
     */
    @Override
    protected SeriesRelatedComponent getInitializeComponent() {
        if (getArguments() == null)
            throw new IllegalAccessError("Couldn't find series data");

        return DaggerSeriesRelatedComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .seriesRelatedModule(new SeriesRelatedModule(this, (Series) getArguments().getParcelable("series")))
                .build();
    }

    @Override
    protected void onInject(@NonNull SeriesRelatedComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The grid and the GridItemSpacing decoration both read base_list_column_num, so the span
        // lookup and the spacing agree on the column count.
        recyclerView.setLayoutManager(getGridLayoutManager());
        recyclerView.addItemDecoration(new GridItemSpacing(getResources().getInteger(R.integer.base_list_column_num),
                getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid), false));
        setAdapter(new SeriesListAdapter(getContext()));
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts once the view exists, and onRetry repeats the same request.
        getPresenter().loadSmartRecommendations();
    }

    @Override
    public void onRetry() {
        getPresenter().loadSmartRecommendations();
    }

    @Override
    public void onConnectionError(int errorCode, int reqCode) {
        super.onConnectionError(errorCode, reqCode);
    }

    private GridLayoutManager getGridLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.base_list_column_num));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Maps each adapter view type to a span width. Example: if base_list_column_num is
                // 3, a header row takes all 3 spans while related-series cards and placeholders
                // take 1 each, so three cards sit on each row under a header.
                switch (getAdapter().getItemViewType(position)) {
                    case R.layout.item_header_default_no_edge:
                        return getResources().getInteger(R.integer.base_list_column_num);
                    case R.layout.item_related_series:
                    case R.layout.item_related_series_dark:
                    case R.layout.item_series_placeholder:
                        return 1;
                    default:
                        return GridLayoutManager.DEFAULT_SPAN_COUNT;
                }
            }
        });

        return layoutManager;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_series_related;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onItemClick(View view) {
        // Only Series rows navigate, passing the series' ref id along with it; headers and other
        // item types ignore a tap.
        int position = getRecyclerView().getChildAdapterPosition(view);
        Item item = getAdapter().getItem(position);
        if (item instanceof Series) {
            Series clickedSeries = (Series) item;
            TapasNavUtils.from(getTapasActivity()).toSeries(clickedSeries, clickedSeries.getRefId()).move();
        }
    }

    @Override
    public void onItemLongClick(View view) {
    }

    @Override
    public void onItemChildClick(View view, View childView) {
        int position = getRecyclerView().getChildAdapterPosition(view);
        Item item = getAdapter().getItem(position);
        // Both buttons use the same row position. See-all acts only on a Header, whose button
        // action is the key for both the cached collection and its ref id in the presenter; the
        // more button acts only on a Series.
        if (childView.getId() == R.id.btn_see_all) {
            if (item instanceof Header) {
                Header headerBtnAction = (Header) item;
                TapasNavUtils.from(getTapasActivity())
                        .toCollection(
                                getPresenter().getCachedCollection(headerBtnAction.getButtonAction()),
                                getPresenter().getCollectionRefId(headerBtnAction.getButtonAction()))
                        .move();
            }
        } else if (childView.getId() == R.id.btnMore) {
            if (item instanceof Series) {
                showSeriesMorePopup((Series) item);
            }
        }
    }

    @Override
    public void showLoadingLayout() {
        // Only a SeriesDescActivity host has a loading layout to drive, so in any other host these
        // calls do nothing.
        if (getTapasActivity() instanceof SeriesDescActivity) {
            ((SeriesDescActivity) getTapasActivity()).showLoadingLayout();
        }
    }

    @Override
    public void hideLoadingLayout() {
        if (getTapasActivity() instanceof SeriesDescActivity) {
            ((SeriesDescActivity) getTapasActivity()).hideLoadingLayout();
        }
    }

    @Override
    public void onApiError(TapasError error) {
        // The host's loading layout is hidden before the base error handling so that a failed load
        // does not leave it showing.
        if (getTapasActivity() instanceof SeriesDescActivity)
            ((SeriesDescActivity) getTapasActivity()).hideLoadingLayout();

        super.onApiError(error);
    }

    @Override
    public void onError(String msg) {
        if (getTapasActivity() instanceof SeriesDescActivity)
            ((SeriesDescActivity) getTapasActivity()).hideLoadingLayout();

        super.onError(msg);
    }

    @Override
    public void showSeriesMorePopup(Series series) {
        // The bookmark flag is refreshed from the presenter before the dialog opens, because
        // onSubscribeMenu uses this flag to choose between subscribe and unsubscribe.
        series.setBookmarked(getPresenter().isSeriesBookmarked(series.getId()));
        TapasNavUtils.from(getTapasActivity()).showSeriesMenuDialog(series, false, new SeriesMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onSubscribeMenu() {
                // Users that the presenter reports as not activated are sent to the auth popup
                // instead of changing the subscription.
                if (getPresenter().isUserActivated()) {
                    if (series.isBookmarked()) {
                        getPresenter().unsubscribeSeries(series.getId());
                    } else {
                        getPresenter().subscribeSeries(series.getId());
                    }
                } else {
                    TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
                }
            }

            @Override
            public void onMuteMenu() {
            }

            @Override
            public void onGoToSeriesMenu() {
                TapasNavUtils.from(getTapasActivity()).toSeries(series, series.getRefId()).move();
            }

            @Override
            public void onGoToCreatorMenu() {
                // Only the first creator is opened, cast to User; a null first entry leaves this
                // menu entry with no action.
                User creator = (User) series.getCreators().get(0);
                if (creator != null) {
                    TapasNavUtils.from(getTapasActivity()).toProfile(creator).move();
                }
            }
        });
    }

}
