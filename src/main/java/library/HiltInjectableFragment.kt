/*
 * Gives a library fragment Hilt injection by hand. generatedComponent lazily builds a single
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out context wrappers tied to
 * this fragment. Both onAttach overloads build the context wrapper first and then inject, so
 * analyticsHelper and performanceTraceHelper are set from the app component. The view model comes
 * from the parent fragment's store rather than this fragment's.
 */
package library

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import performance.PerformanceTraceHelper
import dagger.hilt.android.flags.FragmentGetContextFix
import library.EventTrackerContract
import app.di.FragmentComponentImpl
import app.resources2.FilterContentFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.analytics2.AnalyticsHelper

class HiltInjectableFragment : FilterContentFragment<LibraryViewModel>(), GeneratedComponentManager<Any> {
    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Built on first need and kept; onAttach(Activity) checks that a kept wrapper belongs to the
     * activity now attaching.
     */
    var contextWrapper: ContextWrapper? = null
    /**
     * Holds whether Hilt's getContext fix is disabled; when true, getContext keeps returning the
     * wrapper after super.getContext() has gone null.
     */
    var injected = false
    val componentLock = Any()
    var injectionDone = false
    /**
     * Owned by the parent fragment, so this fragment and its parent get the same LibraryViewModel;
     * requireParentFragment throws if there is no parent.
     */
    override val viewModel: LibraryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    fun baseViewModel(): EventTrackerContract = viewModel

    /**
     * Does nothing once a wrapper exists, so later calls keep the first wrapper and the flag read
     * alongside it.
     */
    fun initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Both onAttach overloads call this. The flag makes the analyticsHelper and performanceTraceHelper lookup
     * run only once.
     */
    fun inject() {
        if (!this.injectionDone) {
            this.injectionDone = true
            val appComponent = (generatedComponent() as FragmentComponentImpl).appComponent
            this.analyticsHelper = appComponent.analyticsHelperProvider.get() as AnalyticsHelper
            this.performanceTraceHelper = appComponent.performanceTraceHelperProvider.get() as PerformanceTraceHelper
        }
    }

    /**
     * Double-checked locking: the outer null test skips the lock after the first build, and the
     * inner test keeps two threads from each building a manager.
     */
    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    /**
     * Returns null after detach unless the fix is disabled; otherwise it makes sure the wrapper
     * exists and returns it in place of the host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !this.injected) {
            return null
        }
        initContextWrapper()
        return this.contextWrapper
    }

    /**
     * Hilt's fragment factory wraps the superclass's default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries a wrapper around the original, so views inflated for this
        // fragment get a context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = this.contextWrapper
        // A wrapper kept from an earlier attach must resolve to the same activity, or checkState
        // throws with this message.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }
}
