package support

import androidx.lifecycle.Observer

/**
 * A LiveData observer that hands each value to [function]; [kind] tells the lambdas it wraps
 * apart and has no effect of its own.
 */
class FunctionObserver(private val function: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
