/*
 * Exception with a fixed connection message, also marked as an AppException.
 */
package com.lantania.exception

import error.AppException

class NoConnectivityException : Exception("Please check your network connection"), AppException
