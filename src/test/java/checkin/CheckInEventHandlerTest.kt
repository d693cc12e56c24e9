package checkin

import android.app.Application
import android.os.Looper
import com.lantania.data.appRetrofit
import com.lantania.data.newReader
import com.lantania.data.model.marketing.CheckInChallengeMapper
import com.lantania.data.repository.marketing.CheckInDataRepository
import com.lantania.data.services
import com.lantania.model.marketing.CheckIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The seven-day check-in: the screen's view model checks the user in for day 1, then claims its ink. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckInEventHandlerTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aDayIsCheckedInThenItsInkClaimed() {
        val repository = CheckInDataRepository(services.provideMarketingService(appRetrofit(newReader())), CheckInChallengeMapper())
        val viewModel = CheckInEventHandler(repository)

        viewModel.loadEntry("test")
        idleUntil { viewModel.challenge.value != null }
        val day1 = viewModel.challenge.value!!.checkInList.first()
        assertEquals(CheckIn.StatusCode.WAITING, day1.status)

        viewModel.onCheckInClicked(day1)
        idleUntil { viewModel.challenge.value!!.checkInList.first().status != CheckIn.StatusCode.WAITING }
        val checkedIn = viewModel.challenge.value!!.checkInList.first()
        assertEquals(CheckIn.StatusCode.CHECKED_IN, checkedIn.status)

        viewModel.onCheckInClicked(checkedIn)
        idleUntil { viewModel.challenge.value!!.checkInList.first().status == CheckIn.StatusCode.CLAIMED }
        assertEquals(CheckIn.StatusCode.CLAIMED, viewModel.challenge.value!!.checkInList.first().status)
        assertEquals(CheckInEvent.InkClaimed(1), viewModel.events.value!!.peekContent())
    }
}
