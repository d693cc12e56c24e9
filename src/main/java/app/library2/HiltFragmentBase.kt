/*
 * Acts as a Hilt-style injection host for a filter-content fragment that shows library updates. On
 * first attach it wraps the host context through FragmentComponentManager. It then fills
 * analyticsHelper and performanceTraceHelper once from the component's app component. getContext
 * and the layout inflater hand out that wrapped context. The component manager is created lazily
 * under a lock. The view model comes from the parent fragment's scope, so this fragment shares it
 * with its parent.
 */
package app.library2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics2.AnalyticsHelper
import app.di.FragmentComponentImpl
import app.resources2.FilterContentFragment
import performance.PerformanceTraceHelper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

class HiltFragmentBase : FilterContentFragment<LibraryUpdatesViewModel>(), GeneratedComponentManager<Any> {
    internal var hiltContext: ContextWrapper? = null
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var disableGetContextFix = false
    private val componentLock = Any()
    private var injected = false

    /**
     * The owner is requireParentFragment(), so the fragment must have a parent fragment before
     * viewModel is first read.
     */
    override val viewModel: LibraryUpdatesViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun ensureContextWrapper() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Injects the base fragment's dependencies from the singleton component once.
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // The component must be a FragmentComponentImpl. Any other type fails this cast.
            val appComponent = (generatedComponent() as FragmentComponentImpl).appComponent
            analyticsHelper = appComponent.analyticsHelperProvider.get() as AnalyticsHelper
            performanceTraceHelper = appComponent.performanceTraceHelperProvider.get() as PerformanceTraceHelper
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                // This is checked again inside the lock so that two threads racing past the first
                // check build only one manager. The field is volatile so the unlocked read sees
                // the assignment.
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Without a host context it reports null, unless the get-context fix is disabled for this
        // app.
        return if (super.getContext() == null && !disableGetContextFix) {
            null
        } else {
            ensureContextWrapper()
            hiltContext
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectIfNeeded()
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(bundle)
        // Views inflated through this inflater see the Hilt wrapper context instead of the plain
        // one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = hiltContext
        // A fragment reattached to a different activity fails here, because its wrapper still
        // points at the first activity.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectIfNeeded()
    }
}
