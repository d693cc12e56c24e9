/*
 * Zero-argument provider whose kind decides what it returns, mostly screens used as a
 * ViewModelStoreOwner. Some kinds return the held fragment or dialog directly, and others call a
 * nested provider and cast its result, so providers chain. For example, kind 1 wrapping a kind 0
 * provider yields the SignUpLogInFragment. A few kinds return an input service or connection,
 * build an event processor, or run a side effect and return Unit.
 */
package app.auth

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelStoreOwner
import com.lantania.ui.auth.SignUpLogInFragment
import com.lantania.ui.auth.findpw.FindPasswordFragment
import com.lantania.ui.auth.profile.SignUpProfileFragment
import com.lantania.ui.welnovel.WelnoVelDialog
import com.lantania.ui.genre.GenreHomeFragment
import com.lantania.ui.library.updated.LibraryUpdatedFragment
import com.lantania.ui.library.waitforfree.LibraryWaitForFreeFragment
import com.lantania.ui.search.SearchFragment
import com.lantania.ui.tag.SeriesByTagFragment
import app.bringintoview.LazyValueFunction
import app.action.RequireActivityProvider
import app.dispatch.DispatchCallable
import app.library.ViewModelStoreLambda
import app.network.NetworkRequestController
import app.event.EventPipeline
import app.state2.StateCache
import app.input.EditableHost
import app.pipeline.EventProcessor
import java.io.File

/**
 * source must have the type that the kind's branch casts to, or invoke throws ClassCastException.
 * Kinds above 28 treat it as a SearchFragment.
 */
class ScreenProvider(
    private val source: Any, private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> this.source as SignUpLogInFragment
            // Delegates to another provider, whose result must be a ViewModelStoreOwner or the
            // cast throws.
            1 -> (this.source as ScreenProvider).invoke() as ViewModelStoreOwner
            2 -> (this.source as RequireActivityProvider).invoke() as ViewModelStoreOwner
            3 -> (this.source as DispatchCallable).invoke() as ViewModelStoreOwner
            4 -> this.source as SeriesByTagFragment
            5 -> (this.source as ScreenProvider).invoke() as ViewModelStoreOwner
            6 -> (this.source as LazyValueFunction).invoke() as ViewModelStoreOwner
            7 -> (this.source as ViewModelStoreLambda).invoke() as ViewModelStoreOwner
            8 -> this.source as FindPasswordFragment
            9 -> (this.source as ScreenProvider).invoke() as ViewModelStoreOwner
            10 -> (this.source as LazyValueFunction).invoke() as ViewModelStoreOwner
            11 -> this.source as LibraryUpdatedFragment
            12 -> (this.source as ScreenProvider).invoke() as ViewModelStoreOwner
            13 -> (this.source as LazyValueFunction).invoke() as ViewModelStoreOwner
            // Fetches the input method manager through the context of the controller's view.
            14 -> ((this.source as NetworkRequestController).view as View).getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Passing false marks the connection as not a full editor for the host's view.
            15 -> BaseInputConnection((this.source as EditableHost).view, false)
            16 -> {
                // The removal runs under StateCache.lock, so other users of activePaths see a
                // consistent collection. The key is the file's absolute path.
                val lock = StateCache.lock
                synchronized(lock) { StateCache.activePaths.remove((this.source as File).getAbsolutePath()) }
                return Unit
            }
            17 -> {
                (this.source as hz.t0_2).a()
                return Unit
            }
            18 -> {
                val pipeline = this.source as EventPipeline
                val factory = pipeline.processorFactory
                val options = pipeline.config.options
                val scope = pipeline.scope
                val dispatcher = pipeline.config.dispatcher
                // A new EventProcessor is built on every call, and the delegate provider is
                // queried each time.
                return EventProcessor(factory, pipeline, options, scope, dispatcher, factory.settings, factory.delegateProvider.get())
            }
            19 -> this.source as WelnoVelDialog
            20 -> (this.source as ScreenProvider).invoke() as ViewModelStoreOwner
            21 -> (this.source as LazyValueFunction).invoke() as ViewModelStoreOwner
            22 -> this.source as LibraryWaitForFreeFragment
            23 -> (this.source as ScreenProvider).invoke() as ViewModelStoreOwner
            24 -> this.source as SignUpProfileFragment
            25 -> (this.source as ScreenProvider).invoke() as ViewModelStoreOwner
            26 -> (this.source as LazyValueFunction).invoke() as ViewModelStoreOwner
            27 -> this.source as GenreHomeFragment
            28 -> (this.source as ScreenProvider).invoke() as ViewModelStoreOwner
            else -> (this.source as SearchFragment)
        }
    }
}
