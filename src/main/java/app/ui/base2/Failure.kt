package app.ui.base2

import java.util.Arrays

class Failure<T>(val error: Throwable, value: T, val errorInfo: ErrorInfo?) : ValueHolder(value) {

    // Failures are equal when their errors have the same type, message and top stack frame.
    override fun equals(other: Any?) = other is Failure<*> &&
            error.javaClass == other.error.javaClass &&
            error.message == other.error.message &&
            error.stackTrace.firstOrNull() == other.error.stackTrace.firstOrNull()

    /**
     * Uses the same three parts as equals, so equal failures hash alike; class and javaClass name
     * the same type.
     */
    override fun hashCode() =
        Arrays.hashCode(arrayOf(error::class, error.message, error.stackTrace.firstOrNull()))

    override fun toString() = "Failure(error=$error, value=$value, errorInfo=$errorInfo)"
}
