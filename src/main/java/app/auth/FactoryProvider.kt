/*
 * Packages one of several deferred lookups into a zero-argument function object, so code that
 * expects a Function0 can run the lookup later. The constructor stores an integer kind plus two
 * untyped values, and invoke switches on the kind to cast them to the types that branch needs.
 * Most kinds read a lazily produced ViewModelStoreOwner and return its default ViewModel factory,
 * falling back to the fragment or dialog passed as owner. A few kinds instead locate a Preferences
 * DataStore file, open SharedPreferences, or dispatch a callback. Each invoke runs its branch
 * again.
 */
package app.auth

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.action2.HiltSupportFragment
import app.hilt.SeriesTransactionFragment
import app.library.HiltLibraryFragment
import app.library2.HiltFragmentBase
import app.resources9.SearchPageFragment
import callback.CallbackHost
import callbackdata.CallbackArg
import com.lantania.ui.auth.RemoveSingleSignOnAccountDialog
import com.lantania.ui.auth.SignUpLogInFragment
import com.lantania.ui.auth.findpw.FindPasswordFragment
import com.lantania.ui.auth.profile.SignUpProfileFragment
import com.lantania.ui.auth.verification.AgeVerificationFragment
import com.lantania.ui.bottomsheet.BestCollectionSheet
import com.lantania.ui.welnovel.WelnoVelDialog
import com.lantania.ui.genre.GenreHomeFilterSheetFragment
import com.lantania.ui.genre.GenreHomeFragment
import com.lantania.ui.help.HelpFragment
import com.lantania.ui.library.recent.LibraryRecentFragment
import com.lantania.ui.library.subscribed.LibrarySubscribedFragment
import com.lantania.ui.library.updated.LibraryUpdatedFragment
import com.lantania.ui.library.updated.LibraryUpdatedHomeFragment
import com.lantania.ui.library.waitforfree.LibraryWaitForFreeFragment
import com.lantania.ui.more.MoreFragment
import com.lantania.ui.search.SearchFragment
import com.lantania.ui.search.SearchHomeFragment
import com.lantania.ui.tag.SeriesByTagFilterSheetFragment
import com.lantania.ui.tag.SeriesByTagFragment
import datastore.DataStoreConfig
import kotlin.jvm.internal.Lambda
import pagedlist.PagedListFragment

/**
 * Zero-argument lambda whose work is chosen by [kind]. Most kinds resolve the default
 * ViewModel factory: the lazily produced owner's factory if it has one, else the host's.
 */
class FactoryProvider : Lambda<Any?>, Function0<Any?> {

    /**
     * Selects the branch in invoke. The values 0 through 28 each have their own case, and any
     * other value, such as -1 or 29, falls to the final branch.
     */
    val kind: Int
    /**
     * The host that a branch falls back to or acts on. It is a Context for kinds 21 and 25, a
     * CallbackHost for kind 28, and otherwise the exact fragment or dialog type named in that
     * kind's cast.
     */
    val owner: Any
    /**
     * Branch input. It is a DataStoreConfig for kind 25, a SharedPreferences name for kind 21, a
     * CallbackArg for kind 28, and a Lazy yielding a ViewModelStoreOwner or null for every other
     * kind.
     */
    val source: Any

    /**
     * Nothing here checks that owner and source match kind. A mismatch surfaces only when invoke
     * runs, as a ClassCastException from that branch's cast. The 0 passed to super is the function
     * arity, matching Function0.
     */
    constructor(kind: Int, owner: Any, source: Any) : super(0) {
        this.kind = kind
        this.owner = owner
        this.source = source
    }

