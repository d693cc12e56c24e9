package com.lantania.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import spans.CustomTypefaceSpan

/** The short timer text, with the running (active) timer's spans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TapasStringUtilsTest {
    @Test
    fun anActiveShortTimerOfADayOrAnHourShowsItsUnits() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("1D 1H", TapasStringUtils.getTimerTimeShortText(context, 0, 90061, true).toString())
        assertEquals("1H 1M", TapasStringUtils.getTimerTimeShortText(context, 0, 3661, true).toString())
    }

    @Test
    fun anActiveTimerDrawsItsTextInTheBoldFont() {
        val text = TapasStringUtils.getTimerTimeShortText(RuntimeEnvironment.getApplication(), 0, 90061, true)
        assertTrue(text.getSpans(0, text.length, CustomTypefaceSpan::class.java).isNotEmpty())
    }
}
