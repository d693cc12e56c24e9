package help

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources11.SessionViewModel
import app.resources11.WebViewScreen
import app.ui.paywall.TopAppBar
import com.lantania.R
import com.lantania.auth.userId
import com.lantania.data.EmailType
import com.lantania.extensions.sendEmail
import theme.LocalAppColors

/**
 * The help screen of HelpFragment: a top bar titled "Help" whose back goes up, over the help
 * centre page (WebViewScreen) with its contact button. Contact, and mailto links in the page,
 * open a contact e-mail for the signed-in user, as HelpClickAction does.
 */
@Composable
fun HelpScreen(viewModel: SessionViewModel) {
    val context = LocalContext.current
    val sessionState by viewModel.sessionState.collectAsStateWithLifecycle()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        topBar = { TopAppBar(titleRes = R.string.help, onBack = { backDispatcher?.onBackPressed() }) },
    ) { paddingValues ->
        WebViewScreen(
            paddingValues,
            LocalAppColors.current.background.toArgb(),
            true,
        ) { context.sendEmail(EmailType.CONTACT, sessionState.userId()) }
    }
}
