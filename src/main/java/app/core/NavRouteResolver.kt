/*
 * Turns a route string into a w_2 entry for navigator by matching it against the lazily built
 * graph. It returns null when no graph is set or when the graph's d call finds no match.
 */
package app.core

import android.net.Uri
import app.navigation2.u_2
import app.navigation2.w_2
import app.navigation2.x_2

class NavRouteResolver(val navigator: x_2) {
    var currentGraph: Lazy<u_2>? = null

    var graphRoute: String? = null
    val backStack: ArrayList<IntRange> = ArrayList()
    val arguments = LinkedHashMap<String, MutableList<Any>>()
    var startRoute: String? = null
    var flags: Int = 0

    fun resolveRoute(route: String): w_2? {
        // Reading value builds the Lazy graph on the first resolve.
        return currentGraph?.value?.let { graph ->
            val uri = Uri.parse(
                "android-app://androidx.navigation/${route}"
            )
            graph.d(
                uri,
                arguments
            )?.let { args ->
                val matched = graph.b(uri)
                val exact = graph.p
                w_2(
                    navigator,
                    args,
                    exact,
                    matched,
                    false,
                    -1
                )
            }
        }
    }
}
