/*
 * Shows a two-page pager, a featured page and a genre page for one content code, and keeps it in
 * step with a tab layout owned by the host activity. Tab taps arrive through onTabSelected and
 * swipes through onPageSelected, and the isTabUpdated flag tells them apart so the activity is
 * told only of swipes. The current page is kept in position across hide and show and in the saved
 * instance state, and is applied again when the view is created or the fragment reappears.
 */
package com.lantania.ui.content;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.BaseStatePagerAdapter;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.discover.genre.PremiumGenreFragment;
import com.lantania.ui.main.MainContract;

import java.util.Arrays;
import java.util.List;

@Deprecated
public class ContentFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.pager) ViewPager pager;

    private FeaturedFragment featuredFragment;
    private PremiumGenreFragment categoryFragment;
    /**
     * String resource id of the content type, passed on to both child pages; it stays 0 when no
     * arguments were set.
     */
    private int code;
    
    /**
     * Page index to restore; recorded when hidden and written to the instance state.
     */
    private int position = 0;
    /**
     * True while a page change started from code is pending, so the next onPageSelected does not
     * echo it back to the tabs.
     */
    private boolean isTabUpdated = false;

    public static ContentFragment newInstance(int code) {
        ContentFragment fragment = new ContentFragment();

        Bundle args = new Bundle();
        args.putInt("code",code);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null)
            code = getArguments().getInt("code");

        // The child fragments are created once per fragment instance and handed to every new
        // adapter when the view is recreated.
        featuredFragment = FeaturedFragment.newInstance(code);
        categoryFragment = PremiumGenreFragment.newInstance(code);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(hidden) {
            // The page is remembered only if the view exists.
            if(pager != null)
                position = pager.getCurrentItem();
        }
        else {
            // Same rule as in onTabSelected. The activity's tabs are then updated directly,
            // because when the page is unchanged no onPageSelected fires to do it.
            isTabUpdated = pager.getCurrentItem() != position;
            pager.setCurrentItem(position);
            if(getTapasActivity() instanceof MainContract.View) {
                ((MainContract.View) getTapasActivity()).updateTabLayoutPosition(position);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("position",position);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            // Reads back the page saved in onSaveInstanceState; with no saved state, position
            // keeps its current value.
            position = savedInstanceState.getInt("position");
        }

        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Removes listeners left from an earlier view so this fragment is not registered twice
        // when the view is recreated.
        pager.clearOnPageChangeListeners();
        // Page 0 is featured and page 1 is genres; this order defines the indexes the tabs use.
        List<Fragment> fragments = Arrays.asList(featuredFragment,categoryFragment);

        // The child fragment manager scopes both pages to this fragment.
        pager.setAdapter(new BaseStatePagerAdapter(getChildFragmentManager(),fragments));

        pager.addOnPageChangeListener(this);
        // The pager and the host tabs are set together so both show the same page; with position
        // 1, both land on genres.
        pager.setCurrentItem(position);
        ((MainContract.View) getTapasActivity()).updateTabLayoutPosition(position);
    }

    /**
     * Does nothing before the view is bound. The flag stops the resulting onPageSelected from
     * updating the tabs again; it is set only when the page changes, as only then one follows.
     */
    public void onTabSelected(int position)
    {
        if(pager != null)
        {
            isTabUpdated = pager.getCurrentItem() != position;
            pager.setCurrentItem(position);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {

        /**
         * If isTabUpdated == false, it indicates that page has been swiped by user, so that we should update
         * tablayout accordingly
         */
        if(!isTabUpdated)
            ((MainContract.View) getTapasActivity()).updateTabLayoutPosition(position);

        // Reset after every selection so the flag covers only one code-driven change.
        isTabUpdated = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pager;
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return null;
    }
}
