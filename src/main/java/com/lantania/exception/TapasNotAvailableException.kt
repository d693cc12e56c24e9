/*
 * RuntimeException whose message getter returns null in every case.
 */
package com.lantania.exception

class TapasNotAvailableException : RuntimeException {
    constructor()

    constructor(errorCode: Int) {

    }

    override val message: String?
        get() = null
}
