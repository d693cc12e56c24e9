/*
 * Binds SeriesDetailViewModel to the series screen by observing three of its LiveData: view state
 * in slot 0, series details in slot 1 and bottom view state in slot 2. onFieldChange turns an
 * update in one of these slots into dirty bit 1, 2 or 4, and invalidateAll sets 16.
 * executeBindings clears the flags under the lock, then re-reads only the LiveData whose own bit,
 * 8 or 16 is set. It updates only the views tied to those bits. The constructor does not
 * invalidate, so the first bind waits for invalidateAll.
 */
package app.series2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesDetails;
import com.lantania.ui.widget.LoadingLayout;
import com.lantania.ui.widget.SeriesBottomBar;
import com.lantania.ui.widget.SeriesHeaderLayout;
import com.lantania.ui.widget.SeriesPostHeaderLayout;

import app.series.ResourceIds;
import app.series.SeriesBottomViewState;
import app.series.SeriesDetailViewModel;
import app.series.SeriesViewState;

import text.TextBinder;

import app.util.AppUtils;

public final class SeriesFragmentBindingImpl extends SeriesFragmentBinding {
    /**
     * Maps six layout ids to binding slot indices 6 to 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ResourceIds.layout_toolbar, 6);
        sViewsWithIds.put(ResourceIds.collapsing_toolbar, 7);
        sViewsWithIds.put(ResourceIds.toolbar, 8);
        sViewsWithIds.put(ResourceIds.layout_tab, 9);
        sViewsWithIds.put(ResourceIds.pager, 10);
        sViewsWithIds.put(ResourceIds.tooltip_subscribe, 11);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SeriesDetailViewModel viewModel = this.viewModel;
        boolean loading = false;
        SeriesBottomViewState bottomViewState = null;
        Series series;
        String title;
        // Mask 0x1f spans values 1 through 16. The blocks below each test their own mask: 0x19 is
        // 1, 8 and 16; 0x1a is 2, 8 and 16; 0x1c is 4, 8 and 16.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewStateData;
                if (viewModel != null) {
                    viewStateData = viewModel.getViewState();
                } else {
                    viewStateData = null;
                }
                // Registering points slot 0 at the view model's current LiveData; a null view
                // model passes null, which drops the earlier observer.
                updateLiveDataRegistration(0, viewStateData);
                SeriesViewState viewState;
                if (viewStateData != null) {
                    viewState = (SeriesViewState) viewStateData.getValue();
                } else {
                    viewState = null;
                }
                // A missing state leaves loading false, which is what the loading layout's
                // visibility helper receives.
                if (viewState != null) {
                    loading = viewState.loading;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData detailsData;
                if (viewModel != null) {
                    detailsData = viewModel.getSeriesDetails();
                } else {
                    detailsData = null;
                }
                updateLiveDataRegistration(1, detailsData);
                SeriesDetails details;
                if (detailsData != null) {
                    details = (SeriesDetails) detailsData.getValue();
                } else {
                    details = null;
                }
                if (details != null) {
                    series = details.getSeries();
                } else {
                    series = null;
                }
                // For example, a details update sets only bit 2, so this block refreshes the
                // series and title while view state and bottom state keep their last values.
                title = series != null ? series.getTitle() : null;
            } else {
                series = null;
                title = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData bottomViewStateData;
                if (viewModel != null) {
                    bottomViewStateData = viewModel.getBottomViewState();
                } else {
                    bottomViewStateData = null;
                }
                updateLiveDataRegistration(2, bottomViewStateData);
                if (bottomViewStateData != null) {
                    bottomViewState = (SeriesBottomViewState) bottomViewStateData.getValue();
                }
            }
        } else {
            series = null;
            title = null;
        }
        // bottomViewState stays null when its LiveData or value is missing, and that null is
        // passed to the bottom bar.
        if ((dirtyFlags & 0x1cL) != 0L) {
            bottomBar.setViewState(bottomViewState);
        }
        // Event actions are rebound only on bits 8 and 16, not on LiveData updates.
        if ((0x18L & dirtyFlags) != 0L) {
            bottomBar.setEventActions(viewModel);
            headerLayout.setEventActions(viewModel);
            postHeaderLayout.setEventActions(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            headerLayout.setSeries(series);
            TextBinder.setText(toolbarTitle, title);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            AppUtils.setVisibleOrGone(loadingLayout, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies every mask in executeBindings, so all views and registrations are
            // refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /** viewModel is set as a field; no variable is taken by id. */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to its own bit (0 to 1, 1 to 2, 2 to 4), and only for fieldId 0, the
        // whole-value change a LiveData reports. Anything else returns false and schedules
        // nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    LiveData liveData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    public SeriesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, SeriesBottomBar bottomBar,
            SeriesHeaderLayout headerLayout, LoadingLayout loadingLayout, TabLayout tabLayout,
            AppBarLayout appBarLayout, ViewPager2 pager, SeriesPostHeaderLayout postHeaderLayout,
            CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar, AppCompatTextView toolbarTitle) {
        super(bindingComponent, root, bottomBar, headerLayout, loadingLayout, tabLayout, appBarLayout, pager,
                postHeaderLayout, coordinatorLayout, toolbar, toolbarTitle);
    }
}
