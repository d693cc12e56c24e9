package app.pool

import com.lantania.model.layout.CategoryType

/**
 * Orders the landing's categories for its two category buttons: comic kinds before novel kinds,
 * then in declaration order (COMIC before MATURE_COMIC before COMMUNITY_COMIC).
 */
class CategoryOrderComparator : Comparator<CategoryType> {
    override fun compare(a: CategoryType, b: CategoryType): Int =
        compareValuesBy(a, b, { !it.isComic }, { it.ordinal })
}
