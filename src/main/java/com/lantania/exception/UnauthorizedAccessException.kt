/*
 * RuntimeException with no fields, also marked as an AppException.
 */
package com.lantania.exception

import error.AppException

class UnauthorizedAccessException : RuntimeException(), AppException
