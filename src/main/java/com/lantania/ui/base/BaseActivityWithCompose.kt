/*
 * Gives subclasses a Compose UI: after BaseActivity's onCreate setup, setContent hosts
 * renderContent with the saved state.
 */
package com.lantania.ui.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

abstract class BaseActivityWithCompose : BaseActivity() {

    @Composable
    abstract fun renderContent(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            renderContent(savedInstanceState)
        }
    }
}
