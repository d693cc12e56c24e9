/*
 * Takes the link in the launching intent, picks a route for it and hands off to the main screen or
 * a browser. onCreate reads the URI scheme and host, and onStart asks the Branch SDK to resolve
 * the same URI; both paths end in presenter calls that build an intent and come back to launchApp.
 * showMainPage and redirectToBrowser are the other View outcomes, reached from the Branch result
 * or from the presenter. The activity keeps no fields of its own; the presenter returned by
 * getPresenter comes from the injection that getInitializeComponent and onInject set up. launchApp
 * and showMainPage both finish the activity after starting the next screen.
 */
package com.lantania.ui.deeplink;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Window;

import com.lantania.R;
import com.lantania.injection.activity.DaggerDeepLinkingActivityComponent;
import com.lantania.injection.activity.DeepLinkingActivityComponent;
import com.lantania.injection.activity.DeepLinkingActivityModule;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.main.MainActivity;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * Entry screen for incoming links. "Lantania" scheme links are routed in onCreate. Branch links
 * are resolved in onStart. Other web links are resolved through the presenter from their path.
 */
public class DeepLinkingActivity extends BasePresenterActivity<DeepLinkingActivityComponent, DeepLinkingPresenter>
        implements DeepLinkingContract.View {

    /**
     * Builds the Dagger component from the application component plus a module that wraps this
     * activity, which is how the presenter gets this activity as its view.
     */
    @Override
    protected DeepLinkingActivityComponent getInitializeComponent() {
        return DaggerDeepLinkingActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .deepLinkingActivityModule(new DeepLinkingActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull DeepLinkingActivityComponent component) {
        // Fills the injected members, including the presenter later returned by getPresenter.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set, so this comes
        // before super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) return;

        Uri data = intent.getData();
        if (data.getScheme().equalsIgnoreCase("Lantania")) {
            String host = data.getHost();
            // Only the host "series" is handled; any other host does nothing here, and the
            // activity stays open.
            switch (host) {
                case "series":
                    getPresenter().bindData(data.getPathSegments());
                    break;
            }

        } else {
            // Branch links (bnc.lt) are handled in onStart
            if (!data.getHost().equalsIgnoreCase("bnc.lt")) {
                // A path such as "/series/abc" is sent to the remote repository through the
                // presenter, and the resolved result comes back through launchApp.
                String pageName = data.getPath();
                getPresenter().parseUrl(pageName);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start with the current intent's data. Any error, or a JSON failure while
        // reading the result of a Branch or "Lantania" scheme link, falls back to the main page.
        Branch.getInstance().initSession((branchObject, error) -> {
            if (error == null) {
                try {
                    // A "series_episode" value of "series/123/episodes/456" splits into [series,
                    // 123, episodes, 456], and its first element picks the route. If the key is
                    // missing, get throws JSONException, which the catch below handles.
                    List<String> pathSegments = Arrays.asList(((String) branchObject.get("series_episode")).split("/"));
                    String type = pathSegments.get(0);
                    switch (type) {
                        case "series":
                            // subList drops the leading type, so bindData receives [123, episodes,
                            // 456], the same shape as a scheme link's path segments.
                            getPresenter().bindData(pathSegments.subList(1, pathSegments.size()));
                            break;
                    }

                } catch (JSONException e) {
                    // A web link that onCreate handed to parseUrl launches the app itself.
                    Uri link = getIntent().getData();
                    if ("Lantania".equalsIgnoreCase(link.getScheme()) || "bnc.lt".equalsIgnoreCase(link.getHost())) {
                        showMainPage();
                    }
                }

            } else {
                showMainPage();
            }

        }, getIntent().getData(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Storing the new intent means the next onStart passes this link's data to Branch. The
        // scheme and path routing in onCreate does not run again for it.
        this.setIntent(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_deeplinking;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void launchApp(Intent intent) {
        // setClass keeps the extras and the NEW_TASK and CLEAR_TASK flags that the presenter put
        // on the intent, and points it at MainActivity.
        intent.setClass(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void redirectToBrowser(Intent intent) {
        // Before Marshmallow, offer a chooser of the other apps that can view this link
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            Intent view2WebIntent = new Intent();
            view2WebIntent.setAction(Intent.ACTION_VIEW);
            view2WebIntent.setDataAndType(intent.getData(), intent.getType());

            PackageManager manager = getPackageManager();
            // Lists every activity that can view this URI and type.
            List<ResolveInfo> infos = manager.queryIntentActivities(view2WebIntent, 0);
            ArrayList<Intent> webIntentList = new ArrayList<>();
            String pkgName = getApplicationContext().getPackageName();
            for (ResolveInfo info : infos) {
                String infoPkgName = info.activityInfo.packageName;
                // This app's own package is skipped so the chooser never offers this screen back.
                if (!pkgName.equals(infoPkgName)) {
                    Intent newIntent = new Intent(Intent.ACTION_VIEW);
                    newIntent.setDataAndType(view2WebIntent.getData(), view2WebIntent.getType());
                    newIntent.setPackage(view2WebIntent.getPackage());
                    newIntent.setComponent(new ComponentName(infoPkgName, info.activityInfo.name));
                    webIntentList.add(newIntent);
                }
            }
            if (webIntentList.size() > 0) {
                // The first intent becomes the chooser's main target and the rest are added as
                // initial intents; with three handlers, that is one main target plus two extras.
                // If no other app can handle the link, nothing starts and the activity is not
                // finished.
                Intent chooser = Intent.createChooser(webIntentList.remove(0), "Open with");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, webIntentList.toArray(new Parcelable[]{}));
                startActivity(chooser);
                finish();
            }

        } else {
            PackageManager pm = getPackageManager();

            // Temporarily disable this Activity so the link is not routed back to it
            ComponentName componentName = new ComponentName(this, DeepLinkingActivity.class);
            // DONT_KILL_APP keeps the app process alive while the component state changes.
            pm.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

            Intent view2WebIntent = new Intent(Intent.ACTION_VIEW);
            view2WebIntent.setData(intent.getData());
            startActivity(view2WebIntent);

            // Enable this Activity again after a short delay
            Handler handler = new Handler();
            // The lambda re-enables the component after 500 ms. This branch does not finish the
            // activity.
            handler.postDelayed(() ->
                    pm.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP),
                    500);

        }
    }

    @Override
    public void showMainPage() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task is reused
        // and gets the intent through onNewIntent, and any activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}
