package com.lantania.ui.auth

import android.os.Bundle
import com.lantania.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sign-up and log-in host: its layout holds the auth screens' nav host (nav_host_auth).
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    override fun canNavigateBack() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}
