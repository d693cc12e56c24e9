/*
 * A Success whose value is null cast to T, standing for a call that returned no data.
 */
package com.lantania.data

@Suppress("UNCHECKED_CAST")
class EmptySuccess<T> : Success<T> {
    constructor() : super(null as T)
}
