/*
 * Shows the paged reviews of one series under a header with its rating, rating count and a write
 * or edit button. The series goes from the arguments into the Dagger component.
 * SeriesReviewPresenter loads data through initData when the view is created and on retry, and
 * loads further pages by since id. The fragment stays on the Otto bus from onCreate to onDestroy,
 * so a ReviewEvent from the write page updates the rating, the list and the header and sets a
 * result on the host activity.
 */
package com.lantania.ui.series.description;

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
import com.lantania.data.TapasCode;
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
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.TapasStringUtils;

import javax.inject.Inject;

public class SeriesReviewFragment extends BasePaginationListFragment<SeriesReviewComponent, SeriesReviewPresenter>
        implements SeriesReviewContract.View {
    @BindView(R.id.btn_write_review)
    Button writeReviewButton;
    @BindView(R.id.text_rating_num)
    TextView ratingNum;
    @BindView(R.id.rating_total)
    RatingBar ratingBar;

    @Inject
    Bus bus;

    public static SeriesReviewFragment newInstance(Series selectedSeries) {
        SeriesReviewFragment fragment = new SeriesReviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("series", selectedSeries);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SeriesReviewComponent getInitializeComponent() {
        if (getArguments() == null) throw new IllegalArgumentException("Arguments are missing!");
        Series series = getArguments().getParcelable("series");
        return DaggerSeriesReviewComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .seriesReviewModule(new SeriesReviewModule(this, series))
                .build();
    }

    @Override
    protected void onInject(@NonNull SeriesReviewComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the bus field must already be injected at this
        // point.
        bus.register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no presenter, no data is requested.
        if (getPresenter() != null) {
            getPresenter().initData();
        }
    }

    @Override
    protected void onLoadNextPage(int currentPage) {
        // The page number from the base class is ignored; paging goes by the presenter's since id
        // and stops once hasNextPage is false.
        if (getPresenter().hasNextPage()) {
            getPresenter().loadReviews(getPresenter().getSinceId());
        }
    }

    @Override
    public void onRetry() {
        getPresenter().initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider_series_desc));
        attachLoadMoreListener();
        setAdapter(new SeriesReviewAdapter(getContext()));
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
        return null;
    }

    @Override
    public void onItemClick(View view) {
    }

    @Override
    public void onItemLongClick(View view) {
    }

    @Override
    public void onItemChildClick(View view, View childView) {

    }

    @Override
    public void updateHeader(Rating rating) {
        // Only activated users can press the button. A rating id of 0 means the user has no review
        // yet, so the button reads write and is not activated, and a click opens an empty write
        // page. Any other id shows edit and sets activated, so a click loads the user's own
        // review. With zero ratings the bar is drawn at half opacity.
        writeReviewButton.setEnabled(getPresenter().isUserActivated());
        if (getPresenter().isUserActivated()) {
            writeReviewButton.setText(rating.getId() == 0 ? R.string.btn_write_review : R.string.btn_edit_review);
            writeReviewButton.setActivated(rating.getId() != 0);
        }
        ratingBar.setVisibility(View.VISIBLE);
        ratingBar.setAlpha(rating.getCnt() == 0 ? 0.5f : 1f);
        ratingBar.setRating(rating.getRating());
        ratingNum.setText(getRatingNumString(rating.getCnt()));
    }

    private String getRatingNumString(int ratingNum) {
        // In this branch a count of 1 gives "1 Rating" and 4 gives "4 Ratings"; otherwise the
        // plural resource picks the form for the count.
        if (TapasStringUtils.isKorean()) {
            String textRating = ratingNum == 1 ? "%d Rating" : "%d Ratings";
            return String.format(textRating, ratingNum);
        }
        return getResources().getQuantityString(R.plurals.text_rating, ratingNum, ratingNum);
    }

    /**
     * Casts the host without a check, so this fragment must live in a SeriesDescActivity.
     */
    @Override
    public void showReviewWrite(int reqCode, Review review) {
        ((SeriesDescActivity) getTapasActivity()).showWritePage(reqCode, review);
    }

    @OnClick(R.id.btn_write_review)
    public void writeReviewButtonClicked(View view) {
        if (view.isActivated()) {
            getPresenter().loadMyReview();
        } else {
            // 217: request code for writing a new review
            showReviewWrite(217, null);
        }
    }

    @Subscribe
    public void onReviewEvent(ReviewEvent e) {
        // 217 is a new review: the rating is updated, the review is inserted at the top, and
        // onState(STATE_DONE) is called.
        if (e.getReqCode() == 217) {
            getPresenter().updateRating(e.getReqCode(), e.getReview());
            getAdapter().addItem(0, e.getReview());

            onState(ListStateLayout.STATE_DONE);
            Toast.makeText(getContext(), getString(R.string.toast_review_add), Toast.LENGTH_SHORT).show();
        } else if (e.getReqCode() == 218) {
            // An edit looks up the listed review by the current rating's id and turns its point
            // into the change, new minus old, before updateRating; a review that moves from 3 to 5
            // is passed with point 2. If the review is not in the list, only the toast appears.
            Review reviewInList = ((SeriesReviewAdapter) getAdapter()).getReview(getPresenter().getCurrentRating().getId());
            if (reviewInList != null) {
                reviewInList.setPoint(e.getReview().getPoint() - reviewInList.getPoint());
                getPresenter().updateRating(e.getReqCode(), reviewInList);
                ((SeriesReviewAdapter) getAdapter()).editReview(e.getReview());
            }
            Toast.makeText(getContext(), getString(R.string.toast_review_edit), Toast.LENGTH_SHORT).show();
        }

        // Runs for every event code. It then sets result code 300 with the presenter's selected
        // series under "series", so the activity that opened this screen gets the updated series
        // back.
        updateHeader(getPresenter().getCurrentRating());

        Intent changedSeries = new Intent();
        changedSeries.putExtra("series", getPresenter().getSelectedSeries());
        getTapasActivity().setResult(300, changedSeries);
    }

    @Override
    public void onConnectionError(int errorCode, int backupEventCode) {
        // A since id of 0 goes to the base handler. Any other since id keeps the list and shows a
        // toast, with the connection-lost text for ERROR_CONNECTION_LOST and the server-error text
        // for every other code.
        if (getPresenter().getSinceId() == 0) {
            super.onConnectionError(errorCode, backupEventCode);
        } else {
            showToast(errorCode == TapasCode.ERROR_CONNECTION_LOST ?
                    R.string.error_connection_lost :
                    R.string.error_internal_server);
        }
    }
}
