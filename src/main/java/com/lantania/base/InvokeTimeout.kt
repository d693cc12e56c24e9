/*
 * Singleton timeout status whose string form is the fixed text InvokeTimeout.
 */
package com.lantania.base

data object InvokeTimeout : InvokeStatus() {
    override fun toString(): String = "InvokeTimeout"
}
