/*
 * A no-argument function whose result depends on the index fixed at construction. Each index
 * treats target as one type and either calls it or returns it cast. Ten indexes, and every index
 * past 28, forward to another SearchProvider, so a chain of providers resolves at the first link
 * that does not forward.
 */
package app.resources9

import app.auth.ScreenProvider
import app.bringintoview.LazyValueFunction
import app.hilt.SeriesTransactionFragment
import app.resources10.MoreFragmentViewStoreLookup
import app.resources13.SubTabLandingFragment
import app.series.DispatchingThunk
import app.series.SeriesFragmentAction
import app.ui2.PagedListFragment as PagedListFragment2
import com.lantania.ui.auth.verification.AgeVerificationFragment
import com.lantania.ui.bottomsheet.BestCollectionSheet
import com.lantania.ui.bottomsheet.SeriesMenuSheet
import com.lantania.ui.help.HelpFragment
import com.lantania.ui.home.HomeFragment
import com.lantania.ui.series.SeriesFragment
import com.lantania.ui.tutorial.UnlockTutorialDialog
import kotlin.jvm.internal.Lambda
import pagedlist.PagedListFragment

/**
 * The 0 given to Lambda is the arity, matching the () -> Any the class implements.
 */
class SearchProvider(
    private val target: Any,
    private val index: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // The casts happen only on invoke, so a target of the wrong type for its index throws
        // ClassCastException then, not at construction.
        return when (index) {
            0 -> (target as ScreenProvider).invoke()
            1 -> (target as LazyValueFunction).invoke()
            2 -> (target as LazyValueFunction).invoke()
            // Indexes like this one return the target itself rather than the result of calling it.
            3 -> target as PagedListFragment
            4 -> (target as SearchProvider).invoke()
            5 -> target as AgeVerificationFragment
            6 -> (target as SearchProvider).invoke()
            7 -> (target as MoreFragmentViewStoreLookup).invoke()
            8 -> target as SeriesTransactionFragment
            9 -> (target as SearchProvider).invoke()
            10 -> (target as p2.d_2).d
            11 -> (target as p2.i_2).N0()
            12 -> target as HelpFragment
            13 -> (target as SearchProvider).invoke()
            14 -> target as PagedListFragment2
            15 -> (target as SearchProvider).invoke()
            16 -> target as BestCollectionSheet
            17 -> (target as SearchProvider).invoke()
            18 -> target as SeriesMenuSheet
            19 -> (target as SearchProvider).invoke()
            20 -> (target as DispatchingThunk).invoke()
            21 -> (target as SeriesFragmentAction).invoke()
            22 -> target as SeriesFragment
            23 -> (target as SearchProvider).invoke()
            24 -> target as UnlockTutorialDialog
            25 -> (target as SearchProvider).invoke()
            26 -> target as HomeFragment
            27 -> (target as SearchProvider).invoke()
            28 -> target as SubTabLandingFragment
            else -> (target as SearchProvider).invoke()
        }
    }
}
