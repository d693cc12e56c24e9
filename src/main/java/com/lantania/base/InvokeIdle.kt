/*
 * Singleton idle status whose string form is the fixed text InvokeIdle.
 */
package com.lantania.base

data object InvokeIdle : InvokeStatus() {
    override fun toString(): String = "InvokeIdle"
}
