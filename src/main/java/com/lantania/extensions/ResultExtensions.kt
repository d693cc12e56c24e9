/*
 * Kotlin Result helpers. One turns an empty first page into a NoSuchElementException failure. The
 * other tells whether a failure is an ApiException with the conflict code.
 */
package com.lantania.extensions

import com.lantania.data.TapasCode
import com.lantania.exception.ApiException
import com.lantania.model.PagedData
import java.util.NoSuchElementException

inline fun <T> Result<PagedData<T>>.failureIfNoResults(noinline condition: ((Boolean) -> Boolean)? = null): Result<PagedData<T>> {
    val pagedData = getOrNull()
    val isEmptyResults = pagedData?.let {
        it.pagination.page == 1 && it.data.isEmpty()
    } ?: false

    // With no condition, emptiness alone decides, and a failed Result is returned as is.
    return if (condition?.invoke(isEmptyResults) ?: isEmptyResults) {
        Result.failure(NoSuchElementException())
    } else {
        this
    }
}

inline fun <T> Result<T>.isRequestConflicted(): Boolean {
    return exceptionOrNull().run {
        this != null && this is ApiException && error.code == TapasCode.ERROR_CONFLICT
    }
}
