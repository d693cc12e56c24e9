package com.kakaoent.exception

/** The app's own failure: a message (and the cause, where there is one). */
open class KException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
