/*
 * Runs at app start: it records display metrics, checks for Google Play services, then either goes
 * straight to device registration or shows a five-page intro with sign-in buttons, depending on
 * pref.userToken().a(). Sign-in screens report back through request codes 50004 (Facebook) and
 * 50002 (log-in and sign-up), and a returned token is handed to handleSign. From there control
 * runs through requestGetDevicInfo, requestPostUpdateInfo and startHomeActivity, which finishes
 * this activity. Error dialogs along the way either retry their step or call afterError, which
 * clears prefs and reruns afterViews.
 */
package com.lantania.view.intro;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.iid.InstanceID;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.lantania.R;
import com.lantania.custom.IntentExtra;
import com.lantania.custom.Logger;
import com.lantania.custom.builder.PandaJsonObjectBuilder;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.callback.PandaSimpleCallback;
import com.lantania.custom.manager.ReadingListManager;
import com.lantania.custom.model.Device;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.UpdateInfo;
import com.lantania.custom.model.User;
import com.lantania.custom.model.UserInfoParam;
import com.lantania.custom.model.UserToken;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.util.PandaErrorUtil;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.AvailableContext;
import com.lantania.custom.view.BaseFragment;
import com.lantania.custom.view.BaseFragmentActivity;
import com.lantania.rest.AccountRestClient;
import com.lantania.rest.DeviceRestClient;
import com.lantania.view.home.HomeActivity_;
import com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.BackgroundExecutor;

import java.io.IOException;

@EActivity(R.layout.activity_intro)
public class IntroActivity extends BaseFragmentActivity
{
    /**
     * Tag passed to BackgroundExecutor.cancelAll in afterError and onStop.
     */
    private final static String BACKGROUND_ID = "IntroActivity";

    @Bean(ReadingListManager.class)
    ReadingListManager readingListManager;

    @Bean(AccountRestClient.class)
    AccountRestClient accountRestClient;

    @Bean(DeviceRestClient.class)
    DeviceRestClient deviceRestClient;

    @ViewById ViewPager pager;
    /**
     * Declared as a plain View but cast to CirclePageIndicator in launch, so the layout's
     * indicator view must be of that type.
     */
    @ViewById View indicator;
    @ViewById ImageView splashImage;
    @ViewById View introWrapper;

    /**
     * Created at most once; the null check in launch keeps reruns of afterViews from attaching a
     * second adapter.
     */
    private IntroPagerAdapter introPagerAdapter;

