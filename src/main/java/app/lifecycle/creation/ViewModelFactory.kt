/*
 * Creates view models in one of three ways, picked by kind: from a list of class-to-initializer
 * pairs, from a dependency graph built around a PlayerHolder, or as a ComponentViewModel built
 * from a Context's application entry point. The source field holds the matching input for each
 * kind, so kind and source must be set together, and the vararg constructor pairs an initializer
 * array with kind 0. The kind 1 path looks up a provider by class name and an assisted factory by
 * class, requires exactly one of them, and ties the new view model's clearing to a fresh
 * ViewModelLifecycle.
 */
package app.lifecycle.creation

import android.content.Context
import androidx.appcompat.app.v0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.z0
import com.google.common.util.concurrent.h0_2
import dy.Provider
import app.ui.util.EntryPointAccessor
import gi.CollectionPreconditions
import gi.MapBuilder
import gi.SharedMaps
import java.io.Closeable
import app.di.AppComponent
import app.di.ServiceComponentImpl
import app.di.UseCaseFactory
import ox.CreationCallbackKeys
import ox.ViewModelFactoriesEntryPoint
import ox.ViewModelLifecycle
import app.hilt2.ApplicationEntryPoint
import app.hilt2.ComponentViewModel
import uj.Clock
import app.text.input.PlayerHolder

/**
 * create casts source according to kind: an array of ViewModelInitializer for 0, a PlayerHolder
 * for 1 and a Context for any other value. A mismatched pair fails with ClassCastException on the
 * first create call, not at construction.
 */
