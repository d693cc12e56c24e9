/*
 * Screen where the user gives a star rating and text for a new review (request 217) or edits an
 * existing one (request 218). onCreate reads the request from the intent. The post button exists
 * only once the menu is inflated, so setupLayout runs from onCreateOptionsMenu. A click returns
 * the review to the caller with result code 330, unless an edit changed nothing.
 */
package com.lantania.ui.series.description;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxRatingBar;
import com.lantania.R;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Review;
import com.lantania.injection.ActivityComponent;
import com.lantania.injection.activity.DaggerDefaultActivityComponent;
import com.lantania.injection.activity.DefaultActivityComponent;
import com.lantania.ui.common.BaseActivity;

public class SeriesReviewWriteActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rating) RatingBar ratingBar;
    @BindView(R.id.et_review) EditText etReview;

    private TextView btnPost;

    private int reqCode;
    private Review editingReview;

    /**
     * Together with point, keeps the values the screen opened with, so onClick can tell whether an
     * edit changed anything.
     */
    private String text; // orig review text
    private int point;

    @Override
    protected Toolbar getToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.btn_back));
        return toolbar;
    }

    @Override
    public void showLoading() { }

    @Override
    public void hideLoading() { }



    @Override
    protected ActivityComponent getInitializeComponent() {
        return DaggerDefaultActivityComponent.builder().applicationComponent(getAppComponent()).build();
    }

    @Override
    protected void onInject(@NonNull ActivityComponent component) {
        ((DefaultActivityComponent) component).inject(this);
    }

    @Override
    protected String getScreenName() {
        return "series_review_write_screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The request extra is required; without it the screen throws an Error instead of opening.
        reqCode = getIntent().getIntExtra("request", -1);
        if (reqCode == -1) {
            throw new IllegalAccessError("Request code must be set!");
        }
        if (reqCode == 218) {
            // Edit mode needs a "review" extra. Its text and point fill the form and serve as the
            // baseline for detecting changes.
            editingReview = getIntent().getParcelableExtra("review");
            text = editingReview.getText();
            point = editingReview.getPoint();
        } else if (reqCode == 217) {
            editingReview = new Review();
            point = 0;
        }
    }

    private void setupLayout() {
        etReview.setText(text);
        ratingBar.setRating(point);
        // In edit mode the button starts enabled; in add mode it stays disabled until the user
        // picks a rating above 0.
        btnPost.setEnabled(reqCode == 218);
        RxRatingBar.ratingChangeEvents(ratingBar)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ratingBarChangeEvent -> {
                    // Only events with the fromUser() flag set change the button, and only a rating above
                    // 0 enables it.
                    if (ratingBarChangeEvent.fromUser()) {
                        btnPost.setEnabled(ratingBarChangeEvent.rating() > 0);
                    }
                }, ObservableHelper::ignoreThrowable);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_series_review_write;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_series_review_write, menu);
        MenuItem action = menu.findItem(R.id.action_write);
        btnPost = (TextView) action.getActionView();
        btnPost.setText(reqCode == 218 ? R.string.btn_edit : R.string.btn_post);
        btnPost.setOnClickListener(this);

        // Runs here rather than in onCreate because btnPost is assigned just above and setupLayout
        // uses it.
        setupLayout();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) { // Post or Edit
        // A rating below 1 makes the click do nothing, even when the button is enabled.
        if (ratingBar.getRating() < 1) return;
        // Points are compared after truncating to int, so a bar at 3.5 counts as 3. An unchanged
        // edit finishes without setting any result.
        if (reqCode == 218
                && text.equals(etReview.getText().toString())
                && point == (int) ratingBar.getRating()) {
            finish();
        } else {
            editingReview.setText(etReview.getText().toString());
            editingReview.setPoint((int) ratingBar.getRating());
            Intent intent = new Intent();
            intent.putExtra("review", editingReview);
            // The caller receives the updated review under the "review" extra together with result
            // code 330.
            setResult(330, intent);
            finish();
        }
    }
}
