package com.lantania.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Shows the button's progress ring as its show animation starts (kind 0), hides it once the hide animation ends (kind 1). */
class LoadingAnimatorListener(private val view: LoadingFloatingActionButton, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (kind == 0) view.indicator.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (kind == 1) view.indicator.visibility = View.INVISIBLE
    }
}
