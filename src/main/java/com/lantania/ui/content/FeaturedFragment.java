/*
 * Home-style page for one content code. The code travels in the arguments, is turned into a string
 * when the component is built, and that string goes to the featured module. Data loading starts
 * once the view exists, through the presenter's refresh.
 */
package com.lantania.ui.content;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lantania.R;
import com.lantania.injection.fragment.DaggerFeaturedComponent;
import com.lantania.injection.fragment.FeaturedComponent;
import com.lantania.injection.fragment.FeaturedModule;
import com.lantania.ui.common.BaseHomeFragment;

@Deprecated
public class FeaturedFragment extends BaseHomeFragment<FeaturedComponent, FeaturedPresenter> implements FeaturedContract.View {

    public static FeaturedFragment newInstance(int code)
    {
        FeaturedFragment fragment = new FeaturedFragment();

        Bundle args = new Bundle();
        args.putInt("code",code);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Arguments are required, and code must be a valid string resource id for getString to resolve
     * it.
     */
    @Override
    protected FeaturedComponent getInitializeComponent() {

        if(getArguments() == null)
            throw new IllegalArgumentException("Arguments are missing!");

        int code = getArguments().getInt("code");

        return DaggerFeaturedComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .featuredModule(new FeaturedModule(this,getString(code)))
                .build();
    }

    @Override
    protected void onInject(@NonNull FeaturedComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When no presenter is set, no data is requested.
        if(getPresenter() != null)
            getPresenter().refreshData();
    }
}
