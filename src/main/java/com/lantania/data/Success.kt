/*
 * Successful branch of Result holding its data; it is open, so subclasses may add to it.
 */
package com.lantania.data

open class Success<out T>(val data: T) : Result<T>()
