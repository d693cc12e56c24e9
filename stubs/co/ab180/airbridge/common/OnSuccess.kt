// Stand-in for the Airbridge SDK (not served): success callback of its deep-link calls.
package co.ab180.airbridge.common

fun interface OnSuccess<T> {
    fun invoke(result: T)
}
