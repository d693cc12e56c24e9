package signupui

import android.app.Application
import android.os.Looper
import auth.AuthAction
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.auth.AuthRemoteDataSourceImpl
import com.lantania.data.remote.mapper.auth.AuthResultMapper
import com.lantania.data.repository.auth.AuthDataRepository
import com.lantania.data.services
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older sign-up form: a new e-mail goes on to age verification with it, a used one is refused with the server's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpViewModelTest {
    private fun viewModel(): SignUpViewModel {
        val retrofit = appRetrofit()
        val repository = AuthDataRepository(AuthRemoteDataSourceImpl(services.provideAuthService(retrofit), services.provideUserService(retrofit), AuthResultMapper()))
        return SignUpViewModel(AuthAction(repository, 1))
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aNewEmailGoesOnToAgeVerification() {
        val viewModel = viewModel()
        val email = "new${System.nanoTime()}@example.com"
        viewModel.email.value = email
        viewModel.password.value = "secret1"
        viewModel.signUp()
        settle { viewModel.navigateToDirection.value != null }
        val direction = viewModel.navigateToDirection.value!!.peekContent()
        assertEquals(app.navigation3.ViewIds.action_to_age_verification, direction.actionId)
        assertEquals(email, direction.arguments.getString("email"))
    }

    @Test
    fun aUsedEmailIsRefused() {
        val viewModel = viewModel()
        viewModel.email.value = "reader@example.com"
        viewModel.password.value = "secret1"
        viewModel.signUp()
        settle { viewModel.toastMessage.value != null }
        assertEquals("This email is already in use.", viewModel.toastMessage.value!!.peekContent())
    }
}
