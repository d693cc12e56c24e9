package com.lantania.ui.series.inner

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.lantania.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The series sub bar: a sort button hidden with the bar fades back in when it is shown again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeriesSubBarTest {
    @Test
    fun aHiddenSortButtonShowsAgain() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        val subBar = SeriesSubBar(context)
        subBar.hideSubBar()
        subBar.showSortButton()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(View.VISIBLE, subBar.btnSort.visibility)
        assertEquals(1f, subBar.btnSort.alpha, 0f)
    }
}
