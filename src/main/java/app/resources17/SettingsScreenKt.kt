/*
 * Builds the settings screen with Jetpack Compose. SettingsRoute collects the session and sandbox
 * flags from a Hilt view model as Compose state and builds the feedback and licence callbacks from
 * the current Context. It then passes everything to SettingsScaffold, which puts a top bar above
 * SettingsScaffoldContent. SettingsContent and SettingsAccountContent each place a column body
 * inside SettingsColumn on the surface colour and forward their callbacks unchanged.
 * SettingsFooter shows a version line and a tappable image; the image's tap handler shares a click
 * counter and a last-click time that persist across recompositions.
 */
package app.resources17

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.lantania.auth.SessionState

import image.CoverImage
import app.compose.pointer.EmptyInteractionSource
import app.ui.theme.AppTypography
import theme.LocalColorScheme

/**
 * Wraps SettingsColumnContent in a SettingsColumn on the surface colour. Unlike
 * SettingsAccountContent, it takes onAuthClick and none of the profile, transaction, genre,
 * general, notification, download or logout callbacks.
 */
@Composable
public fun SettingsContent(
  onAuthClick: () -> Unit,
  onLanguageSettingClick: () -> Unit,
  onFeedbackClick: () -> Unit,
  onRateUsClick: () -> Unit,
  onTermsPrivacyClick: () -> Unit,
  onOssClick: () -> Unit,
  onSandboxClick: () -> Unit,
  onSettingsFooterClick: () -> Unit,
  deviceId: String,
  showSandbox: Boolean,
  modifier: Modifier,
) {
  // The background is set on the caller's modifier before SettingsColumn adds its size and padding
  // modifiers. Because of that order, the surface colour also fills the navigation-bar inset and
  // the 56dp bottom gap.
  SettingsColumn(
    modifier = modifier.background(LocalColorScheme.current.surface),
  ) {
    SettingsColumnContent(
      onAuthClick = onAuthClick,
      onLanguageSettingClick = onLanguageSettingClick,
      onFeedbackClick = onFeedbackClick,
      onRateUsClick = onRateUsClick,
      onTermsPrivacyClick = onTermsPrivacyClick,
      onOssClick = onOssClick,
      showSandbox = showSandbox,
      onSandboxClick = onSandboxClick,
      onSettingsFooterClick = onSettingsFooterClick,
      deviceId = deviceId,
    )
  }
}

/**
 * Fills all the space it is given and keeps its content above the navigation bar. The content
 * lambda runs in ColumnScope, so callers can use column-only modifiers such as weight or align.
 */
@Composable
public fun SettingsColumn(
  modifier: Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  // The inset padding is applied first and the fixed padding second, so the two add up. For
  // example, a 48dp navigation bar plus the 56dp gives a 104dp bottom gap.
  Column(
    modifier = modifier
      .fillMaxSize()
      .windowInsetsPadding(WindowInsets.navigationBars)
      .padding(bottom = 56.dp),
    content = content,
  )
}

