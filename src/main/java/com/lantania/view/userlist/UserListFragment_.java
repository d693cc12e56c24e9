package com.lantania.view.userlist;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

import com.lantania.R;
import com.lantania.custom.manager.EpisodeManager_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.Response;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.SupportRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

/**
 * The generated subclass: injects the fields and the arguments (supporting, supporter, userId),
 * binds the list and its network error banner, runs the requests in the background and the list
 * updates on the main thread.
 */
public final class UserListFragment_ extends UserListFragment implements a_2, b_2 {

    public static final String SUPPORTING_ARG = "supporting";
    public static final String SUPPORTER_ARG = "supporter";
    public static final String USER_ID_ARG = "userId";
    private static final String BACKGROUND_ID = "UserListFragment";

    private final c_2 onViewChangedNotifier_ = new c_2();
    private final Handler handler_ = new Handler(Looper.getMainLooper());
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(getActivity());
        c_2.a((b_2) this);
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        testRestClient = new TestRestClient_(getActivity());
        supportRestClient = new SupportRestClient_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        episodeManager = EpisodeManager_.getInstance_(getActivity());
        injectFragmentArguments_();
        _afterInject();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(SUPPORTING_ARG)) {
                supporting = args_.getBoolean(SUPPORTING_ARG);
            }
            if (args_.containsKey(SUPPORTER_ARG)) {
                supporter = args_.getBoolean(SUPPORTER_ARG);
            }
            if (args_.containsKey(USER_ID_ARG)) {
                userId = args_.getLong(USER_ID_ARG);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_user_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public View findViewById(int id) {
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        listView = (ListView) hasViews.findViewById(R.id.list_view);
        networkErrorDialog = (NetworkErrorViewGroup) hasViews.findViewById(R.id.network_error_dialog);
        afterViews();
    }

    private void background_(final Runnable body) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task(BACKGROUND_ID, 0, "") {
            @Override
            public void execute() {
                try {
                    body.run();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    void requestSupporters(final int pageNumber) {
        background_(new Runnable() {
            @Override
            public void run() {
                UserListFragment_.super.requestSupporters(pageNumber);
            }
        });
    }

    @Override
    void requestSupportings(final int pageNumber) {
        background_(new Runnable() {
            @Override
            public void run() {
                UserListFragment_.super.requestSupportings(pageNumber);
            }
        });
    }

    @Override
    void update() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                UserListFragment_.super.update();
            }
        });
    }

    @Override
    void updateMore(final Response response) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                UserListFragment_.super.updateMore(response);
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, UserListFragment> {

        @Override
        public UserListFragment build() {
            UserListFragment_ fragment_ = new UserListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ supporting(boolean supporting) {
            args.putBoolean(SUPPORTING_ARG, supporting);
            return this;
        }

        public FragmentBuilder_ supporter(boolean supporter) {
            args.putBoolean(SUPPORTER_ARG, supporter);
            return this;
        }

        public FragmentBuilder_ userId(long userId) {
            args.putLong(USER_ID_ARG, userId);
            return this;
        }
    }
}
