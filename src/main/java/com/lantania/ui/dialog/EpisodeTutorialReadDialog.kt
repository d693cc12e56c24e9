/*
 * Shows a full-screen, transparent tutorial overlay that cannot be cancelled and is closed by
 * swiping up. onCreateView takes the EpisodeTutorialViewModel shared with the parent fragment. It
 * builds a gesture detector whose swipe callback tracks the event, may switch on the more-options
 * tooltip, and then dismisses. Touches on the outside view go to an OutsideTouchListener that is
 * handed this dialog. onStart stretches the window and clears its background, and show skips
 * adding a second copy under a tag that is already in use.
 */
package com.lantania.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.lantania.base.BaseDialogFragment

import android.view.GestureDetector as TouchGestureDetector

import tutorial.OutsideTouchListener

import episodeui.EpisodeTutorialViewModel
import episodeui.TooltipState
import episodeui.R

import javax.inject.Inject

class EpisodeTutorialReadDialog : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EpisodeTutorialViewModel
    /**
     * Internal rather than private, so other code in the same module can reach the detector.
     */
    internal lateinit var gestureDetector: TouchGestureDetector;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory).get(EpisodeTutorialViewModel::class.java)
        gestureDetector = TouchGestureDetector(context, TutorialReadScrollListener {
            viewModel.tracker.track("tutorialEpisodeRead");
            // A missing preference counts as true, so the tooltip is shown until false is stored
            // under that key.
            if (viewModel.tracker.preferences.getBoolean("tooltipEpisode", true)) {
                // copy keeps the other tooltip flags; when no state is set yet, a new TooltipState
                // is made with only this flag given.
                viewModel.tooltipState.value = (viewModel.tooltipState.value?.copy(isMoreOptionsTooltipVisible = true)
                        ?: TooltipState(isMoreOptionsTooltipVisible = true))
                viewModel.tracker.track("tooltipEpisode");
            }
            this.dismiss()
        })
        val view: View = inflater.inflate(R.layout.dialog_episode_tutorial_read, container, false);
        val outside: View? = view.findViewById(R.id.outside)
        outside?.setOnTouchListener(OutsideTouchListener(this))
        return view;
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (tag.isNullOrEmpty() || manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    class TutorialReadScrollListener(val onSwipe: () -> Unit) : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // The threshold is measured between two consecutive scroll events, not over the whole
            // gesture: an upward step of 40 pixels fires, a step of 20 does not.
            if (distanceY > 30) { onSwipe.invoke() }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
