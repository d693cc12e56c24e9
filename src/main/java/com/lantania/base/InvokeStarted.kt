/*
 * Singleton started status whose string form is the fixed text InvokeStarted.
 */
package com.lantania.base

data object InvokeStarted : InvokeStatus() {
    override fun toString(): String = "InvokeStarted"
}
