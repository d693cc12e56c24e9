/*
 * Contract for screens that expose a status stream and a reload action.
 */
package com.lantania.base

import androidx.lifecycle.LiveData
import com.lantania.ui.widget.ScreenStatus

interface ScreenStatusEventActions {
    val status: LiveData<ScreenStatus>
    fun onReloadClicked()
}
