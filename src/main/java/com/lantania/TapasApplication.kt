package com.lantania

import a6.a_2
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.di.AppInitLambda
import com.bumptech.glide.Glide
import com.lantania.util.DeviceUtils
import com.lantania.util.UiUtils
import gi.l1_2
import gi.t_2
import app.di.AppComponent
import app.di.AppLifecycleObserver
import app.di.CacheManager
import kotlin.math.pow
import kotlinx.coroutines.launch
import app.di.DependencyFactory
import app.hilt2.g_2
import q8.b_2
import rx.c_2
import app.image2.ImageLoader

class TapasApplication : Application(), c_2<Any>, LifecycleEventObserver, b_2 {
    @JvmField
    val component: g_2 = g_2 { AppComponent(this) }

    @JvmField
    val appLifecycleObserver = AppLifecycleObserver(this, 0)

    lateinit var cacheManager: CacheManager

    @JvmField
    var initialized = false

    // Injects the dependencies from the application component only once
    fun initialize() {
        // Injection runs only on the first call, but super.onCreate below is outside the guard and
        // runs on every call.
        if (!initialized) {
            // Set before injecting, so a nested call made during setup skips this block.
            initialized = true
            val appComponent = component.f() as AppComponent
            cacheManager = appComponent.cacheManager

            // Worker class names alternating with their providers
            val workerProviders = arrayOf<Any?>(
                "com.lantania.viewerimagedownload.work.DiskCleanWorker", appComponent.diskCleanWorkerProvider,
                "com.lantania.data.work.EpisodeDownloadWorker", appComponent.episodeDownloadWorkerProvider,
                "com.lantania.domain.work.WufNotificationWorker", appComponent.wufNotificationWorkerProvider
            )
            // Same name/provider pairs as workerProviders; when adding a worker, update both lists
            // together.
            t_2.b("com.lantania.viewerimagedownload.work.DiskCleanWorker", appComponent.diskCleanWorkerProvider)
            t_2.b("com.lantania.data.work.EpisodeDownloadWorker", appComponent.episodeDownloadWorkerProvider)
            t_2.b("com.lantania.domain.work.WufNotificationWorker", appComponent.wufNotificationWorkerProvider)
            // 3 matches the pair count: six entries, names alternating with providers.
            workScheduler = a_2(l1_2.g(3, workerProviders, null))

            appDependencies = appComponent.createAnalyticsUseCase()

            // The result is discarded; calling get() only makes the provider build its instance
            // now.
            appComponent.ssoProvider.get()
        }

        super.onCreate()
    }

    lateinit var workScheduler: a_2

    lateinit var appDependencies: DependencyFactory

    override fun onCreate() {
        initialize()

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        // Added after initialize, so ON_START callbacks see the injected fields.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val activityManager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // If the service is unavailable, totalMem stays 0 and the device counts as under 3 GB.
        activityManager?.getMemoryInfo(memoryInfo)
        // Converts bytes to GiB, e.g. 4,294,967,296 / 1024³ = 4.0, which is not low-memory.
        val totalMemoryInGB = memoryInfo.totalMem / 1024.0.pow(3.0)
        if (totalMemoryInGB < 3.0) {
            val isEmulator = DeviceUtils.isRunningOnEmulator
            // Emulators under 3 GB are not flagged; at 3 GB or more both flags keep their prior
            // values.
            UiUtils.lowMemDevice = !isEmulator
            ImageLoader.testMode = UiUtils.lowMemDevice
        }


    }

    override fun f(): Any = component.f()

    override fun onLowMemory() {
        super.onLowMemory()
        val appContext = applicationContext.applicationContext
        Glide.get(appContext).onLowMemory()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // Registered only on ProcessLifecycleOwner, so this runs on each ON_START of the whole
            // process, i.e. every return to the foreground.
            source.lifecycleScope.launch {
                AppInitLambda.onAppStart(this@TapasApplication)
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val appContext = applicationContext.applicationContext
        Glide.get(appContext).trimMemory(level)
    }
}
