/*
 * Wraps a session; toString prints it under the label Params.
 */
package auth

import com.lantania.auth.Session

data class SessionParams(val session: Session) {
    override fun toString() = "Params(session=$session)"
}