class ViewModelFactory(
    private val source: Any,
    private val kind: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T {
        when (kind) {
            0 -> {
                // The initializer is chosen by comparing its class with the requested one.
                val key = modelClass.kotlin
                // The array is copied and searched in order. The first initializer whose class
                // equals the requested KClass wins, so a later duplicate is never used, and a
                // subclass of a registered class does not match because the test is equality, not
                // assignability.
                val initializers = (source as Array<ViewModelInitializer<*>>).copyOf()
                val initializer = initializers
                    .firstOrNull { viewModelInitializer ->
                        viewModelInitializer.clazz == key
                    }?.initializer
                @Suppress("USELESS_CAST")
                return initializer?.invoke(extras) as T?
                    ?: throw IllegalArgumentException(
                        "No initializer set for given class ${key.qualifiedName}"
                    )
            }
            1 -> {
                // Each create call makes its own lifecycle, and its onCleared dispatch is attached
                // to the resulting view model at the end of this branch.
                val lifecycle = ViewModelLifecycle()
                val holder = source as PlayerHolder
                val savedStateHandle = z0.b(extras)
                // A new UseCaseFactory is built on every create call from the holder's two
                // components, so the providers read below belong to this call's graph and not to a
                // shared one.
                val component = UseCaseFactory(
                    holder.appComponent,
                    holder.serviceComponent,
                    Clock(28),
                    savedStateHandle
                )
                // The result of h0_2.v is cast back to UseCaseFactory, and only its provider
                // fields are read.
                val factories = h0_2.v(component, ViewModelFactoriesEntryPoint::class.java) as UseCaseFactory
                // View model providers are registered under the view model's class name
                CollectionPreconditions.checkNonnegative(70, "expectedSize")
                // The expected size 70 equals the number of put calls that follow; adding or
                // removing an entry should keep both 70s in step with that count.
                val builder = MapBuilder(70)
                builder.put("or.j", factories.orJProvider)
                builder.put("jr.q", factories.jrQProvider)
                builder.put("qr.c", factories.qrCProvider)
                builder.put("rr.e", factories.rrEProvider)
                builder.put("cv.d", factories.cvDProvider)
                builder.put("sr.r", factories.srRProvider)
                builder.put("tr.y", factories.trYProvider)
                builder.put("cv.r", factories.cvRProvider)
                builder.put("dt.m", factories.dtMProvider)
                builder.put("dt.t", factories.dtTProvider)
                builder.put("fs.y", factories.fsYProvider)
                builder.put("zr.k0", factories.zrK0Provider)
                builder.put("is.i", factories.isIProvider)
                builder.put("fu.j", factories.fuJProvider)
                builder.put("lr.c", factories.lrCProvider)
                builder.put("ms.h", factories.msHProvider)
                builder.put("ns.i", factories.nsIProvider)
                builder.put("ps.f", factories.psFProvider)
                builder.put("rs.x0", factories.rsX0Provider)
                builder.put("rs.k1", factories.rsK1Provider)
                builder.put("rs.o1", factories.rsO1Provider)
                builder.put("us.m", factories.usMProvider)
                builder.put("ys.t", factories.ysTProvider)
                builder.put("ys.g0", factories.ysG0Provider)
                builder.put("ts.p", factories.tsPProvider)
                builder.put("ts.u", factories.tsUProvider)
                builder.put("du.k", factories.duKProvider)
                builder.put("bu.p", factories.buPProvider)
                builder.put("au.p", factories.auPProvider)
                builder.put("nv.i", factories.nvIProvider)
                builder.put("zs.c", factories.zsCProvider)
                builder.put("zs.k0", factories.zsK0Provider)
                builder.put("bt.h", factories.btHProvider)
                builder.put("et.i", factories.etIProvider)
                builder.put("gt.i", factories.gtIProvider)
                builder.put("jt.f", factories.jtFProvider)
                builder.put("kt.j", factories.ktJProvider)
                builder.put("lt.j", factories.ltJProvider)
                builder.put("at.d0", factories.atD0Provider)
                builder.put("mt.h", factories.mtHProvider)
                builder.put("br.f", factories.brFProvider)
                builder.put("nt.k", factories.ntKProvider)
                builder.put("ot.t", factories.otTProvider)
                builder.put("rt.d0", factories.rtD0Provider)
                builder.put("es.g", factories.esGProvider)
                builder.put("vt.l", factories.vtLProvider)
                builder.put("fu.w", factories.fuWProvider)
                builder.put("lu.a0", factories.luA0Provider)
                builder.put("nu.f0", factories.nuF0Provider)
                builder.put("jv.j", factories.jvJProvider)
                builder.put("zs.x0", factories.zsX0Provider)
                builder.put("qr.l0", factories.qrL0Provider)
                builder.put("ov.h", factories.ovHProvider)
                builder.put("qu.g2", factories.quG2Provider)
                builder.put("xu.d", factories.xuDProvider)
                builder.put("yu.f", factories.yuFProvider)
                builder.put("vu.z", factories.vuZProvider)
                builder.put("av.e", factories.avEProvider)
                builder.put("bv.n", factories.bvNProvider)
                builder.put("cv.n0", factories.cvN0Provider)
                builder.put("dv.i", factories.dvIProvider)
                builder.put("jr.s0", factories.jrS0Provider)
                builder.put("nr.f", factories.nrFProvider)
                builder.put("ev.i", factories.evIProvider)
                builder.put("pv.i", factories.pvIProvider)
                builder.put("fv.x0", factories.fvX0Provider)
                builder.put("iv.t", factories.ivTProvider)
                builder.put("qv.j", factories.qvJProvider)
                builder.put("tv.i", factories.tvIProvider)
                builder.put("hv.l", factories.hvLProvider)
                // The lookup key is Class.name, so each string must match that name exactly, and a
                // nested class's name contains a dollar sign. A class with no entry gives a null
                // provider here rather than an error; the checks below decide what that means.
                val provider = builder.build(true)[modelClass.name] as Provider<*>?
                val callback = extras.extras[CreationCallbackKeys.CREATION_CALLBACK_KEY] as ((Any?) -> Any?)?
                h0_2.v(component, ViewModelFactoriesEntryPoint::class.java) as ViewModelFactoriesEntryPoint
                // The assisted factory is looked up by the Class object itself. Together with the
                // provider and the callback from the extras, only two combinations succeed: a
                // provider with no callback, or an assisted factory with a callback.
                val assistedFactory = SharedMaps.DEFAULT.get(modelClass)
                val viewModel: ViewModel
                // Without an assisted factory: a callback present throws IllegalStateException, no
                // provider throws IllegalStateException, and otherwise the provider builds the
                // view model.
                if (assistedFactory == null) {
                    if (callback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class ${modelClass.name}" +
                                " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class ${modelClass.name}" +
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    viewModel = provider.get() as ViewModel
                } else {
                    // With an assisted factory: a provider for the same class throws
                    // AssertionError, and a missing callback throws IllegalStateException.
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class ${modelClass.name}" +
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (callback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class ${modelClass.name}" +
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback receives the assisted factory and must return the view model
                    // itself, which is then cast to ViewModel.
                    viewModel = callback.invoke(assistedFactory) as ViewModel
                }
                // ViewModel closes its registered closeables when it is cleared, so
                // dispatchOnCleared runs on this call's lifecycle at that moment.
                viewModel.addCloseable(Closeable { lifecycle.dispatchOnCleared() })
                return viewModel as T
            }
            else -> {
                val pendingEntry = v0_2(0.toByte(), extras)
                // Any kind other than 0 or 1 lands here. Source must be a Context, the application
                // entry point is fetched from it, and its singletonComponent seeds a new
                // ServiceComponentImpl for each created view model.
                val singletonComponent = (EntryPointAccessor.getEntryPoint(
                    source as Context,
                    ApplicationEntryPoint::class.java
                ) as AppComponent).singletonComponent
                val serviceComponent = ServiceComponentImpl(singletonComponent)
                // modelClass is not consulted on this path, so every request yields a
                // ComponentViewModel cast to T.
                return ComponentViewModel(serviceComponent, pendingEntry) as T
            }
        }
    }

    /**
     * Stores the vararg array as source with kind 0, and create copies that array before each
     * search.
     */
    constructor(vararg initializers: ViewModelInitializer<*>) : this(initializers, 0)
}