    /**
     * Returns Any? because the branches yield unrelated types: a File, a SharedPreferences, Unit,
     * or a ViewModelProvider.Factory.
     */
    override fun invoke(): Any? {
        // Each kind matches exactly one constant, so the order of the cases does not change which
        // branch runs.
        when (kind) {
            25 -> {
                // dataStoreFile resolves the name inside a datastore folder under the app's files
                // directory, so a config named settings yields
                // files/datastore/settings.preferences_pb. The same config must build the same
                // name every time for an existing file to be found again.
                return (owner as Context).dataStoreFile((source as DataStoreConfig).name + ".preferences_pb")
            }
            20 -> {
                // Reading value forces the Lazy on the first invoke and reuses its result
                // afterwards. If it yields null, or an owner without
                // HasDefaultViewModelProviderFactory, the safe cast gives null and the Elvis falls
                // back to the owner fragment's own factory. A non-null value that is not a
                // ViewModelStoreOwner throws on the cast instead.
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as PagedListFragment).getDefaultViewModelProviderFactory()
            }
            24 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SeriesTransactionFragment).defaultViewModelProviderFactory
            }
            28 -> {
                (owner as CallbackHost).dispatch(source as CallbackArg)
                // The branch runs only for its side effect, and Unit is returned because invoke
                // must produce a value for Function0.
                return Unit
            }
            19 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SearchPageFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SearchFragment).defaultViewModelProviderFactory
            }
            21 -> {
                // Mode 0 is Context.MODE_PRIVATE. Within one process, the same name returns the
                // same SharedPreferences instance.
                return (owner as Context).getSharedPreferences(source as String, 0);
            }
            // Same pattern as kind 20. The lazily produced owner's factory wins, and
            // LibraryUpdatedHomeFragment's factory is used only when that owner is null or offers
            // no default factory.
            10 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as LibraryUpdatedHomeFragment).defaultViewModelProviderFactory
            }

            16 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as GenreHomeFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SearchHomeFragment).defaultViewModelProviderFactory
            }

            15 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as GenreHomeFilterSheetFragment).defaultViewModelProviderFactory
            }

            // Here owner must be app.ui2.PagedListFragment, a different type from the
            // pagedlist.PagedListFragment used by kind 20. Swapping the two kinds therefore fails
            // the fallback cast, though only when the Lazy offers no factory.
            27 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as app.ui2.PagedListFragment).getDefaultViewModelProviderFactory()
            }

            22 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as AgeVerificationFragment).defaultViewModelProviderFactory
            }

            14 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SignUpProfileFragment).defaultViewModelProviderFactory
            }

            26 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as HelpFragment).defaultViewModelProviderFactory
            }

            23 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as MoreFragment).defaultViewModelProviderFactory
            }

            11 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as WelnoVelDialog).defaultViewModelProviderFactory
            }

            2 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as LibraryRecentFragment).defaultViewModelProviderFactory
            }

            // The cast checks only for HiltSupportFragment, so any subclass of it is accepted as
            // owner for kind 12.
            12 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as HiltSupportFragment).defaultViewModelProviderFactory
            }

            9 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as LibraryUpdatedFragment).defaultViewModelProviderFactory
            }

            // Likewise, any subclass of HiltFragmentBase is accepted as owner for kind 8.
            8 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as HiltFragmentBase).defaultViewModelProviderFactory
            }

            7 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as FindPasswordFragment).defaultViewModelProviderFactory
            }

            6 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as LibrarySubscribedFragment).defaultViewModelProviderFactory
            }

            5 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as HiltLibraryFragment).defaultViewModelProviderFactory
            }

            4 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SeriesByTagFragment).defaultViewModelProviderFactory
            }

            3 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SeriesByTagFilterSheetFragment).defaultViewModelProviderFactory
            }

            13 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as LibraryWaitForFreeFragment).defaultViewModelProviderFactory
            }

            1 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as SignUpLogInFragment).defaultViewModelProviderFactory
            }

            // Kind 0 is a listed case, not the default. Only values outside 0 to 28 reach the
            // branch below.
            0 -> {
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as RemoveSingleSignOnAccountDialog).defaultViewModelProviderFactory
            }

            else -> {
                // Catches every unlisted kind, so an out-of-range kind such as 30 still resolves a
                // factory. That works only if owner is a BestCollectionSheet whenever the Lazy
                // offers no factory; otherwise the cast throws.
                val vmo = (source as Lazy<*>).value as ViewModelStoreOwner?
                return (vmo as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (owner as BestCollectionSheet).defaultViewModelProviderFactory
            }
        }
    }
}
