/*
 * Shows the unlock tutorial as a full-screen pager that back presses and outside touches cannot
 * close. onCreateView binds UnlockTutorialViewModel to the layout and to the pager adapter, hooks
 * up the indicator observer and page callback, and sends the dismiss button to handleDismiss.
 * onViewCreated then feeds session state into handleSessionEvent and forwards unlock events, both
 * bound to the view lifecycle.
 */
package com.lantania.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ScreenEventHandler
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.TutorialPageCallback
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.tutorial.databinding.DialogUnlockTutorialBinding
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import flow.collectInView
import app.ui3.UnlockTutorialDialogBase
import app.ui3.UnlockTutorialViewModel
import app.ui3.UnlockTutorialAdapter
import app.ui3.IndicatorCountObserver
import app.library2.MultiActionLambda
import com.lantania.auth.SessionState

@AndroidEntryPoint
class UnlockTutorialDialog : UnlockTutorialDialogBase() {

    /**
     * Scoped to this fragment, so the layout, the adapter and the observers in onViewCreated share
     * one instance that outlives configuration changes.
     */
    private val viewModel by viewModels<UnlockTutorialViewModel>()

    /**
     * Null until onCreateView assigns it.
     */
    var binding: DialogUnlockTutorialBinding? = null

    override fun getBackgroundRes() = android.R.color.transparent

    override fun isMatchParent() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it applies before the dialog is shown. After that, the dismiss button
        // is the way out that this class provides.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUnlockTutorialBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            with(it.pager) {
                adapter = UnlockTutorialAdapter(viewModel)
                adapter?.let { pagerAdapter ->
                    pagerAdapter.registerAdapterDataObserver(IndicatorCountObserver(it, pagerAdapter, 0))
                }
                registerOnPageChangeCallback(TutorialPageCallback(it, 7))
            }
            it.btnDismiss.setOnDebounceClickListener { handleDismiss() }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.sessionStateFlow.collectInView(viewLifecycleOwner) {
            handleSessionEvent(it)
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh one.
        viewModel.unlockEvents.observe(viewLifecycleOwner, EventObserver(ScreenEventHandler(this, 22)))
    }

    override fun getScreen(): Screen = Screen.DIALOG_TUTORIAL_UNLOCK

    /** The next button reads "OK" for a signed-in user and asks to sign up otherwise. */
    fun handleSessionEvent(state: SessionState) {
        MultiActionLambda(this, 17).invoke(state)
    }

}
