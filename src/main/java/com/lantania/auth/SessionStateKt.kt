/*
 * Reads the user ID from any SessionState, giving 0 when unauthorized.
 */
@file:JvmName("SessionStateKt")

package com.lantania.auth

fun SessionState.userId(): Long = this.let {
    when(it) {
        is SessionState.Authorized -> it.userId
        SessionState.Unauthorized -> 0L
    }
}
