/*
 * Hosts one discover list screen, chosen by the integer "request" extra. onCreate reads the extras
 * and sets the title. On first creation it places a single fragment in the container under the tag
 * "DISCOVER". The filter and sort fields hold the current choice; the filter action opens
 * FilterDialog seeded with them, and the dialog's callbacks return through updateFilter, which
 * forwards changed values to the tagged fragment. onStart reports the screen name picked in
 * onCreate to the analytics tracker, and showLoading and hideLoading toggle the progress layout.
 */
package com.lantania.ui.discover.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import c.a.Logger;

import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.data.model.DiscoverResult;
import com.lantania.injection.ActivityComponent;
import com.lantania.injection.activity.DaggerDefaultActivityComponent;
import com.lantania.injection.activity.DefaultActivityComponent;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.common.HasCustomTab;
import com.lantania.ui.discover.collection.CollectionFragment;
import com.lantania.ui.discover.creator.CreatorHomeFragment;
import com.lantania.ui.discover.creator.CreatorItemListFragment;
import com.lantania.ui.discover.inner.FilterDialog;
import com.lantania.ui.discover.tag.TagItemFragment;
import com.lantania.util.TapasNavUtils;

public class DiscoverDetailActivity
        extends BaseActivity
        implements HasCustomTab, HasFilter
{
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layout_progress) ViewGroup loadingLayout;

    /**
     * Request code from the intent, -1 when the extra is missing; -1 falls to the default branch
     * and leaves the container empty.
     */
    private int type;
    private int filterType;
    /**
     * Set only in the first-creation branch of onCreate; when it stays null, onStart sends no
     * screen view.
     */
    private String screenName;
    /**
     * Current filter and sort, passed to FilterDialog and to the fragment. Type 408 with layout
     * -10 or -11 sets the filter to null and the sort to UPDATED, and types 410 and 411 set the
     * filter to HOT.
     */
    private String filter = "ALL";
    private String sort = "POPULARITY";

    /**
     * Sets the back icon whenever the base class asks for the toolbar; the resulting home item is
     * handled in onOptionsItemSelected by finishing.
     */
    @Override protected Toolbar getToolbar() { toolbar.setNavigationIcon(R.drawable.btn_back); return toolbar; }
    @Override protected int getLayoutResId() { return R.layout.activity_discover_detail; }
    /**
     * Returns null; screen tracking for this activity is done in onStart from screenName.
     */
    @Override protected String getScreenName() { return null; }
    @Override
    protected ActivityComponent getInitializeComponent() {
        return DaggerDefaultActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }
    /**
     * The cast relies on getInitializeComponent building a DefaultActivityComponent.
     */
    @Override protected void onInject(@NonNull ActivityComponent component)
    { ((DefaultActivityComponent) component).inject(this); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("request", -1);
        // Codes 409 and above open the filter dialog with TYPE_CREATOR. All lower codes use
        // TYPE_SERIES.
        filterType = type >= 409 ? FilterDialog.TYPE_CREATOR : FilterDialog.TYPE_SERIES;
        String refId = getIntent().getStringExtra("refId");
        String title = getIntent().getStringExtra("title");
        // A non-empty title extra is applied first; cases 402, 409, 410 and 411 then replace it
        // with a fixed string resource.
        if (title != null && !title.isEmpty()) setTitle(title);
        // After recreation the fragment manager restores the existing fragment under the same tag,
        // so replacing it again would rebuild the fragment and drop its restored state.
        if (savedInstanceState == null) {
            switch (type) {
                case 408: {
                    screenName = "discover_series_list_screen";
                    // Defaults to 0 when the extra is missing.
                    long layoutId = getIntent().getLongExtra("layoutId", 0L);
                    // These layouts are shown unfiltered and sorted by update
                    if (layoutId == -10L || layoutId == -11L) {
                        filter = null;
                        sort = "UPDATED";
                    }
                    DiscoverResult data = getIntent().getParcelableExtra("data");
                    // commitAllowingStateLoss lets the transaction run even after state has been
                    // saved; if state is then restored, the transaction may be lost.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, DiscoverItemListFragment.newInstance(layoutId, null, refId, data), "DISCOVER")
                            .commitAllowingStateLoss();
                    break;
                }
                case 401: {
                    screenName = "discover_tagged_series_list_screen";
                    // Tag id comes from the "id" extra and is 0 when missing.
                    long tagId = getIntent().getLongExtra("id", 0L);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, TagItemFragment.newInstance(tagId, refId), "DISCOVER")
                            .commitAllowingStateLoss();
                    break;
                }
                case 402: {
                    screenName = "discover_collection_list_screen";
                    setTitle(R.string.collections);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, CollectionFragment.newInstance(), "DISCOVER")
                            .commitAllowingStateLoss();
                    break;
                }
                case 410:
                case 411: {
                    // 410 is the comic creator list and 411 the novel one; this one check picks
                    // the screen name, title and "comics" or "books" argument together.
                    screenName = type == 410 ? "discover_comic_creator_list_screen" : "discover_novel_creator_list_screen";
                    // HOT replaces the ALL default, so FilterDialog opens seeded with HOT for
                    // creator lists.
                    filter = "HOT";
                    boolean isNovel = type == 411;
                    setTitle(isNovel ? R.string.creators_novel : R.string.creators_comic);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, CreatorItemListFragment.newInstance(isNovel ? "books" : "comics"), "DISCOVER")
                            .commitAllowingStateLoss();
                    break;
                }
                case 409: {
                    screenName = "discover_creator_home_screen";
                    setTitle(R.string.creators);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, CreatorHomeFragment.newInstance(), "DISCOVER")
                            .commitAllowingStateLoss();
                    break;
                }
                default:
                    // Unknown codes are only logged; no fragment is added, so updateFilter later
                    // finds nothing under the tag.
                    Logger.d("Unknown Type = %d", type);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Collections (402) and creator home (409) get the search menu; every other type, unknown
        // codes included, gets the filter menu.
        getMenuInflater().inflate(type == 402 || type == 409 ? R.menu.menu_discover_search : R.menu.menu_discover_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_search:
                TapasNavUtils.from(this).toSearch().overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity).move();
                return true;
            case R.id.action_filter:
                // Each callback passes its value and null for the other, matching updateFilter,
                // which changes at most one value per call.
                FilterDialog.newInstance(filterType, filter, sort, new FilterDialog.UpdateListener() {
                    @Override public void onFilterUpdated(String value) { DiscoverDetailActivity.this.updateFilter(value, null); }
                    @Override public void onSortUpdated(String value) { DiscoverDetailActivity.this.updateFilter(null, value); }
                }).showNow(getSupportFragmentManager(), FilterDialog.class.getSimpleName());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // screenName is null for unknown types and after recreation, since only the first-creation
        // branch sets it.
        if (screenName != null) {
            getTracker().setScreenName(screenName);
            getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    /**
     * The null checks cover calls made before views are bound or after unbind has cleared them.
     */
    @Override public void showLoading() { if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE); }
    @Override public void hideLoading() { if (loadingLayout != null) loadingLayout.setVisibility(View.GONE); }

    @Override
    public void updateFilter(String newFilter, String newSort) {
        boolean updated = false;
        // Comparison ignores case, so "hot" after "HOT" is no change. Because of the else, a call
        // carrying both values applies the sort only when the filter is null or unchanged.
        if (newFilter != null && !newFilter.equalsIgnoreCase(filter)) {
            updated = true;
            filter = newFilter;
        } else if (newSort != null && !newSort.equalsIgnoreCase(sort)) {
            updated = true;
            sort = newSort;
        }
        // Both current values are forwarded, so the fragment always gets a full pair. For example,
        // from ALL/POPULARITY, a sort of UPDATED sends updateFilter("ALL", "UPDATED").
        if (updated) {
            // The cast assumes whatever fragment sits under "DISCOVER" extends
            // BaseDiscoverFragment.
            BaseDiscoverFragment fragment = (BaseDiscoverFragment) getSupportFragmentManager().findFragmentByTag("DISCOVER");
            if (fragment != null) fragment.updateFilter(filter, sort);
        }
    }
}
