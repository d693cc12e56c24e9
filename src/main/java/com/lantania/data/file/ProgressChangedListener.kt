/*
 * Callback that reports progress and lets the work ask whether it was canceled.
 */
package com.lantania.data.file

interface ProgressChangedListener {
    suspend fun onProgressChanged(progress: Int)
    suspend fun isCanceled(): Boolean
}
