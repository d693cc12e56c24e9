package com.lantania.ui.widget

import android.widget.TextView
import com.lantania.util.TimerText

/**
 * Tick listener of an ink pack's time-limited offer label (InkPackItemBinding's countdown): each
 * tick shows the time left, given in milliseconds, as a clock (whole seconds).
 */
class LabelTickListener(private val view: TextView, private val kind: Int) : (Long) -> Unit {

    override fun invoke(millisUntilFinished: Long) {
        view.text = TimerText.toElapsedTime(millisUntilFinished / 1000)
    }
}
