/*
 * Serves as the Android Application: on creation it copies dependencies from the Hilt-generated
 * AppComponent into fields, builds the WorkManager worker factory, and flags devices under 3 GB of
 * RAM as low-memory. It answers dagger-android injection from that same graph. It also keeps a
 * separate Dagger ApplicationComponent that is built only when first requested. initialize must
 * run before any lateinit field or workManagerConfiguration is read, and onCreate calls it first.
 * Process lifecycle events come back through onStateChanged, which starts AppInitLambda on every
 * ON_START, and memory callbacks are forwarded to Glide.
 */
package com.lantania

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import app.cache.LocalCache
import app.di.AppInitLambda
import com.bumptech.glide.Glide
import com.lantania.util.DeviceUtils
import com.lantania.util.UiUtils
import app.di.AppComponent
import app.di.LifecycleStartObserver
import kotlin.math.pow
import kotlinx.coroutines.launch
import app.di.DependencyFactory
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import app.image2.ImageLoader
import com.lantania.injection.ApplicationComponent
import com.lantania.injection.ApplicationModule
import com.lantania.injection.DaggerApplicationComponent
import accesslog.PostAccessLog
import usersync.SyncUserData
import com.lantania.auth.SessionManager
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.data.repository.user.UserRepository

/**
 * Delegates GeneratedComponentManager to component, observes the process lifecycle, provides the
 * WorkManager configuration and serves dagger-android injection, so one object answers all four
 * kinds of request.
 */
open class TapasApplication : Application(), GeneratedComponentManager<Any>, LifecycleEventObserver, Configuration.Provider, HasAndroidInjector {
    /**
     * Builds AppComponent from this application; every later cast of generatedComponent() to
     * AppComponent relies on this lambda.
     */
    @JvmField
    val component = ApplicationComponentManager { AppComponent(this) }

    @JvmField
    val appLifecycleObserver = LifecycleStartObserver(this, 0)

    /**
     * Assigned only inside initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cacheManager: LocalCache

    @JvmField
    var initialized = false

    // Injects the dependencies from the application component only once
    fun initialize() {
        // The flag makes repeated calls skip the whole injection block, so each field is assigned
        // once; super.onCreate() below still runs on every call.
        if (!initialized) {
            initialized = true
            val appComponent = component.generatedComponent() as AppComponent
            cacheManager = appComponent.localCache.get() as LocalCache

            // Worker class names alternating with their providers
            val workerProviders = arrayOf<Any?>(
                "com.lantania.viewerimagedownload.work.DiskCleanWorker", appComponent.diskCleanWorkerProvider,
                "com.lantania.data.work.EpisodeDownloadWorker", appComponent.episodeDownloadWorkerProvider,
                "com.lantania.domain.work.WufNotificationWorker", appComponent.wufNotificationWorkerProvider
            )
            // These checks run after the array is built; a null provider throws
            // IllegalStateException whose message is that worker's class name.
            checkNotNull(appComponent.diskCleanWorkerProvider) { "com.lantania.viewerimagedownload.work.DiskCleanWorker" }
            checkNotNull(appComponent.episodeDownloadWorkerProvider) { "com.lantania.data.work.EpisodeDownloadWorker" }
            checkNotNull(appComponent.wufNotificationWorkerProvider) { "com.lantania.domain.work.WufNotificationWorker" }
            @Suppress("UNCHECKED_CAST")
            workScheduler = WorkerFactoryModule_ProvideFactoryFactory.provideFactory((0 until 3).associate {
                workerProviders[2 * it] as String to
                    workerProviders[2 * it + 1] as Provider<WorkerAssistedFactory<out ListenableWorker>>
            })

            appDependencies = appComponent.dependencyFactory
            postAccessLog = PostAccessLog(appComponent.analyticsRepository.get() as AnalyticsRepository)
            // Each get() on this Provider builds a new SyncUserData from the session manager and
            // user repository fetched at that moment, unlike postAccessLog, which is built once
            // here.
            syncUserData = Provider {
                SyncUserData(appComponent.sessionManager.get() as SessionManager, appComponent.userRepository.get() as UserRepository)
            }

            appComponent.ssoProvider.get()
        }

        super.onCreate()
    }

    lateinit var workScheduler: HiltWorkerFactory

    lateinit var appDependencies: DependencyFactory

    // The foreground access log and the start's user-data sync (AppInitLambda).
    lateinit var postAccessLog: PostAccessLog

    lateinit var syncUserData: Provider<SyncUserData>

    override fun onCreate() {
        // Runs before the observers are added, so the fields initialize sets exist before any
        // lifecycle callback reaches them.
        initialize()

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // If the service is missing, getMemoryInfo is skipped, totalMem stays 0 and the low-memory
        // branch below is taken.
        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memoryInfo)
        // Bytes to GiB: 2,147,483,648 bytes gives 2.0 and enters the branch; 4,294,967,296 gives
        // 4.0 and leaves both flags untouched.
        val totalMemoryInGB = memoryInfo.totalMem / 1024.0.pow(3.0)
        if (totalMemoryInGB < 3.0) {
            val isEmulator = DeviceUtils.isRunningOnEmulator
            // Emulators are never marked low-memory; ImageLoader.testMode then copies the same
            // value.
            UiUtils.lowMemDevice = !isEmulator
            ImageLoader.testMode = UiUtils.lowMemDevice
        }


    }

    override fun generatedComponent(): Any = component.generatedComponent()

    // The dagger-android screens (com.lantania.base.BaseActivity and its fragments) inject from the same graph.
    private val androidInjector by lazy { AppAndroidInjector(component.generatedComponent() as AppComponent) }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    // WorkManager builds the registered workers through the factory made in initialize.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workScheduler).build()

    override fun onLowMemory() {
        super.onLowMemory()
        val appContext = applicationContext.applicationContext
        Glide.get(appContext).onLowMemory()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_START fires each time the process returns to the foreground, so AppInitLambda is
        // launched anew each time; other events are ignored.
        if (event == Lifecycle.Event.ON_START) {
            source.lifecycleScope.launch {
                AppInitLambda(this@TapasApplication, 0).invoke()
            }
        }
    }

    // The older (MVP) screens' and services' graph, built on first use.
    private val legacyComponent: ApplicationComponent by lazy {
        // Built on the first getAppComponent call; Kotlin's default lazy is synchronized, so all
        // callers share one instance.
        DaggerApplicationComponent.builder().applicationModule(ApplicationModule(this)).build()
    }

    fun getAppComponent(): ApplicationComponent = legacyComponent

    // The oldest (androidannotations) screens' Google Analytics tracker, made on first use.
    private val olderTracker: com.google.android.gms.analytics.o by lazy { com.google.android.gms.analytics.o() }

    fun getTracker(): com.google.android.gms.analytics.o = olderTracker

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val appContext = applicationContext.applicationContext
        Glide.get(appContext).trimMemory(level)
    }

    companion object {
        /**
         * Throws ClassCastException if the application context is not a TapasApplication.
         */
        @JvmStatic
        fun get(context: Context): TapasApplication = context.applicationContext as TapasApplication
    }
}
