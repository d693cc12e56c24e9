/*
 * Failed branch of Result, carrying the Throwable that dataOrThrow rethrows.
 */
package com.lantania.data

class Failure<out T>(val throwable: Throwable) : Result<T>()
