/*
 * Lets the user write a new series review or edit an existing one, chosen by the "request" extra:
 * 33 for new, 34 for edit. Edit mode reads the "review" parcelable and keeps its original text and
 * point. The post button is an action view in the options menu, so setupLayout runs from
 * onCreateOptionsMenu, once btnPost exists. Posting copies the text and the whole-number rating
 * into the review and returns it under "review" with result 330. An edit that changed nothing
 * closes with no result.
 */
package com.lantania.ui.series;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.d.a.d.c_2;
import com.lantania.R;
import com.lantania.data.model.Review;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.BaseActivity;

public class SeriesReviewWriteActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rating) RatingBar ratingBar;
    @BindView(R.id.et_review) EditText etReview;

    private TextView btnPost;

    private Review editingReview;
    private String text;
    private int point;

    private int reqCode;

    private void setupLayout() {
        // Edit mode fills in the old text and rating and enables posting at once, since the review
        // already exists.
        if (reqCode == 34) {
            etReview.setText(text);
            ratingBar.setRating(point);
            btnPost.setEnabled(true);
        }

        // keep the rating at least 1 and enable posting once the user rates
        c_2.a(ratingBar)
                .a(c.a.b.a_2.a())
                .a(event -> {
                    // The rating is never left below 1.
                    if (event.a() < 1) ratingBar.setRating(1f);
                    // In edit mode (34) this expression is always true, so posting stays enabled.
                    btnPost.setEnabled(event.b() || reqCode == 34 || (event.a() >= 1 && btnPost.isEnabled()));
                });
    }

    /**
     * This screen has no injection component, and onInject below is empty, so no fields are
     * injected.
     */
    @Override
    protected ActivityComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_series_review_write;
    }

    /**
     * The title is cleared and a back icon is shown; tapping it reaches onOptionsItemSelected as
     * android.R.id.home.
     */
    @Override
    protected Toolbar getToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.btn_back));
        return toolbar;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {
        // Ratings are compared after the int cast, so a bar reading 3.5 counts as 3; an unchanged
        // edit finishes without setting any result.
        if (reqCode == 34) {
            if (text.equals(etReview.getText().toString()) && point == (int) ratingBar.getRating()) {
                finish();
                return;
            }
        }

        // In new mode, editingReview is the empty Review made in onCreate, so only text and point
        // are filled.
        editingReview.setText(etReview.getText().toString());
        editingReview.setPoint((int) ratingBar.getRating());

        Intent intent = new Intent();
        intent.putExtra("review", editingReview);
        setResult(330, intent);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 is returned when the extra is missing, and that aborts creation with the Error below.
        reqCode = getIntent().getIntExtra("request", -1);

        if (reqCode == -1) throw new IllegalAccessError("Request code must be set!");

        // Codes other than 33 and 34 pass the check but leave editingReview, text and point unset.
        if (reqCode == 34) {
            editingReview = (Review) getIntent().getParcelableExtra("review");

            text = editingReview.getText();
            point = editingReview.getPoint();
        } else if (reqCode == 33) {
            editingReview = new Review();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_series_review_write, menu);

        // The menu item's action view serves as the post button, and this activity handles its
        // clicks.
        this.btnPost = (TextView) menu.findItem(R.id.action_write).getActionView();
        btnPost.setText(reqCode == 34 ? R.string.btn_edit : R.string.btn_post);
        btnPost.setOnClickListener(this);
        setupLayout();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onInject(@NonNull ActivityComponent component) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back action closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {

    }
}
