/*
 * RuntimeException wrapping a TapasError; its message is that error's message, read once at
 * construction.
 */
package com.lantania.exception

import com.lantania.data.TapasError
import error.AppException

class ApiException(val error: TapasError) : RuntimeException(), AppException {
    override val message: String? = error.message
}