@Composable
public fun SettingsFooter(
  onSettingsFooterClick: () -> Unit,
  deviceId: String,
) {
  // State shared by the taps on the footer image.
  val clickCount = remember { mutableIntStateOf(0) }
  // Both holders are remembered, so their values survive recomposition. They are passed as state
  // objects rather than plain numbers, so the click handler can read and update them from one tap
  // to the next.
  val lastClick = remember { mutableLongStateOf(0L) }
  Column(
    modifier = Modifier.padding(vertical = 40.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The version string and number are fixed arguments to the format resource, so this text never
    // changes at runtime.
    Text(
      text = stringResource(R.string.format_tapas_app_version, "7.13.1", 32404),
      color = LocalColorScheme.current.textSecondary,
      fontSize = 16.sp,
      fontWeight = FontWeight.f,
      fontFamily = AppTypography.openSansFamily,
    )
    Spacer(modifier = Modifier.height(24.dp))
    // The empty interaction source and the null indication together mean that tapping the image
    // draws no ripple or pressed feedback.
    CoverImage(
      modifier = Modifier.fillMaxWidth().clickable(
        interactionSource = EmptyInteractionSource(),
        indication = null,
        onClick = SettingsFooterClickLambda(onSettingsFooterClick, lastClick, clickCount),
      ),
      resId = R.drawable.tapadog_setting,
      contentDescription = null,
    )
  }
}

/**
 * Entry point for the screen. Navigation callbacks come from the caller, while the session and
 * sandbox state come from the view model. The view model defaults to the Hilt instance for the
 * current navigation entry.
 */
@Composable
public fun SettingsRoute(
  navController: NavController,
  onBackClick: () -> Unit,
  onEditProfileClick: () -> Unit,
  onGeneralSettingClick: () -> Unit,
  onLanguageSettingClick: () -> Unit,
  onNotificationSettingClick: () -> Unit,
  onDownloadSettingClick: () -> Unit,
  onAuthClick: () -> Unit,
  onTransactionClick: () -> Unit,
  onFavoriteGenreClick: () -> Unit,
  onRateUsClick: () -> Unit,
  onTermsPrivacyClick: () -> Unit,
  onLogoutClick: () -> Unit,
  onSandboxClick: () -> Unit,
  onSettingsFooterClick: () -> Unit,
  deviceId: String,
  modifier: Modifier = Modifier,
  viewModel: SettingsHomeViewModel = hiltViewModel(),
) {
  val context: Context = LocalContext.current
  // collectAsState subscribes to the flows, so any new emission recomposes this function with
  // fresh values.
  val sessionStateState = viewModel.sessionState.collectAsState()
  val showSandboxState = viewModel.showSandbox.collectAsState()
  val sessionState: SessionState = sessionStateState.value
  // The key is the State object, not its value, so this lambda is not rebuilt when the session
  // changes. It still sends the newest session, because it reads value only when it is invoked.
  val onFeedbackClick: () -> Unit = remember(context, sessionStateState) {
    { sendFeedback(context, sessionStateState.value) }
  }
  // Rebuilt only when the Context changes, so children see a stable lambda across recompositions.
  val onOssClick: () -> Unit = remember(context) {
    { openOssLicenses(context) }
  }
  val showSandbox: Boolean = showSandboxState.value
  SettingsScaffold(
    sessionState = sessionState,
    onBackClick = onBackClick,
    onAuthClick = onAuthClick,
    onLanguageSettingClick = onLanguageSettingClick,
    onFeedbackClick = onFeedbackClick,
    onRateUsClick = onRateUsClick,
    onTermsPrivacyClick = onTermsPrivacyClick,
    onOssClick = onOssClick,
    onEditProfileClick = onEditProfileClick,
    onTransactionClick = onTransactionClick,
    onFavoriteGenreClick = onFavoriteGenreClick,
    onGeneralSettingClick = onGeneralSettingClick,
    onNotificationSettingClick = onNotificationSettingClick,
    onDownloadSettingClick = onDownloadSettingClick,
    onLogoutClick = onLogoutClick,
    onSandboxClick = onSandboxClick,
    onSettingsFooterClick = onSettingsFooterClick,
    deviceId = deviceId,
    showSandbox = showSandbox,
    modifier = modifier,
  )
}

/**
 * Places SettingsTopBar in the Scaffold's top slot. It passes the Scaffold's padding values into
 * SettingsScaffoldContent so the body is laid out below the bar.
 */
@Composable
public fun SettingsScaffold(
  sessionState: SessionState,
  onBackClick: () -> Unit,
  onAuthClick: () -> Unit,
  onLanguageSettingClick: () -> Unit,
  onFeedbackClick: () -> Unit,
  onRateUsClick: () -> Unit,
  onTermsPrivacyClick: () -> Unit,
  onOssClick: () -> Unit,
  onEditProfileClick: () -> Unit,
  onTransactionClick: () -> Unit,
  onFavoriteGenreClick: () -> Unit,
  onGeneralSettingClick: () -> Unit,
  onNotificationSettingClick: () -> Unit,
  onDownloadSettingClick: () -> Unit,
  onLogoutClick: () -> Unit,
  onSandboxClick: () -> Unit,
  onSettingsFooterClick: () -> Unit,
  deviceId: String,
  showSandbox: Boolean,
  modifier: Modifier,
) {
  // The Scaffold container uses the background colour, while the column wrappers in this file
  // paint the surface colour over their own area.
  val backgroundColor = LocalColorScheme.current.background
  Scaffold(
    modifier = modifier,
    topBar = { SettingsTopBar(onBackClick = onBackClick) },
    containerColor = backgroundColor,
  ) { paddingValues ->
    SettingsScaffoldContent(
      paddingValues = paddingValues,
      sessionState = sessionState,
      onEditProfileClick = onEditProfileClick,
      onTransactionClick = onTransactionClick,
      onFavoriteGenreClick = onFavoriteGenreClick,
      onGeneralSettingClick = onGeneralSettingClick,
      onLanguageSettingClick = onLanguageSettingClick,
      onNotificationSettingClick = onNotificationSettingClick,
      onDownloadSettingClick = onDownloadSettingClick,
      onFeedbackClick = onFeedbackClick,
      onRateUsClick = onRateUsClick,
      onTermsPrivacyClick = onTermsPrivacyClick,
      onOssClick = onOssClick,
      onLogoutClick = onLogoutClick,
      onSandboxClick = onSandboxClick,
      onSettingsFooterClick = onSettingsFooterClick,
      deviceId = deviceId,
      showSandbox = showSandbox,
      onAuthClick = onAuthClick,
    )
  }
}

/**
 * Account version of the settings body. It takes the profile, transaction, genre, general,
 * notification, download and logout callbacks, but has no onAuthClick.
 */
@Composable
public fun SettingsAccountContent(
  modifier: Modifier,
  onEditProfileClick: () -> Unit,
  onTransactionClick: () -> Unit,
  onFavoriteGenreClick: () -> Unit,
  onGeneralSettingClick: () -> Unit,
  onLanguageSettingClick: () -> Unit,
  onNotificationSettingClick: () -> Unit,
  onDownloadSettingClick: () -> Unit,
  onFeedbackClick: () -> Unit,
  onRateUsClick: () -> Unit,
  onTermsPrivacyClick: () -> Unit,
  onOssClick: () -> Unit,
  onLogoutClick: () -> Unit,
  onSandboxClick: () -> Unit,
  onSettingsFooterClick: () -> Unit,
  deviceId: String,
  showSandbox: Boolean,
) {
  // Uses the same wrapper and modifier order as SettingsContent, so both layouts share the surface
  // colour, the inset handling and the 56dp bottom gap.
  SettingsColumn(
    modifier = modifier.background(LocalColorScheme.current.surface),
  ) {
    SettingsAccountColumnContent(
      onEditProfileClick = onEditProfileClick,
      onTransactionClick = onTransactionClick,
      onFavoriteGenreClick = onFavoriteGenreClick,
      onGeneralSettingClick = onGeneralSettingClick,
      onLanguageSettingClick = onLanguageSettingClick,
      onNotificationSettingClick = onNotificationSettingClick,
      onDownloadSettingClick = onDownloadSettingClick,
      onFeedbackClick = onFeedbackClick,
      onRateUsClick = onRateUsClick,
      onTermsPrivacyClick = onTermsPrivacyClick,
      onOssClick = onOssClick,
      onLogoutClick = onLogoutClick,
      showSandbox = showSandbox,
      onSandboxClick = onSandboxClick,
      onSettingsFooterClick = onSettingsFooterClick,
      deviceId = deviceId,
    )
  }
}
