/*
 * Shows one series' reviews as a paged list under a header with the average rating, the rating
 * count and a write/edit button. The series arrives as the "series" argument, and onViewCreated
 * passes it to the presenter, which loads the first page and the rating; the load-more listener
 * fetches later pages. Finished reviews come back as ReviewEvent on the Otto bus: code 33 adds a
 * review, 34 replaces the user's review. In both cases the presenter's totals are updated, the
 * header is redrawn and the activity result is set to 300 with the series.
 */
package com.lantania.ui.series;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.lantania.R;
import com.lantania.data.model.Rating;
import com.lantania.data.model.Review;
import com.lantania.data.model.Series;
import com.lantania.event.ReviewEvent;
import com.lantania.injection.fragment.DaggerSeriesReviewComponent;
import com.lantania.injection.fragment.SeriesReviewComponent;
import com.lantania.injection.fragment.SeriesReviewModule;
import com.lantania.ui.adapter.SeriesReviewAdapter;
import com.lantania.ui.common.BasePaginationListFragment;
import com.lantania.ui.common.recyclerview.DividerItemDecoration;
import com.lantania.util.TapasStringUtils;

import javax.inject.Inject;

public class SeriesReviewFragment extends BasePaginationListFragment<SeriesReviewComponent, SeriesReviewPresenter>
        implements SeriesReviewView {

    @BindView(R.id.rating_total)
    RatingBar ratingBar;
    @BindView(R.id.text_rating_num)
    TextView ratingNum;
    @BindView(R.id.btn_write_review)
    Button writeReviewButton;

    @Inject
    Bus bus;

    /**
     * When isKorean is true, an English format is used, with the singular only for exactly 1 (0
     * gives "0 Ratings", 1 gives "1 Rating"). Otherwise the text_rating plural resource is used,
     * with cnt passed as both quantity and format argument.
     */
    private String getRatingNumString(int cnt) {
        return TapasStringUtils.isKorean() ?
                String.format(cnt == 1 ? "%d Rating" : "%d Ratings", cnt) :
                getResources().getQuantityString(R.plurals.text_rating, cnt, cnt);
    }

    /**
     * The series is stored under "series", the same key that onViewCreated reads back.
     */
    public static SeriesReviewFragment newInstance(Series series) {
        SeriesReviewFragment fragment = new SeriesReviewFragment();

        Bundle args = new Bundle();
        args.putParcelable("series", series);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected SeriesReviewComponent getInitializeComponent() {
        return DaggerSeriesReviewComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .seriesReviewModule(new SeriesReviewModule(this))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // This must stay a LinearLayoutManager because setupRecyclerView casts the manager to that
        // type for the load-more listener.
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_series_desc_child;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected String getScreenName() {
        return "Series Review View";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with bus.unregister(this) in onDestroy. Both calls tie to the fragment's create/destroy
        // pair rather than to the view's lifecycle.
        bus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onInject(@NonNull SeriesReviewComponent component) {
        component.inject(this);
    }

    @Override
    public void onItemChildClick(View parent, View v) {

    }

    @Override
    public void onItemClick(View v) {

    }

    @Override
    public void onItemLongClick(View v) {

    }

    /**
     * Code 33 adds the new review to the totals, puts it at the top of the list and calls
     * onState(1).
     */
    @Subscribe public void onReviewEvent(ReviewEvent event) {
        if (event.getReqCode() == 33) {
            getPresenter().updateRating(event.getReqCode(), event.getReview());
            getAdapter().addItem(0, event.getReview());
            onState(1);
            Toast.makeText(getContext(), getString(R.string.toast_review_add), Toast.LENGTH_SHORT).show();
        } else if (event.getReqCode() == 34) {
            // Code 34 finds the user's old review in the adapter using the rating id that the
            // presenter keeps.
            SeriesReviewAdapter adapter = (SeriesReviewAdapter) getAdapter();
            Review oldReview = adapter.getReview(getPresenter().getCurrentRating().getId());

            if (oldReview != null) {
                //get rid of old rating point
                oldReview.setPoint(event.getReview().getPoint() - oldReview.getPoint());
                // The old review's point now holds the new point minus the old one, so
                // updateRating adds only the change. For example, an average of 4.0 over 5 ratings
                // is 20 points; changing a 3 to a 5 adds 2, giving 22 / 5 = 4.4.
                getPresenter().updateRating(event.getReqCode(), oldReview);
                //update edited review
                adapter.editReview(event.getReview());
            }

            Toast.makeText(getContext(), getString(R.string.toast_review_edit), Toast.LENGTH_SHORT).show();
        }
        // The header refresh and the result below run for every event code, including codes other
        // than 33 and 34.
        updateHeader(getPresenter().getCurrentRating());

        Intent intent = new Intent();
        intent.putExtra("series", getPresenter().getSelectedSeries());
        // Result 300 carries the presenter's series, whose rating object has just been updated, so
        // the host activity's caller gets the new totals.
        getTapasActivity().setResult(300, intent);
    }

    @OnClick(2131689743)
    public void writeReviewButtonClicked(View v) {
        // updateHeader marks the button activated when the rating has a nonzero id, meaning the
        // user has already reviewed. The presenter then fetches that review and opens the writer
        // with code 34; otherwise the writer opens empty with code 33.
        if (v.isActivated()) {
            getPresenter().getReview();
        } else {
            showReviewWrite(33, null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If there are no arguments or no presenter, nothing is loaded and the header is never
        // filled.
        if (getArguments() != null && getPresenter() != null) {
            getPresenter().initReview((Series) getArguments().getParcelable("series"));
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView view) {
        super.setupRecyclerView(view);

        view.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider_series_desc));

        // More pages are requested only while the last response said there is a next page, using
        // the "since" cursor from that response.
        attachLoadMoreListener(new LoadMoreListener((LinearLayoutManager) view.getLayoutManager()) {
            @Override
            public void onLoadMore(int page) {
                if (getPresenter().hasNextPage()) getPresenter().getReviews(getPresenter().getSince());
            }
        });

        // onReviewEvent casts getAdapter() to SeriesReviewAdapter, so the adapter set here must
        // keep that type.
        setAdapter(new SeriesReviewAdapter(getContext()));
    }

    /**
     * Casts the host to SeriesDescActivity, so this fragment throws ClassCastException inside any
     * other activity.
     */
    @Override
    public void showReviewWrite(int reqCode, Review review) {
        ((SeriesDescActivity) getTapasActivity()).showWritePage(reqCode, review);
    }

    @Override
    public void updateHeader(Rating rating) {
        // For a user who is not activated the button is only disabled, so its text and activated
        // state keep whatever values they had before.
        writeReviewButton.setEnabled(getPref().isUserActivated());
        if (getPref().isUserActivated()) {
            writeReviewButton.setText(rating.getId() != 0 ? R.string.btn_edit_review : R.string.btn_write_review);
            writeReviewButton.setActivated(rating.getId() != 0);
        }

        // With zero ratings the bar is drawn at half opacity.
        ratingBar.setAlpha(rating.getCnt() == 0 ? 0.5f : 1.0f);
        ratingBar.setRating(rating.getRating());
        ratingNum.setText(getRatingNumString(rating.getCnt()));
    }
}
