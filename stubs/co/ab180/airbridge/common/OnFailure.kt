// Stand-in for the Airbridge SDK (not served): failure callback of its deep-link calls.
package co.ab180.airbridge.common

fun interface OnFailure {
    fun invoke(throwable: Throwable)
}
