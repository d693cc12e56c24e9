/*
 * Shows one day's series as a vertical list inside the calendar pager. The arguments carry the day
 * and a ref id: onCreate reads them, onViewCreated asks the presenter to load that day, and
 * tapping a row opens its series with the ref id. A view pool handed in by the host is attached to
 * the list, so pages can share row views.
 */
package com.lantania.ui.discover.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.injection.fragment.CalendarDayComponent;
import com.lantania.injection.fragment.CalendarDayModule;
import com.lantania.injection.fragment.DaggerCalendarDayComponent;
import com.lantania.ui.adapter.DiscoverDetailAdapter;
import com.lantania.ui.collection.inner.SeriesRowItemDecoration;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.util.TapasNavUtils;

public class CalendarDayFragment extends BaseListFragment<CalendarDayComponent, CalendarDayPresenter>
        implements CalendarDayContract.View {

    private RecyclerView.RecycledViewPool viewPool;
    private String day, xref;

    /**
     * Stores the day under "day" and xref under "refId". onCreate reads back the same keys, so the
     * two must stay in step.
     */
    public static CalendarDayFragment newInstance(String day, String xref) {
        CalendarDayFragment fragment = new CalendarDayFragment();
        Bundle b = new Bundle();
        b.putString("day", day);
        b.putString("refId", xref);
        fragment.setArguments(b);
        return fragment;
    }

    @Override protected String getScreenName() { return null; }
    @Override protected int getLayoutResId() { return R.layout.fragment_base_list; }
    @Override protected int getRecyclerViewResId() { return R.id.recycler_view; }

    @Override protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SeriesRowItemDecoration(getTapasActivity(), LinearLayoutManager.VERTICAL));
        // This is set only if the host called setViewPool before this runs; otherwise the list
        // keeps its own pool.
        if (viewPool != null) recyclerView.setRecycledViewPool(viewPool);
        setAdapter(new DiscoverDetailAdapter(getTapasActivity()));
    }

    @Override protected CalendarDayComponent getInitializeComponent() {
        return DaggerCalendarDayComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .calendarDayModule(new CalendarDayModule(this))
                .build();
    }

    @Override protected void onInject(@NonNull CalendarDayComponent injector) { injector.inject(this); }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            day = getArguments().getString("day");
            xref = getArguments().getString("refId");
        }
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // day is null if no arguments were set, and it is passed on as is.
        getPresenter().loadSeriesListByDay(day);
    }

    @Override public void onRetry() { }

    @Override public void onItemClick(View v) {
        // The clicked row's adapter position picks the item. The items are the Series list that
        // the presenter sets.
        Series item = (Series) getAdapter().getItem(getRecyclerView().getChildAdapterPosition(v));
        if (item != null) TapasNavUtils.from(getTapasActivity()).toSeries(item, xref).move();
    }

    @Override public void onItemLongClick(View v) { }

    @Override public void onItemChildClick(View v, View childView) { }

    /**
     * Must be called before the list is set up, because setupRecyclerView reads this field once.
     */
    public void setViewPool(RecyclerView.RecycledViewPool pool) { viewPool = pool; }

}
