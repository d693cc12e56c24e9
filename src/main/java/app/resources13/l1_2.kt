package app.resources13

/**
 * Collection helper under its minified name: AppInitLambda hands each component list of the
 * image loader's registry through Q, which keeps a read-only copy so later changes to the
 * builder's lists do not reach the registry.
 */
object l1_2 {

    @JvmStatic
    fun <T> Q(list: List<T>): List<T> = list.toList()
}
