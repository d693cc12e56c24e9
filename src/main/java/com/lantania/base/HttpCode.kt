/*
 * Names standard HTTP status codes as compile-time integer constants, with client errors kept
 * apart from server errors.
 */
package com.lantania.base

object HttpCode {
    const val OK = 200
    const val BadRequest = 400
    const val Unauthorized = 401
    const val Forbidden = 403
    const val NotFoundApi = 404
    const val Conflict = 409

    const val InternalServerError = 500
    const val ServiceMaintenance = 503
}
