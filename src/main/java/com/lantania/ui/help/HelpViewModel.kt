/*
 * Mirrors the app session state as an eagerly started StateFlow that reads Unauthorized until the
 * first emission, and invokes showLoading once on creation.
 */
package com.lantania.ui.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantania.auth.SessionState

import fm.AppDependencies

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class HelpViewModel(
    dependencies: AppDependencies
) : ViewModel() {
    val state = dependencies.sessionState.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    init {
        dependencies.showLoading.invoke(Unit)
    }
}
