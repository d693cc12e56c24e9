/*
 * Supplies Hilt injection and the liked-episode view model for a fragment built on
 * FilterContentFragment. On attach, it wraps the context in an InflaterContextWrapper and then
 * injects the analytics and performance helpers from the app component, once per instance. The
 * component manager behind generatedComponent is created lazily under a lock. getContext and
 * onGetLayoutInflater both hand out wrapped contexts. The view model is taken from the parent
 * fragment's store, so fragments under the same parent share one LibraryViewModel.
 */
package app.episode

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.flags.FragmentGetContextFix
import app.analytics2.AnalyticsHelper
import app.di.FragmentComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions as Preconditions2
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.hilt2.InflaterContextWrapper
import performance.PerformanceTraceHelper
import app.resources2.FilterContentFragment

class HiltFragmentBase : FilterContentFragment<LibraryViewModel>(), GeneratedComponentManager<Any> {
    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null
    @JvmField
    var contextSet = false
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false
    @JvmField
    var contextWrapper: InflaterContextWrapper? = null

    @JvmField
    val viewModelLazy: ViewModelLazy<LibraryViewModel> = run {
        // The owner is resolved lazily on first use, because the parent fragment is only reachable
        // after the fragment is attached.
        val ownerProducer: () -> ViewModelStoreOwner = { requireParentFragment() }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The factory and creation extras come from the parent when it supplies defaults, falling
        // back to this fragment's Hilt factory and to empty extras.
        ViewModelLazy(
            LibraryViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    override val viewModel: LibraryViewModel
        get() = viewModelLazy.value

    fun initContext() {
        // The wrapper is built at most once per instance; later attaches keep the first one.
        if (contextWrapper == null) {
            contextWrapper = InflaterContextWrapper(super.getContext(), this)
            contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectFragment() {
        // The flag makes repeated onAttach calls, such as both overloads running for one attach,
        // inject only once.
        if (!injected) {
            injected = true
            val singletonComponent =
                (this.generatedComponent() as FragmentComponentImpl).appComponent
            // Both helpers are inherited fields, assigned here from the singleton component's
            // providers.
            analyticsHelper = singletonComponent.analyticsHelperProvider.get() as AnalyticsHelper
            performanceTraceHelper = singletonComponent.performanceTraceHelperProvider.get() as PerformanceTraceHelper
        }
    }

    override fun generatedComponent(): Any {
        // The unlocked test skips the lock once the manager exists; the locked test stops two
        // threads from each creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // While detached, this returns null unless the fix flag allows the wrapper to be returned.
        if (super.getContext() == null && !contextSet) {
            return null
        }
        initContext()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectFragment()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries a wrapped context, so views inflated by this fragment
        // receive it rather than the plain one.
        return layoutInflater.cloneInContext(InflaterContextWrapper(layoutInflater, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // Fails when the fragment is attached again to a different activity than the one its
        // existing wrapper was made for.
        Preconditions2.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectFragment()
    }
}
