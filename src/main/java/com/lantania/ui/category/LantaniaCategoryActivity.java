/*
 * Screen for a browse category, fresh or trending, whose spinner filters the listing by genre. The
 * category name and genre list come from the launch intent or saved state and go to
 * LantaniaCategoryPresenter, which sets up the header and loads page 1. The spinner is built from
 * the presenter's genres, so it is set up only after that. Picking a genre clears the list and
 * reloads page 1 for that genre, and further pages load while the presenter reports more.
 */
package com.lantania.ui.category;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;
import com.lantania.injection.activity.DaggerLantaniaCategoryActivityComponent;
import com.lantania.injection.activity.LantaniaCategoryActivityComponent;
import com.lantania.injection.activity.LantaniaCategoryActivityModule;
import com.lantania.ui.adapter.LantaniaCategorySpinnerAdapter;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.BasePaginationListActivity;

import java.util.ArrayList;
import java.util.List;

public class LantaniaCategoryActivity extends BaseCategoryActivity<LantaniaCategoryActivityComponent, LantaniaCategoryPresenter> implements LantaniaCategoryView {

    public static void launch(BaseActivity activity, View view, String type, List<Item> genre){
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                view, "CategoryActivity:background");
        Intent i = new Intent(activity, LantaniaCategoryActivity.class);
        i.putExtra("type", type);
        // The list must be an ArrayList at runtime, or this cast throws ClassCastException.
        i.putParcelableArrayListExtra("genre", (ArrayList<Item>) genre);
        ActivityCompat.startActivity(activity, i, activityOptionsCompat.toBundle());
    }

    @Override
    protected void onLoadNextPage(int page) {
        if(getPresenter().hasNextPage())
            getPresenter().loadMore(page);
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected SpinnerAdapter getSpinnerAdapter() {
        // The genre list comes from the presenter, so initCategoryData must have run before
        // setupCategorySpecificLayout builds the spinner.
        return new LantaniaCategorySpinnerAdapter(this, R.layout.item_spinner_genre_detail, getPresenter().getGenreData());
    }

    @Override
    protected AdapterView.OnItemSelectedListener getSpinnerItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clear exist items
                if(getAdapter().getItemCount() > 0) {
                    getRecyclerView().clearOnScrollListeners();
                    getAdapter().clear();
                }
                initPagination();
                // The row id is passed as the genre id, and the presenter treats 0 as all genres.
                getPresenter().resetGenreId(id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start reads the intent. On recreation, onRestoreInstanceState rebuilds the
        // presenter from the saved bundle, then the spinner from the presenter's genres.
        if (savedInstanceState == null) {
            if(getIntent() != null) {
                String type = getIntent().getStringExtra("type");
                ArrayList<Genre> genre = getIntent().getParcelableArrayListExtra("genre");
                getPresenter().initCategoryData(type, genre);
                setupCategorySpecificLayout();
            } else {
                // Without an intent there is no category type, and the screen fails with
                // IllegalAccessError.
                throw new IllegalAccessError("Cannot find category type");
            }
        }
    }

    @Override
    protected LantaniaCategoryActivityComponent getInitializeComponent() {
        return DaggerLantaniaCategoryActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .lantaniaCategoryActivityModule(new LantaniaCategoryActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull LantaniaCategoryActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads the keys written by the presenter's onSaveInstanceState; initCategoryData also
            // sends a new page-1 request before the spinner is rebuilt.
            String type =  savedInstanceState.getString("type");
            ArrayList<Genre> genre = savedInstanceState.getParcelableArrayList("genre");
            getPresenter().initCategoryData(type, genre);
            setupCategorySpecificLayout();
        }
    }

    @Override
    public void setupHeader(String type) {
        setToolbarTitle(type);
        // Below Lollipop the transition name is skipped, but the title and background are set on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            ViewCompat.setTransitionName(header.getBackgroundView(), "CategoryActivity:background");

        header.setTitle(type);
        // The background is chosen by comparing type with the fresh and trending button strings;
        // any other type leaves the header background unchanged.
        if (type.equals(getString(R.string.btn_fresh))) {
            header.setBackground(R.drawable.category_fresh);
        } else if (type.equals(getString(R.string.btn_trending))) {
            header.setBackground(R.drawable.category_trending);
        }
    }
}
