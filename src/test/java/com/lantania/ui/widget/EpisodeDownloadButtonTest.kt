package com.lantania.ui.widget

import android.app.Application
import android.view.ContextThemeWrapper
import com.lantania.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The episode row's download button: a finished download shows the completed icon, not the cancel one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodeDownloadButtonTest {
    @Test
    fun aFinishedDownloadShowsTheCompletedIcon() {
        val button = EpisodeDownloadButton(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Tapas), null)
        button.downloadStatus = DownloadState.DOWNLOADING
        button.downloadStatus = DownloadState.DOWNLOADED
        assertEquals(R.drawable.ico_download_completed, shadowOf(button.icon.drawable).createdFromResId)
    }
}
