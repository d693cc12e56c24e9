/*
 * Runs a primary loader with a fallback and error logging for ModelRepository. load uses the
 * fallback when the primary is absent or returns null, and it logs and rethrows any exception.
 */
package app.model

import app.log.ErrorLogger
import com.kakaoent.exception.KException

internal object ExceptionLoggingLoader {
    suspend fun load(
        primaryAction: (suspend () -> Any?)?,
        fallbackAction: suspend () -> Any,
        owner: ModelRepository
    ): Any {
        return if (primaryAction == null) {
            fallbackAction()
        } else {
            try {
                primaryAction() ?: fallbackAction()
            } catch (e: Exception) {
                ErrorLogger.logThrowable(owner.logger, e)
                throw e
            }
        }
    }

    suspend fun loadList(
        primaryAction: (suspend () -> List<Any>)?,
        fallbackAction: suspend () -> List<Any>,
        owner: ModelRepository
    ): List<Any> {
        return if (primaryAction == null) {
            fallbackAction()
        } else {
            val list = try {
                primaryAction()
            } catch (e: Exception) {
                // Only a KException is swallowed, as an empty list, which then sends the call to
                // the fallback. Every other exception is logged and rethrown.
                if (e !is KException) {
                    ErrorLogger.logThrowable(owner.logger, e)
                    throw e
                }
                emptyList<Any>()
            }

            if (list.isEmpty()) fallbackAction() else list
        }
    }
}
