/*
 * Builds a scrollable side navigation menu with Compose. SideMenuList collects session, user, ink
 * balance and badge flows from MenuViewModel and passes plain values to SideMenuItems, which
 * places MenuContent inside a Scaffold. ProfileSection picks what the header shows: UserInfo for
 * an authorized session, or SignUpPrompt otherwise. UserInfo lays out a round profile picture, the
 * display name and a clickable ink balance row. MenuItemRow draws one entry through PaywallSheet,
 * with a numeric Badge only when a count is given. None of these functions keep state of their
 * own; everything arrives as parameters and click callbacks.
 */
package app.resources10

import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.image.RemoteImage
import app.image2.ImageFileFormat
import app.ui.paywall.ActionButton
import app.ui.paywall.PaywallSheet
import app.ui.theme.AppFontFamily
import app.ui.theme.AppTheme
import app.ui.util.AndroidUtils
import com.lantania.auth.SessionState
import com.lantania.extensions.toAmountString
import com.lantania.model.app.AppBadgeStatus
import com.lantania.model.purchase.InkBalance
import com.lantania.model.user.SimpleUserData

/**
 * Wraps menu content in a column that scrolls vertically once its children are taller than the
 * space left after the 48dp bottom padding.
 */
@Composable
fun SideMenuColumn(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Padding comes before fillMaxSize and verticalScroll, so the 48dp gap lies outside the
    // scrolling area. Children get unbounded height from verticalScroll, so fillMaxHeight inside
    // them has no bound to fill.
    Column(
        modifier = modifier
            .padding(bottom = 48.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        content = content
    )
}

/**
 * Header of the menu, with a fixed height of 100dp and its content centred both ways.
 */
@Composable
fun ProfileSection(
    sessionState: SessionState,
    simpleUserData: SimpleUserData,
    inkBalance: Int?,
    onProfileThumbClicked: () -> Unit,
    onInkShopMenuClicked: () -> Unit,
    onSignUpLogInButtonClicked: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(100.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Authorized is matched by type and Unauthorized by equality. Only these two cases are
        // handled here.
        when (sessionState) {
            is SessionState.Authorized -> {
                // toAmountString's result goes through orEmpty, so a null result becomes an empty
                // line rather than null text.
                UserInfo(
                    simpleUserData = simpleUserData,
                    displayLine = inkBalance.toAmountString().orEmpty(),
                    onProfileThumbClick = onProfileThumbClicked,
                    onInkShopMenuClick = onInkShopMenuClicked
                )
            }
            SessionState.Unauthorized -> {
                SignUpPrompt(
                    titleResId = R.string.sign_up_or_log_in,
                    onSignUpLogInButtonClicked = onSignUpLogInButtonClicked
                )
            }
        }
    }
}

/**
 * Entry point that reads state from the view model and forwards every click callback unchanged to
 * SideMenuItems.
 */
@Composable
fun SideMenuList(
    modifier: Modifier = Modifier,
    viewModel: MenuViewModel,
    onProfileThumbClicked: () -> Unit,
    onSignUpLogInButtonClicked: () -> Unit,
    onInkShopMenuClicked: () -> Unit,
    onFreeInkMenuClicked: () -> Unit,
    onRedeemCodeMenuClicked: () -> Unit,
    onEventsMenuClicked: () -> Unit,
    onNewsMenuClicked: () -> Unit,
    onMerchShopMenuClicked: () -> Unit,
    onSettingsMenuClicked: () -> Unit,
    onHowToPublishMenuClicked: () -> Unit,
    onHelpMenuClicked: () -> Unit,
) {
    // collectAsStateWithLifecycle gathers values only while the lifecycle is active. sessionState
    // and currentUser are read with no initial value, which the library permits only for a
    // StateFlow.
    val sessionState by viewModel.sessionState.collectAsStateWithLifecycle()
    val simpleUserData by viewModel.currentUser.collectAsStateWithLifecycle()
    // events and messages need explicit starting values. Until each one emits, the balance reads
    // as InkBalance(0) and the badge status as a default AppBadgeStatus().
    val inkBalance by viewModel.events.collectAsStateWithLifecycle(InkBalance(0))
    val badgeStatus by viewModel.messages.collectAsStateWithLifecycle(AppBadgeStatus())
    SideMenuItems(
        sessionState = sessionState,
        simpleUserData = simpleUserData.toUserSimpleData(),
        inkBalance = inkBalance.total,
        hasNewPromotion = badgeStatus.hasNewPromotion,
        onProfileThumbClicked = onProfileThumbClicked,
        onSignUpLogInButtonClicked = onSignUpLogInButtonClicked,
        onInkShopMenuClicked = onInkShopMenuClicked,
        onFreeInkMenuClicked = onFreeInkMenuClicked,
        onRedeemCodeMenuClicked = onRedeemCodeMenuClicked,
        onEventsMenuClicked = onEventsMenuClicked,
        onNewsMenuClicked = onNewsMenuClicked,
        onMerchShopMenuClicked = onMerchShopMenuClicked,
        onSettingsMenuClicked = onSettingsMenuClicked,
        onHowToPublishMenuClicked = onHowToPublishMenuClicked,
        onHelpMenuClicked = onHelpMenuClicked,
        modifier = modifier
    )
}

/**
 * Stateless form of the menu that takes plain values, so it can be called without a view model.
 */
@Composable
fun SideMenuItems(
    sessionState: SessionState,
    simpleUserData: SimpleUserData,
    inkBalance: Int?,
    hasNewPromotion: Boolean,
    onProfileThumbClicked: () -> Unit,
    onSignUpLogInButtonClicked: () -> Unit,
    onInkShopMenuClicked: () -> Unit,
    onFreeInkMenuClicked: () -> Unit,
    onRedeemCodeMenuClicked: () -> Unit,
    onEventsMenuClicked: () -> Unit,
    onNewsMenuClicked: () -> Unit,
    onMerchShopMenuClicked: () -> Unit,
    onSettingsMenuClicked: () -> Unit,
    onHowToPublishMenuClicked: () -> Unit,
    onHelpMenuClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold has an empty top bar. The caller's modifier goes to MenuContent, not to the
    // Scaffold, with the Scaffold's inner padding added after it.
    Scaffold(
        topBar = {},
    ) { innerPadding ->
        MenuContent(
            modifier = modifier.padding(innerPadding),
            sessionState = sessionState,
            simpleUserData = simpleUserData,
            inkBalance = inkBalance,
            onProfileThumbClicked = onProfileThumbClicked,
            onSettingsMenuClicked = onSettingsMenuClicked,
            onSignUpLogInButtonClicked = onSignUpLogInButtonClicked,
            onFreeInkMenuClicked = onFreeInkMenuClicked,
            onRedeemCodeMenuClicked = onRedeemCodeMenuClicked,
            hasNewPromotion = hasNewPromotion,
            onEventsMenuClicked = onEventsMenuClicked,
            onNewsMenuClicked = onNewsMenuClicked,
            onMerchShopMenuClicked = onMerchShopMenuClicked,
            onHowToPublishMenuClicked = onHowToPublishMenuClicked,
            onHelpMenuClicked = onHelpMenuClicked,
            onInkShopMenuClicked = onInkShopMenuClicked,
        )
    }
}

/**
 * One menu entry. enabled is passed on to PaywallSheet as given and defaults to false.
 */
@Composable
fun MenuItemRow(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit,
    title: String,
    badge: Int?
) {
    // PaywallSheet draws the row and receives an optional trailing content lambda.
    PaywallSheet(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        title = title,
        titleColor = AppTheme.colors.textColorTertiary,
        content = if (badge != null) {{
            // Only a null badge hides the badge. For example, badge = 3 shows "3", and badge = 0
            // still shows "0".
            Badge(
                modifier = Modifier.padding(end = AppTheme.spacing.medium),
                containerColor = MaterialTheme.colorScheme.brandColorPrimary,
                content = { Text(badge.toString()) }
            )
        }} else null
    )
}

/**
 * Shows the signed-in user. A 56dp picture sits on the left, and a column on the right uses
 * weight(1f) to take the rest of the row's width.
 */
@Composable
fun UserInfo(
    simpleUserData: SimpleUserData,
    displayLine: String,
    onProfileThumbClick: () -> Unit,
    onInkShopMenuClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller sets the size and click handling. ProfileImage then adds the circular clip.
        ProfileImage(
            imageUrl = simpleUserData.profilePicUrl,
            modifier = Modifier
                .size(56.dp)
                .clickable { onProfileThumbClick() },
            shape = CircleShape
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The name stays on one line and ends with an ellipsis when it is wider than the
            // weighted column.
            Text(
                text = simpleUserData.displayName,
                color = AppTheme.colors.textColorTertiary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.height(4.dp))
            // factory creates the TextView once. update runs again on recomposition, which keeps
            // the text in step when simpleUserData changes.
            AndroidView(
                factory = { context -> TextView(context).apply { text = simpleUserData.displayName } },
                modifier = Modifier,
                update = { view -> view.text = simpleUserData.displayName }
            )
            Spacer(Modifier.height(6.dp))
            // The whole row is clickable, so tapping either the ink icon or the balance text calls
            // onInkShopMenuClick.
            Row(
                modifier = Modifier.clickable { onInkShopMenuClick() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding is applied after size, so the 4dp is taken from inside the 16dp box,
                // leaving a 12dp-wide icon. The same drawable is used as both model and
                // placeholder.
                RemoteImage(
                    modifier = Modifier
                        .size(16.dp)
                        .padding(end = 4.dp),
                    model = R.drawable.ink_drop_16,
                    imageFormat = ImageFileFormat.NONE,
                    contentDescription = null,
                    placeholder = R.drawable.ink_drop_16
                )
                // The text shows displayLine exactly as ProfileSection built it, on a single line.
                Text(
                    text = displayLine,
                    color = AppTheme.colors.textColorTertiary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Sign-up call to action shown when there is no authorized session. The text comes from a string
 * resource id.
 */
@Composable
fun SignUpPrompt(
    titleResId: Int,
    modifier: Modifier = Modifier,
    onSignUpLogInButtonClicked: () -> Unit,
) {
    // The button is 48dp tall and as wide as its content.
    ActionButton(
        title = AndroidUtils.stringResource(titleResId),
        onClick = { onSignUpLogInButtonClicked() },
        modifier = modifier
            .height(48.dp)
            .wrapContentWidth()
    )
}

/**
 * Draws a remote picture clipped to the given shape, using a fixed placeholder drawable.
 */
@Composable
fun ProfileImage(
    imageUrl: String,
    modifier: Modifier,
    shape: Shape
) {
    // clip is appended after the caller's modifier, so it uses whatever size the caller set.
    // ContentScale.Crop fills those bounds and trims the overflow, so a non-square picture still
    // fills a circle.
    RemoteImage(
        modifier = modifier.clip(shape),
        model = imageUrl,
        imageFormat = ImageFileFormat.NONE,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        placeholder = R.drawable.googleg_standard_color_18
    )
}
