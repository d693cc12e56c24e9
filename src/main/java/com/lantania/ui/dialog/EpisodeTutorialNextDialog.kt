/*
 * Shows a full-screen, transparent tutorial overlay that cannot be cancelled and is closed by
 * swiping up on its outside area. onCreateView takes the EpisodeTutorialViewModel shared with the
 * parent fragment. It builds a gesture detector whose swipe callback logs an event and dismisses,
 * and passes every touch on the outside view to that detector. onStart stretches the window and
 * clears its background, and show skips adding a second copy under a tag that is already in use.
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

import episodeui.EpisodeTutorialViewModel
import episodeui.R

import javax.inject.Inject

class EpisodeTutorialNextDialog : BaseDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EpisodeTutorialViewModel
    private lateinit var gestureDetector: TouchGestureDetector;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoping to parentFragment shares the view model with the hosting screen; the !! throws
        // if this dialog is not shown from a fragment.
        viewModel = ViewModelProvider(parentFragment!!, viewModelFactory).get(EpisodeTutorialViewModel::class.java)
        gestureDetector = TouchGestureDetector(context, TutorialNextScrollListener {
            viewModel.logEvent("tutorialEpisodeNext")
            this.dismiss()
        })
        val view: View = inflater.inflate(R.layout.dialog_episode_tutorial_next, container, false);
        val outside: View? = view.findViewById(R.id.outside)
        outside?.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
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

    /**
     * With tag "next", a second show while the first is still attached does nothing; a null or
     * empty tag always shows.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (tag.isNullOrEmpty() || manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    class TutorialNextScrollListener(val onSwipe: () -> Unit) : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceY is the drop in Y since the previous scroll event, so Y going from 500 to
            // 460 gives 40 and fires, while 500 to 480 gives 20 and does not.
            if (distanceY > 30) { onSwipe.invoke() }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
