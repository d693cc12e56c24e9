/*
 * Shows one of two full-screen tutorial overlays for the episode screen, picked by the
 * "tutorialType" argument. The type chooses both the layout and what a scroll up does: READ asks
 * the view model for the next tutorial, NEXT dismisses the dialog. A ValueHolder built with that
 * listener supplies the gesture detector that touches on the outside view are fed to. Back presses
 * and outside taps do not cancel it, so the scroll gesture is what moves the user on.
 */
package com.lantania.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.lantania.model.tutorial.EpisodeTutorialType
import announcement.EpisodeTutorialDialogBase
import announcement.ScrollUpTriggerListener as OnToggleContentViewListener
import android.view.GestureDetector
import app.resources20.EpisodeViewModel
import episode.LayoutIds
import episode.ViewIds
import app.state2.ValueHolder

class EpisodeTutorialDialog : EpisodeTutorialDialogBase() {
    /**
     * viewModels() with no owner scopes the view model to this dialog itself.
     */
    private val viewModel: EpisodeViewModel by viewModels()
    private var tutorialView: ValueHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val type = arguments?.let {
            BundleCompat.getSerializable(it, "tutorialType", EpisodeTutorialType::class.java)
        } ?: throw IllegalAccessException()
        val context = requireContext()

        val listener = when (type) {
            EpisodeTutorialType.READ ->
                // Scrolling up in the read tutorial moves on to the next-button tutorial.
                OnToggleContentViewListener { viewModel.showNextTutorial() }

            EpisodeTutorialType.NEXT ->
                OnToggleContentViewListener { dismiss() }
        }
        // Kept in a field so the touch listener below reads the holder built for this view.
        tutorialView = ValueHolder(context, listener)

        val layoutId = when (type) {
            EpisodeTutorialType.READ -> LayoutIds.dialog_episode_tutorial_read
            EpisodeTutorialType.NEXT -> LayoutIds.dialog_episode_tutorial_next
        }

        val rootView = inflater.inflate(layoutId, container, false)
        // If the layout has no outside view, no touch handling is attached; returning false when
        // the value is not a GestureDetector lets the touch pass on.
        rootView.findViewById<View>(ViewIds.outside)?.setOnTouchListener { _, event ->
            // The holder keeps the gesture detector that watches for the scroll up.
            (tutorialView?.value as? GestureDetector)?.onTouchEvent(event) ?: false
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Filling the window with a transparent background lets the tutorial layout cover the
            // whole screen with only its own drawing.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when a fragment with the same non-empty tag is already in the manager, so
        // repeated calls don't stack copies; a null or empty tag always shows.
        if (!tag.isNullOrEmpty() && manager.findFragmentByTag(tag) != null) return

        super.show(manager, tag)
    }
}
