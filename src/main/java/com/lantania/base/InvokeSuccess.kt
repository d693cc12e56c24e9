/*
 * Singleton success status whose string form is the fixed text InvokeSuccess.
 */
package com.lantania.base

data object InvokeSuccess : InvokeStatus() {
    override fun toString(): String = "InvokeSuccess"
}
