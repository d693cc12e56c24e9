/*
 * Makes this fragment its own injection host. On attach, the base context is wrapped once in an
 * InflaterContextWrapper, and the analytics and performance-trace helpers are pulled from the
 * singleton component. After that, getContext and onGetLayoutInflater both hand out the wrapper.
 * The FragmentComponentManager is built lazily under a lock. The injected and injectionDone flags
 * make repeated onAttach calls do no extra work.
 */
package app.library

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics2.AnalyticsHelper
import app.di.FragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.hilt2.InflaterContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import app.hilt.internal.Preconditions
import app.library.common.ScreenFragment
import app.performance.IPerformanceTrace
import app.util.UiUtils
import com.google.common.util.concurrent.g0_2

class LibraryFragment : ScreenFragment(), GeneratedComponentManager<Any> {
    /**
     * Created once by injectComponent and kept across later attaches. getContext returns it in
     * place of the raw base context.
     */
    var componentContext: InflaterContextWrapper? = null
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Holds the result of g0_2.t on the base context. When true, getContext still goes on to build
     * the wrapper even if the base context is null.
     */
    var injected: Boolean = false
    val componentManagerLock = Any()
    var injectionDone: Boolean = false

    override val viewModel: LibraryViewModel by viewModels()

    /**
     * Double-checked locking on a volatile field means only one FragmentComponentManager is created, even
     * when threads race here.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // The non-null assertion cannot fail, because the block above leaves a manager in place.
        return componentManager!!.generatedComponent()
    }

    @Override
    public override fun getContext(): Context? {
        // Before attach, with the flag false, this returns null just like a detached Fragment.
        if (super.getContext() == null && !injected) {
            return null
        }
        injectComponent()
        return componentContext
    }

    @Override
    public override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // The viewModels() delegate above gets its factory from here, so the view model is built
        // by the wrapped default factory.
        return UiUtils.createViewModelFactory(
                this,
                super.getDefaultViewModelProviderFactory())
    }

    @Override
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        injectComponent()
        // The wrapper is made before injection. Both calls check flags, so if the other onAttach
        // overload also runs during the same attach, it does nothing new.
        injectOnce()
    }

    @Override
    public override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layoutInflater: LayoutInflater = super.onGetLayoutInflater(bundle)
        // Views inflated by this fragment receive the component-aware wrapper as their context
        // instead of the plain inflater context.
        return layoutInflater.cloneInContext(
                InflaterContextWrapper(layoutInflater, this))
    }

    fun injectComponent() {
        if (componentContext == null) {
            // Only the first attach builds the wrapper. This is why onAttach(Activity) insists
            // later attaches use the same activity.
            componentContext = InflaterContextWrapper(super.getContext(), this)
            injected = g0_2.t(super.getContext())
        }
    }

    // Takes the injected dependencies from the singleton component, only once.
    fun injectOnce() {
        if (!injectionDone) {
            // The flag is set before the lookups, so the helpers are requested at most once per
            // instance, even if a lookup throws.
            injectionDone = true
            // The generated component must be a FragmentComponentImpl implementing
            // LibraryFragmentContract. Otherwise this throws ClassCastException.
            val fragmentComponent = (generatedComponent() as LibraryFragmentContract) as FragmentComponentImpl
            val singletonComponent = fragmentComponent.singletonComponent
            analyticsHelper = singletonComponent.analyticsHelperProvider.get() as AnalyticsHelper
            performanceTraceHelper = singletonComponent.performanceTraceProvider.get() as IPerformanceTrace
        }
    }

    @Override
    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: InflaterContextWrapper? = componentContext
        // If a wrapper already exists, it must resolve to this same activity. A retained fragment
        // reattached elsewhere fails this check and throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        injectComponent()
        injectOnce()
    }
}
