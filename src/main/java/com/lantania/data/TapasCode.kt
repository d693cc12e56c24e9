/*
 * Integer status codes: HTTP-style values from 200 to 500, plus UNKNOWN (-1) and 600, which lies
 * outside the HTTP status range.
 */
package com.lantania.data

object TapasCode {
    const val RESULT_OK = 200

    const val UNKNOWN = -1

    const val ERROR_VALID = 400

    const val ERROR_UNAUTH = 401

    const val ERROR_NOT_FOUND = 404

    const val ERROR_CONFLICT = 409

    const val ERROR_INVALID_DATA = 422

    const val ERROR_INTERNAL_SERVER = 500

    const val ERROR_CONNECTION_LOST = 600
}
