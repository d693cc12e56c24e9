package com.lantania.ui.onboarding

import android.os.Bundle
import androidx.appcompat.app.m
import androidx.lifecycle.ViewModelProvider
import app.hilt2.ActivityComponentManager
import com.lantania.R
import com.lantania.ui.base.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The onboarding hosts' base: holds the activity's Hilt component as the Hilt_ activities do (its
 * members are injected once the context is ready). Leaving the onboarding graph (the last back)
 * is handed to [onNavigationAction] as the action to home.
 */
abstract class BaseOnboardingActivity : BaseActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(m(this, 0))
    }

    abstract fun hasToolbar(): Boolean

    /** Runs an action that leads out of the onboarding graph (e.g. R.id.action_to_home); by default BaseActivity's exit. */
    open fun onNavigationAction(actionId: Int) = super.exitToHome()

    override fun canNavigateBack(): Boolean = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.onActivityCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.onActivityDestroyed()
    }

    override fun exitToHome() {
        onNavigationAction(R.id.action_to_home)
    }
}
