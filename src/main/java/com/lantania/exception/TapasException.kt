/*
 * Exception that always holds a TapasError, which is set to TapasError.oops() before any
 * constructor body runs.
 */
package com.lantania.exception

import com.lantania.data.TapasError

open class TapasException : Exception {
    var error: TapasError = TapasError.oops()

    constructor() {
        error = TapasError.oops()
    }

    constructor(detailMessage: String) : super(detailMessage) {
        // A message given alone is recorded with code 400.
        error = TapasError(400, detailMessage)
    }

    constructor(code: Int, detailMessage: String) : super(detailMessage) {
        error = TapasError(code, detailMessage)
    }

    /**
     * This form sets no error of its own, so error stays the oops default while the cause is kept.
     */
    constructor(detailMessage: String?, throwable: Exception?) : super(detailMessage, throwable)

}
