package app.util

import app.ui.base2.Failure
import app.ui.base2.Success
import app.ui.base2.ValueHolder

/**
 * A use case's result as the screen state that follows it: Success with the value, or Failure
 * with the exception and no value.
 */
fun Result<*>.toResult(): ValueHolder = fold(
    onSuccess = { Success(it) },
    onFailure = { Failure(it, null, null) }
)