    /**
     * Runs once the views are injected, and again whenever afterError resets the flow.
     */
    @AfterViews void afterViews()
    {
        // The clear runs before the firstLaunch call, so that call is not undone by the clear.
        if(!pref.firstLaunch().a())
        {
            pref.clear();
            pref.firstLaunch().b(false);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        pref.deviceWidth().b(displayMetrics.widthPixels);
        pref.deviceHeight().b(displayMetrics.heightPixels);
        // Ratio against a 720-pixel reference width: a 1080-pixel-wide display gives 1.5. The
        // 720.0 literal forces floating-point division; integer division would give 1.
        pref.widthRatio().b((float) (displayMetrics.widthPixels / 720.0));
        // If deviceWidth().d() yields 1080 and density is 3.0, the value passed on is 360.
        pref.actualDeviceWidth().b(pref.deviceWidth().d() / displayMetrics.density);
        pref.actualDeviceHeight().b(pref.deviceHeight().d() / displayMetrics.density);
        pref.density().b(displayMetrics.density);
        pref.densityDpi().b(displayMetrics.densityDpi);

        // When Play services is missing, checkPlayServices has already shown a dialog or finished
        // the activity, so launch is skipped. onResume checks again but never calls launch.
        if (checkPlayServices())
        {
            launch();
        }
    }

    /**
     * Cancels tasks tagged BACKGROUND_ID and clears all prefs in the background first, so the
     * rerun of afterViews starts as a fresh launch with no stored token. That rerun touches views
     * and dialogs, so it is posted to the main thread.
     */
    @Background void afterError()
    {
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
        pref.clear();
        runOnUiThread(this::afterViews);
    }

    @Click void facebookSignButton()
    {
        // Facebook sign-in uses 50004; log-in and sign-up both use 50002, so both results arrive
        // at onLogInResult.
        FacebookSignActivity_.intent(this).startForResult(50004);
    }

    @Click void loginButton()
    {
        LogInActivity_.intent(this).startForResult(50002);
    }

    @Click void signUpButton()
    {
        SignUpActivity_.intent(this).startForResult(50002);
    }

    /**
     * Besides RESULT_OK, the custom result code 60000 marks a failed sign-in, and the ERROR extra
     * carries the cause.
     */
    @OnActivityResult(50004)
    void onFacebookResult(int resultCode, @OnActivityResult.Extra(IntentExtra.USER_TOKEN) UserToken userToken, @OnActivityResult.Extra(IntentExtra.ERROR) Exception error)
    {
        /**
         * Success
         */
        if(resultCode == Activity.RESULT_OK)
        {
            handleSign(userToken);
        }
        /**
         * Error
         */
        else if(resultCode == 60000)
        {
            if(error != null)
            {
                PandaErrorUtil.logException(error);
            }

            // Network-like failures are an IOException, an IOException as the direct cause, or a
            // message containing "net"; they get a dialog that can retry the Facebook sign-in. Any
            // other error, or a missing one, gets a dialog whose only action resets the flow.
            if(error instanceof IOException
                    || (error != null && error.getCause() != null && error.getCause() instanceof IOException)
                    || (error != null && error.getMessage() != null && error.getMessage().contains("net")))
            {
                PandaErrorUtil.showNetworkErrorDialog(this, new PandaSimpleCallback()
                {
                    @Override public void callback()
                    {
                        facebookSignButton();
                    }
                }, new PandaSimpleCallback()
                {
                    @Override public void callback()
                    {
                        afterError();
                    }
                });
            }
            else
            {
                PandaErrorUtil.showServerErrorDialog(this, new PandaSimpleCallback()
                {
                    @Override public void callback()
                    {
                        afterError();
                    }
                });
            }
        }
    }

    /**
     * A 50004 result from the log-in or sign-up screen starts Facebook sign-in, and its result
     * then arrives at onFacebookResult. Any other code, such as RESULT_CANCELED, leaves the intro
     * as it is.
     */
    @OnActivityResult(50002)
    void onLogInResult(int resultCode, @OnActivityResult.Extra(IntentExtra.USER_TOKEN) UserToken userToken)
    {
        if(resultCode == Activity.RESULT_OK)
        {
            handleSign(userToken);
        }
        else if(resultCode == 50004)
        {
            FacebookSignActivity_.intent(this).startForResult(50004);
        }
    }

    /**
     * Expects a non-null token with a non-null user. The token and user go to pref and the
     * repository before device registration starts, so later steps and the home screen can read
     * them.
     */
    private void handleSign(UserToken userToken)
    {
        if(userToken.isNewbie())
        {
            mixpanelHelper.trackSignup(userToken);
        }

        pref.userToken().b(userToken.getToken());
        pref.user().b(InMemoryRepository.getGsonForDeserialize().a(userToken.getUser()));
        repository.setCurrentUser(userToken.getUser());

        readingListManager.setUnreadCnt(userToken.getUser().getUnreadCnt());

        requestGetDevicInfo();
    }

    /**
     * When pref.userToken().a() is true, the intro is never shown and the flow moves straight to
     * device registration.
     */
    void launch()
    {
        if(pref.userToken().a())
        {
            requestGetDevicInfo();
        }
        else
        {
            if(introPagerAdapter == null)
            {
                introPagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
                pager.setAdapter(introPagerAdapter);
                ((CirclePageIndicator) indicator).setViewPager(pager);
            }

            introWrapper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Five fixed pages. FragmentPagerAdapter calls getItem only when it has to create the fragment
     * for a position.
     */
    private class IntroPagerAdapter extends FragmentPagerAdapter
    {
        public IntroPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        public Intro1Fragment getIntro1Fragment()
        {
            return Intro1Fragment_.builder().build();
        }

        public Intro2Fragment getIntro2Fragment()
        {
            return Intro2Fragment_.builder().build();
        }

        public Intro3Fragment getIntro3Fragment()
        {
            return Intro3Fragment_.builder().build();
        }

        public Intro4Fragment getIntro4Fragment()
        {
            return Intro4Fragment_.builder().build();
        }

        public Intro5Fragment getIntro5Fragment()
        {
            return Intro5Fragment_.builder().build();
        }

        @Override
        public int getCount()
        {
            // Must stay in step with the cases in getItem.
            return 5;
        }

        @Override
        public Fragment getItem(int position)
        {
            BaseFragment f;

            // Positions 1 to 4 map to Intro2 to Intro5; position 0 and any other value fall
            // through to Intro1.
            switch (position)
            {
                case 1:
                    f = getIntro2Fragment();
                    break;
                case 2:
                    f = getIntro3Fragment();
                    break;
                case 3:
                    f = getIntro4Fragment();
                    break;
                case 4:
                    f = getIntro5Fragment();
                    break;
                default:
                    f = getIntro1Fragment();
                    break;
            }

            return f;
        }
    }

    /**
     * GCM 등록 및 장치 정보 얻기
     */
    void requestGetDevicInfo()
    {
        // Any IOException thrown inside the try, including from the instanceID call, is logged and
        // ends in a server error dialog whose only action is afterError.
        InstanceID instanceID = InstanceID.a(this);
        try
        {
            if(!pref.gcmId().a())
            {
                String token = instanceID.a("YOUR_GCM_SENDER_ID");
                pref.gcmId().b(token);
            }

            if(!pref.deviceId().a())
            {
                pref.deviceId().b(PandaUtil.getDeviceId(this));
            }

            Logger.d("Device ID: %s, GCM ID: %s", pref.deviceId().d(), pref.gcmId().d());

            // The request built in requestPostUpdateInfo reads gcmId and deviceId from pref, so
            // both must be settled before this call.
            requestPostUpdateInfo();
        }
        catch(IOException e)
        {
            PandaErrorUtil.logException(e);
            showServerErrorDialog();
        }
    }

    /**
     * 업데이트 정보 전송
     */
    void requestPostUpdateInfo()
    {
        // onStart builds the request and onSuccess handles the reply. Each retry callback calls
        // requestPostUpdateInfo, which builds a new callback object; each cancel callback resets
        // through afterError.
        new DefaultPandaRequestCallback()
        {
            @Override public Response onStart()
            {
                UserInfoParam userInfoParam = new UserInfoParam();

                User user = new User();
                user.setOffsetTime(PandaUtil.getTimezoneOffsetTime());

                Device device = new Device();
                device.setNotificationId(pref.gcmId().d());
                device.setDeviceId(pref.deviceId().d());
                // The device type is always sent as "ANDROID".
                device.setType("ANDROID");

                userInfoParam.setUser(user);
                userInfoParam.setDevice(device);

                return accountRestClient.postUpdateInfo(userInfoParam);
            }

            @Override public void onSuccess(Response response)
            {
                UpdateInfo updateInfo = response.getData().getUpdateInfo();

                // 업데이트 정보가 없으면 응답을 기록하고 다시 요청
                if(updateInfo == null)
                {
                    if(PandaUtil.shouldTracking())
                    {
                        Crashlytics.log(response.getRawResponse());
                    }

                    // Restarts this same callback object, so onStart builds the request again from
                    // the current pref values.
                    super.start(IntroActivity.this);
                }
                else
                {
                    // The server's user replaces the one set in handleSign, and the event and
                    // unread count are refreshed before the home screen opens.
                    User updatedUser = updateInfo.getUser();

                    repository.setCurrentUser(updatedUser);
                    repository.setEvent(updateInfo.getEvent());

                    readingListManager.setUnreadCnt(updateInfo.getUnreadCnt());

                    pref.user().b(InMemoryRepository.getGsonForDeserialize().a(updatedUser));

                    startHomeActivity();
                }
            }

            @Override protected void onNetworkAlertDialogRetryCallback(Exception e)
            {
                requestPostUpdateInfo();
            }

            @Override protected void onNetworkAlertDialogCancelCallback()
            {
                afterError();
            }

            @Override protected void onServerAlertDialogRetryCallback(Response response)
            {
                requestPostUpdateInfo();
            }

            @Override protected void onServerAlertDialogCancelCallback(Response response, AvailableContext availableContext)
            {
                afterError();
            }
        }.start(this);
    }

    @UiThread void showServerErrorDialog()
    {
        PandaErrorUtil.showServerErrorDialog(this, new PandaSimpleCallback()
        {
            @Override public void callback()
            {
                afterError();
            }
        });
    }

    void startHomeActivity()
    {
        // Crashlytics and Mixpanel receive the user's identity before the home screen starts.
        // finish() then removes the intro, so Back does not return to it.
        setUserInfoOnCrashlytics();
        setUserInfoOnMixpanel();

        HomeActivity_.intent(IntroActivity.this).start();
        finish();
    }

    /**
     * SetUser Info On Crashlytics
     */
    private void setUserInfoOnCrashlytics()
    {
        // All Crashlytics calls here are gated by PandaUtil.shouldTracking(). The name and
        // identifier are each set only when their own check passes.
        if(PandaUtil.shouldTracking())
        {
            if(repository.getCurrentUser(this) != null)
            {
                Crashlytics.setUserName(repository.getCurrentUser(this).getName());
            }

            if(pref.deviceId().a())
            {
                Crashlytics.setUserIdentifier(pref.deviceId().d());
            }
        }
    }

    /**
     * SetUser Info On Mixpanel
     */
    private void setUserInfoOnMixpanel()
    {
        // Expects getCurrentUser to return non-null. The id is turned into a string by
        // concatenation for identify, and the userId and username super properties are sent with
        // every later Mixpanel event.
        MixpanelAPI mixpanelAPI = mixpanelHelper.getMixpanel();

        User currentUser = repository.getCurrentUser(this);

        mixpanelAPI.identify("" + currentUser.getId());
        mixpanelAPI.registerSuperProperties(PandaJsonObjectBuilder.getInstance()
                        .put("userId", currentUser.getId())
                        .put("username", currentUser.getUname())
                        .build());
    }

    @Override public void onResume()
    {
        super.onResume();
        // The result is ignored, so returning from a Play services fix shows the dialog again if
        // services are still missing, but it does not start launch.
        checkPlayServices();
    }

    private boolean checkPlayServices()
    {
        // Returns true only on SUCCESS. A recoverable error shows Google's dialog with request
        // code 50005; an unrecoverable one shows a toast and finishes. Both return false.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        if(resultCode != ConnectionResult.SUCCESS)
        {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
            {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, 50005).show();
            }
            else {
                Logger.d("This device is not supported google play services.");
                Toast.makeText(this, "Not supported google play services.", Toast.LENGTH_SHORT).show();
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // Cancels the tagged background tasks, interrupting any that are already running, once the
        // activity is no longer visible.
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }
}
