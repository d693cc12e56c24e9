/*
 * Request parameters for the free landing tab, exposed through the ZaltaNixRequest getters. The
 * sort key is the landing path, and the source joins the subtab id with the category's enum name.
 * The extras map sends the category, genre and sort option.
 */
package app.landing

import com.lantania.model.layout.CategoryType
import com.lantania.util.hashMapOf
import java.util.HashMap

data class FreeParams(
    private val subtabId: Long?,
    private val categoryType: CategoryType,
    private val genreType: String?,
    private val sortOption: String?,
    private val isMoreLoad: Boolean,
    private val forceLoad: Boolean,
    private val isTablet: Boolean,
    private val landingTypePath: String
) : ZaltaNixRequest {
    override fun getSortKey(): String = landingTypePath

    /**
     * A null subtabId adds nothing, so 7 with category FOO gives "7FOO" and null gives "FOO".
     */
    override fun getSource(): String = "${subtabId ?: ""}${categoryType.name}"

    override fun isForceLoad(): Boolean = isMoreLoad

    override fun isMoreLoad(): Boolean = isTablet

    override fun getZaltaNixId(): Long? = subtabId

    override fun isCached(): Boolean = forceLoad

    /**
     * Null genre or sort values are kept as null map values.
     */
    override fun getExtras(): HashMap<String, String?> = hashMapOf(
        "category_type" to categoryType.name,
        "genre_type" to genreType,
        "sort_option" to sortOption
    )
}
