/*
 * A filter sheet fragment hooked into Hilt by hand: on attach it wraps the host context in an
 * InflaterContextWrapper, then injects its analytics and performance helpers once from the
 * application component. The fragment component is built lazily by generatedComponent, and
 * getContext and the layout inflater hand out wrappers so that views inflated here see that
 * component. The view model is taken from the parent fragment's store and factory, not this
 * fragment's.
 */
package app.action2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.di.FragmentComponentImpl
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions as Preconditions2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.hilt2.InflaterContextWrapper
import app.resources2.FilterContentFragment
import dagger.hilt.android.flags.FragmentGetContextFix

class HiltSupportFragment : FilterContentFragment<SeriesViewModel>(),
    GeneratedComponentManager<Any?> {
    /**
     * The view model is the host list's (the parent fragment's store and factory), so the sheet's
     * chips and the list share one SeriesViewModel.
     */
    override val viewModel: SeriesViewModel by ViewModelLazy(
        SeriesViewModel::class,
        { requireParentFragment().viewModelStore },
        { requireParentFragment().defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Built once by ensureContextWrapper and reused; disableGetContextFix is read at the same
     * moment from the host context.
     */
    private var contextWrapper: InflaterContextWrapper? = null
    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()
    private var injected = false

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = InflaterContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The injected flag makes repeat attaches a no-op, so both onAttach overloads can call this.
     */
    private fun inject() {
        if (!injected) {
            injected = true

            val generatedComponent = generatedComponent() as FragmentComponentImpl
            val appComponent: AppComponent = generatedComponent.applicationComponent

            // Both helpers are taken from application-component providers, not from the fragment
            // component.
            analyticsHelper = appComponent.ssoProvider.get() as app.analytics2.AnalyticsHelper
            performanceTraceHelper = appComponent.performanceTraceHelperProvider.get() as performance.PerformanceTraceHelper
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock ensures only one FragmentComponentManager is ever created.
     */
    final override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    // Hands out the component-aware wrapper instead of the raw host context.
    override fun getContext(): Context? {
        // With no host context, null is returned unless the fix flag is disabled; in that case the
        // wrapper is still returned (and built if absent).
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }

    /**
     * Hilt's fragment factory is placed in front of the default factory, which it receives as the
     * fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Each inflater is cloned with its own wrapper around it, so inflated views get a
        // component-aware context.
        return inflater.cloneInContext(InflaterContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // Passes when no wrapper exists yet; otherwise the activity behind the wrapper must be
        // this same activity, so reattaching to a different one fails.
        Preconditions2.checkState(
            contextWrapper == null ||
                    FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }
}
