/*
 * Inputs for getFilterOption. All four fields are non-null strings or an enum, so the repository
 * call always receives concrete values.
 */
package app.landing

import com.lantania.model.layout.CategoryType

data class LandingFilterParams(
    val landingType: String,
    val categoryType: CategoryType,
    val sortOption: String,
    val bmType: String
) {
    /**
     * The printed name is Params rather than the class name.
     */
    override fun toString(): String =
        "Params(landingType=$landingType, categoryType=$categoryType, sortOption=$sortOption, bmType=$bmType)"
}
