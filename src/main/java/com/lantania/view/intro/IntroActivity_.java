package com.lantania.view.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.LantaniaApplication_;
import com.lantania.R;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.UserToken;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.AccountRestClient_;
import com.lantania.rest.DeviceRestClient_;
import com.lantania.rest.TestRestClient_;

/**
 * The generated subclass: injects the fields, inflates activity_intro, binds its views and
 * clicks, runs afterError in the background and the error dialog on the main thread, and hands
 * the Facebook (50004) and log-in/sign-up (50002) results to their handlers.
 */
public final class IntroActivity_ extends IntroActivity implements a_2, b_2 {

    private final c_2 onViewChangedNotifier_ = new c_2();
    private final Handler handler_ = new Handler(Looper.getMainLooper());

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        testRestClient = new TestRestClient_(this);
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        readingListManager = ReadingListManager_.getInstance_(this);
        accountRestClient = new AccountRestClient_(this);
        deviceRestClient = new DeviceRestClient_(this);
        _afterInject();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        setContentView(R.layout.activity_intro);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        pager = (ViewPager) hasViews.findViewById(R.id.pager);
        indicator = hasViews.findViewById(R.id.indicator);
        splashImage = (ImageView) hasViews.findViewById(R.id.splashImage);
        introWrapper = hasViews.findViewById(R.id.introWrapper);
        View view = hasViews.findViewById(R.id.facebookSignButton);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntroActivity_.this.facebookSignButton();
                }
            });
        }
        view = hasViews.findViewById(R.id.loginButton);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntroActivity_.this.loginButton();
                }
            });
        }
        view = hasViews.findViewById(R.id.signUpButton);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntroActivity_.this.signUpButton();
                }
            });
        }
        _afterViews();
        afterViews();
    }

    @Override
    void afterError() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    IntroActivity_.super.afterError();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    void showServerErrorDialog() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                IntroActivity_.super.showServerErrorDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle extras_ = data == null || data.getExtras() == null ? new Bundle() : data.getExtras();
        switch (requestCode) {
            case 50004:
                onFacebookResult(resultCode, (UserToken) extras_.getParcelable("userToken"), (Exception) extras_.getSerializable("e"));
                break;
            case 50002:
                onLogInResult(resultCode, (UserToken) extras_.getParcelable("userToken"));
                break;
        }
    }

    public static class IntentBuilder_ extends c.a.a.a.a_2<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, IntroActivity_.class);
        }
    }
}
