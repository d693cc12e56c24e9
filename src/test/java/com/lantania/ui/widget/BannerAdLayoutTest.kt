package com.lantania.ui.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.lantania.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reader's banner row: a banner placed in it shows the row, and a closed banner hides it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerAdLayoutTest {
    @Test
    fun aPlacedBannerShowsTheRowAndAClosedOneHidesIt() {
        val layout = BannerAdLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tapas), null)
        // The banner that load placed is already in the container when the manager reports it loaded.
        layout.binding.adContainer.addView(View(layout.context))

        layout.onBannerStateChanged(null, false)
        assertEquals(View.VISIBLE, layout.binding.root.visibility)

        layout.onBannerClosed()
        assertEquals(View.GONE, layout.binding.root.visibility)
    }
}
