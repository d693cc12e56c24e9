/*
 * Hosts a tabbed pager screen for one content type chosen by the launching Intent.
 * getInitializeComponent reads the "contentType" extra, applies the matching theme and builds the
 * injection component with that code; onCreate then hands the injected pages to showChildPages.
 * setupLayout reads its colours from the current theme, so it reflects whichever theme was
 * applied. The showCategoryDetail and showTapasCategoryDetail overloads open detail screens, with
 * or without a source view to animate from.
 */
package com.lantania.ui.content;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.squareup.otto.Bus;
import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;
import com.lantania.data.model.ViewPage;
import com.lantania.injection.activity.ContentActivityComponent;
import com.lantania.injection.activity.ContentActivityModule;
import com.lantania.injection.activity.DaggerContentActivityComponent;
import com.lantania.ui.adapter.ViewPagerAdapter;
import com.lantania.ui.category.CategoryDetailActivity;
import com.lantania.ui.category.LantaniaCategoryActivity;
import com.lantania.ui.common.BaseDrawerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class ContentActivity extends BaseDrawerActivity<ContentActivityComponent, ContentPresenter> implements ContentContract.View, ContentView {

    /**
     * String resource id of the content type, taken from the "contentType" extra; -1 means the
     * extra was absent.
     */
    private int activityCode;

    @Inject
    Bus bus;
    /**
     * Pages to show as tabs, filled by injection and read once in onCreate.
     */
    @Inject
    List<ViewPage> pages;

    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_content) TabLayout tabs;
    @BindView(R.id.pager) ViewPager pager;

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * The content type is read before the component is built because the module receives it. A
     * missing extra gives -1 and aborts with an error, while a code other than books or comics
     * keeps the current theme.
     */
    @Override
    protected ContentActivityComponent getInitializeComponent() {
        activityCode = getIntent().getIntExtra("contentType",-1);

        if(activityCode == -1)
            throw new IllegalAccessError("Unknown Access!");
        else if(activityCode == R.string.location_books)
            setTheme(R.style.BooksTheme);
        else if(activityCode == R.string.location_comics)
            setTheme(R.style.ComicsTheme);

        return DaggerContentActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .contentActivityModule(new ContentActivityModule(this,activityCode))
                .build();
    }

    @Override
    protected void onInject(@NonNull ContentActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pages must already hold the injected list here, since showChildPages iterates over it.
        showChildPages(pages);
    }

    @Override
    protected void setupLayout() {
        // The status bar colour can only be set from Lollipop on; on older versions it is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);
            getWindow().setStatusBarColor(typedValue.data);
        }

        TypedValue typedValue = new TypedValue();
        // From Lollipop the platform colorPrimary is resolved, before it the support library's own
        // attribute; the true argument resolves references so data holds the colour itself.
        getTheme().resolveAttribute(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.attr.colorPrimary : R.attr.colorPrimary, typedValue, true);

        toolbar.setBackgroundColor(typedValue.data);
        tabs.setBackgroundColor(typedValue.data);

        if (getSupportActionBar() != null) {
            // Any code other than location_books gets the comics title.
            getSupportActionBar().setTitle(getString(activityCode == R.string.location_books ?  R.string.novels : R.string.comics));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        }
    }

    @Override
    public void showChildPages(List<ViewPage> pages) {
        // Builds the adapter and listeners only once; a later call with other pages is ignored
        // once an adapter is set.
        if(pager.getAdapter() == null) {

            ViewPagerAdapter adapter = new ViewPagerAdapter(this,getSupportFragmentManager(),pages);
            pager.setAdapter(adapter);

            // The two listeners keep tabs and pager in step both ways: swiping selects the tab and
            // tapping a tab moves the pager.
            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
            tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

            // Tabs are added in list order, so tab i matches adapter page i.
            for(ViewPage page : pages) {
                tabs.addTab(tabs.newTab().setText(page.getTitleRes()));
            }
        }
    }

    /** The content type's string resource (location_books or location_comics). */
    public int getActivityCode() {
        return activityCode;
    }

    @Override
    public void showCategoryDetail(View view, Genre genre) {
        CategoryDetailActivity.launch(this, view, genre);
    }

    @Override
    public void showCategoryDetail(Genre genre) {
        startActivity(new Intent(this, CategoryDetailActivity.class).putExtra("genre", genre));
    }

    @Override
    public void showTapasCategoryDetail(View view, String pageName, List<Item> seriesItemList) {
        LantaniaCategoryActivity.launch(this, view, pageName, seriesItemList);
    }

    @Override
    public void showTapasCategoryDetail(String pageName, List<Item> seriesItemList) {
        // putParcelableArrayListExtra needs an ArrayList, so the list passed in must be one at
        // runtime.
        startActivity(new Intent(this, LantaniaCategoryActivity.class).putExtra("type", pageName)
                .putParcelableArrayListExtra("genre", (ArrayList<Item>) seriesItemList));
    }

    @Override
    public void onBackPressed() {
        // Back first closes the end-side drawer if it is open, and leaves the screen only when the
        // drawer is already closed.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_content;
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return null;
    }
}
