/*
 * Builds the landing list screen's arguments and hands them as a bundle to the landing list graph
 * set on the nav host. They are parsed from a view intent's URI, or else taken from the navigation
 * arguments. For a URI, the path without its first slash picks the landing type, and query
 * parameters fill category, genre, bm, sort and daily type. The nav controller is looked up lazily
 * and exposed through getSource, and back navigation is reported as unavailable.
 */
package com.lantania.ui.zaltanix

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import com.lantania.model.layout.CategoryType
import com.lantania.model.layout.convertToLandingType
import dagger.hilt.android.AndroidEntryPoint
import app.zaltanix.ZaltaNixActivityArgs
import listeners.ValueProvider as IValueProvider

@AndroidEntryPoint
class ZaltaNixActivity : Hilt_ZaltaNixActivity(), IValueProvider {

    private val args: ZaltaNixActivityArgs by navArgs()
    private val navController: NavController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        findNavController(R.id.nav_host_landing_list)
    }

    override fun getSource() = navController

    override fun canNavigateBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing_list)

        val zaltaNixArgs = if (intent.action == Intent.ACTION_VIEW) {
            val intentUri = intent.data
            // The category query parameter is passed to CategoryType.get as read, which is null
            // when the URI or the parameter is missing.
            val categoryType = CategoryType.get(
                intentUri?.getQueryParameter("category")
            )
            // On this path genreTypeValue and rankingType have no URI source and are always null,
            // and the category list is derived from the parsed category.
            ZaltaNixActivityArgs(
                landingType = intentUri?.path?.replaceFirst("/", "").convertToLandingType(),
                categoryType = categoryType,
                categoryTypeList = CategoryType.getCategoryTypeList(categoryType).toTypedArray(),
                genreType = intentUri?.getQueryParameter("genre"),
                genreTypeValue = null,
                bmType = intentUri?.getQueryParameter("bm"),
                sortOption = intentUri?.getQueryParameter("sort"),
                rankingType = null,
                dailyType = intentUri?.getQueryParameter("daily_type")
            )
        } else
            args

        val categoryType = zaltaNixArgs.categoryType
        val landingType = zaltaNixArgs.landingType
        // setGraph delivers this bundle as the start destination's arguments, and those arguments
        // are read by these key names.
        val navBundle = Bundle().apply {
            putSerializable("landingType", landingType)
            putParcelable("categoryType", categoryType)
            putParcelableArray("categoryTypeList", zaltaNixArgs.categoryTypeList)
            putString("genreType", zaltaNixArgs.genreType)
            putString("genreTypeValue", zaltaNixArgs.genreTypeValue)
            putString("bmType", zaltaNixArgs.bmType)
            putString("sortOption", zaltaNixArgs.sortOption)
            putString("rankingType", zaltaNixArgs.rankingType)
            putString("dailyType", zaltaNixArgs.dailyType)
        }

        findNavController(R.id.nav_host_landing_list)
            .setGraph(R.navigation.landing_list_graph, navBundle)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
