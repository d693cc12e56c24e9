package com.lantania.host;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import com.lantania.TapasApplication;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lantania.stub.backend.BackendServer;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import com.google.firebase.sessions.SessionLifecycleService;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The host's part of the start, under Robolectric: starts the server stand-in on loopback, launches
 * the launcher activity that the manifest names (or the activity class or deep link given as the
 * argument), lets it settle, prints the text on the screen and saves a PNG of it.
 *
 * <pre>mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.lantania.host.AppHost [-Dexec.args=TARGET]</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppHost.HostApplication.class, qualifiers = "w360dp-h740dp")
public class AppHost {
    /**
     * The manifest's Application, with what a device does before its onCreate and Robolectric
     * leaves out: the device's Android id, notifications allowed, an active Wi-Fi network, and the manifest's content
     * providers (highest initOrder first: Facebook's init provider, androidx.startup's initializers).
     */
    public static class HostApplication extends TapasApplication {
        @Override
        public void onCreate() {
            // The server stand-in (TLS only, as the app's HTTP clients accept) starts inside
            // Robolectric's sandbox, beside the app's TLS provider.
            System.setProperty("lantania.backend.https", "true");
            BackendServer.start();
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
            // The app runs in its default process, named after its package as on a device (WorkManager runs work only there).
            getApplicationInfo().processName = getPackageName();
            org.robolectric.shadows.ShadowApplication.setProcessName(getPackageName());
            // The user has allowed notifications (no permission dialog to answer).
            Shadows.shadowOf(this).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            // A working Wi-Fi: validated (it reaches the internet) and not metered.
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
            // Robolectric binds no service by itself: Firebase Sessions' lifecycle service answers its bind as on a device.
            Intent sessions = new Intent(this, SessionLifecycleService.class).setAction(String.valueOf(android.os.Process.myPid())).setPackage(getPackageName());
            Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(sessions, sessions.getComponent(), Robolectric.setupService(SessionLifecycleService.class).onBind(sessions));
            try {
                asInAFreshProcess(this);
                ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
                if (providers != null) {
                    Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
                    for (ProviderInfo info : providers) {
                        Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
                    }
                }
            } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
            // -Dapp.host.session=<user id>:<token> starts with that account signed in on the device (the stand-in's
            // backend-data.json names token test-token-ada for user 1), as after a log-in.
            String session = System.getProperty("app.host.session", "");
            if (!session.isEmpty()) {
                com.lantania.auth.SessionManager sessionManager = (com.lantania.auth.SessionManager) ((app.di.AppComponent) component.generatedComponent()).sessionManager.get();
                String[] parts = session.split(":", 2);
                try {
                    // SessionManager.updateSession returns a Result (an inline class): its JVM name is mangled.
                    java.lang.reflect.Method update = com.lantania.auth.SessionManager.class.getMethod("updateSession-0E7RQCE", long.class, String.class, kotlin.coroutines.Continuation.class);
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                        try {
                            return update.invoke(sessionManager, Long.parseLong(parts[0]), parts[1], continuation);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                } catch (NoSuchMethodException | InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * JUnit runs the test classes one after another in one JVM, and a Robolectric sandbox keeps its static
     * state from class to class: an earlier test may have booted the app (WorkManager then still serves that
     * Application, its worker factory and database; androidx.startup keeps that boot's initializers, so the
     * process lifecycle still counts that boot's activities as started and is never started by this one's) or
     * used threetenbp's zone rules (its own TZDB: AndroidThreeTen's initializer would find them "Already
     * initialized"). Those are set back as a new process starts.
     */
    static void asInAFreshProcess(Application application) throws ReflectiveOperationException {
        if (androidx.startup.AppInitializer.getInstance(application).isEagerlyInitialized(androidx.lifecycle.ProcessLifecycleInitializer.class)) {
            Object process = androidx.lifecycle.ProcessLifecycleOwner.get();
            for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
                java.lang.reflect.Field field = process.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.set(process, name.endsWith("Sent") ? (Object) true : (Object) 0);
            }
            androidx.lifecycle.ProcessLifecycleOwner.init$lifecycle_process_release(application);
        }
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        java.lang.reflect.Field initialized = org.threeten.bp.zone.ZoneRulesInitializer.class.getDeclaredField("INITIALIZED");
        initialized.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) initialized.get(null)).set(false);
        java.lang.reflect.Field initializer = org.threeten.bp.zone.ZoneRulesInitializer.class.getDeclaredField("INITIALIZER");
        initializer.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicReference<?>) initializer.get(null)).set(null);
        // The debounced click listeners keep their last click time in statics: a fresh process has had no click.
        for (String name : new String[] {"lastClickTime500", "lastClickTime300"}) {
            java.lang.reflect.Field time = com.lantania.ui.widget.DebouncedClickListener.class.getDeclaredField(name);
            time.setAccessible(true);
            time.setLong(null, 0L);
        }
        java.lang.reflect.Field menuTime = com.lantania.ui.widget.DebounceMenuItemClickListener.class.getDeclaredField("lastClickTime");
        menuTime.setAccessible(true);
        menuTime.setLong(null, 0L);
    }

    public static void main(String[] args) {
        System.setProperty("app.host.target", args.length > 0 ? args[0] : "");
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent intent = intent();
        Activity top = null;
        // The activities that the app starts on its way (splash, then home) are started in turn.
        for (int hop = 0; hop < 5 && intent != null; hop++) {
            top = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            settle();
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // A bottom tab (or any view) named by -Dapp.host.click=<id name> is clicked, as a user taps it, and the screen settles again.
        String click = System.getProperty("app.host.click", "");
        if (!click.isEmpty()) {
            top.findViewById(top.getResources().getIdentifier(click, "id", top.getPackageName())).performClick();
            settle();
        }
        View root = top.getWindow().getDecorView();
        System.out.println("Screen of " + top.getClass().getName() + ":");
        printText(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    /** Lets the main looper run the screen's work, as a device's frames would, for a few seconds. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static String target() {
        return System.getProperty("app.host.target", "");
    }

    private static Intent intent() {
        String target = target();
        if (target.contains("://")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        String target = target();
        if (intent.getComponent() != null) {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }
        if (!target.isEmpty() && !target.contains("://") && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            return (Class<? extends Activity>) Class.forName(target);
        }
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("No activity of the manifest handles " + intent);
        }
        return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
    }

    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printText(group.getChildAt(i));
            }
        }
    }
}
