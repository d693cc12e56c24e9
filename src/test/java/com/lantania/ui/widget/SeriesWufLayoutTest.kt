package com.lantania.ui.widget

import android.app.Application
import android.view.ContextThemeWrapper
import com.lantania.R
import com.lantania.model.series.SeriesKey
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The series header's wait-until-free banner: once a key arrives, a tap on it no longer asks to log in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeriesWufLayoutTest {
    @Test
    fun aKeyAfterTheLoginPromptDropsThePromptsTap() {
        val layout = SeriesWufLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tapas), null)
        layout.applyKey(null, true)
        assertTrue(layout.hasOnClickListeners())

        layout.applyKey(SeriesKey(1L), false)
        assertFalse(layout.hasOnClickListeners())
    }
}
