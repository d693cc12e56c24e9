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
import com.google.common.util.concurrent.g0_2
import app.analytics2.AnalyticsHelper
import app.base.BaseViewModel
import app.di.FragmentComponentImpl
import app.factory.wrapFactory
import dagger.hilt.internal.GeneratedComponentManager
import app.hilt.internal.Preconditions2
import app.hilt2.ComponentManager
import app.hilt2.InflaterContextWrapper
import app.memo.MemoCache
import app.resources2.FilterContentFragment

class HiltFragmentBase : FilterContentFragment(), GeneratedComponentManager<Any> {
    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null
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
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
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

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }

    fun initContext() {
        if (contextWrapper == null) {
            contextWrapper = InflaterContextWrapper(super.getContext(), this)
            contextSet = g0_2.t(super.getContext())
        }
    }

    fun injectFragment() {
        if (!injected) {
            injected = true
            val singletonComponent =
                ((this.generatedComponent() as FragmentInjector) as FragmentComponentImpl).singletonComponent
            _imageSizeProvider = singletonComponent.analyticsHelperProvider.get() as AnalyticsHelper
            _frameworkUtil = singletonComponent.memoCacheProvider.get() as MemoCache
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextSet) {
            return null
        }
        initContext()
        return contextWrapper
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return wrapFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectFragment()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(InflaterContextWrapper(layoutInflater, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        Preconditions2.checkState(
            contextWrapper == null || ComponentManager.unwrap(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectFragment()
    }
}
