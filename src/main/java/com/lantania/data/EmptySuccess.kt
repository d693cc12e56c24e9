package com.lantania.data

/**
 * Result for calls that return Unit; passes null, so it carries no payload.
 */
class EmptySuccess<T> : Result<T> {
    constructor() : super(null)
}
