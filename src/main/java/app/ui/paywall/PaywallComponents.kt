/*
 * Provides shared Compose pieces for the paywall and screen chrome: a divider line, a modal bottom
 * sheet with header and footer slots, a primary button and a top app bar. Each composable takes
 * its colours from LocalAppColors. Null or Unspecified parameters mean "use the default" and are
 * resolved to theme colours or Material defaults at composition, so callers pass only what they
 * change.
 */
@file:JvmName("PaywallComponents")

package app.ui.paywall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lantania.R
import theme.AppFontFamily
import theme.LocalAppColors

/** The actions of a [TopAppBar] that shows none. */
@JvmField
val defaultActions: @Composable RowScope.() -> Unit = {}

/**
 * A full-width one-pixel line in the theme's divider colour, between the groups of a menu.
 */
@Composable
fun ProgressIndicator() {
    // The colour is read from LocalAppColors during composition, so the line follows whatever
    // colours the nearest provider supplies.
    HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = LocalAppColors.current.divider)
}

/**
 * A bottom sheet on [backgroundColor] (the theme's surface when unspecified): the [header], the
 * [title] in [titleColor], the [subtitle] in [linkColor] (the theme's primary when unspecified),
 * the [footer], and a close button when [showClose]; [onClick] dismisses it. [height] > 0 fixes
 * the content's height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallSheet(
    modifier: Modifier,
    onClick: () -> Unit,
    showClose: Boolean = false,
    backgroundColor: Color = Color.Unspecified,
    title: String,
    titleColor: Color,
    subtitle: String?,
    linkColor: Color = Color.Unspecified,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    height: Float = 0f,
) {
    val colors = LocalAppColors.current
    // A swipe down or a tap on the scrim calls onClick, the same callback as the close button, so
    // both ways of dismissing reach the caller through one lambda.
    ModalBottomSheet(
        onDismissRequest = onClick,
        modifier = modifier.fillMaxWidth(),
        containerColor = if (backgroundColor == Color.Unspecified) colors.surface else backgroundColor,
    ) {
        // height is taken as dp, so 320f gives a 320.dp column. The default 0f, or any negative
        // value, adds no height modifier and lets the column wrap its content. Because the padding
        // comes after the height, it sits inside that height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (height > 0f) Modifier.height(height.dp) else Modifier)
                .padding(horizontal = 20.dp, vertical = 16.dp),
        ) {
            // The close button gets its own full-width row above the header, aligned to the end,
            // and shows the back-arrow drawable with no content description.
            if (showClose) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    IconButton(onClick = onClick, modifier = Modifier.align(Alignment.CenterEnd)) {
                        Icon(painterResource(R.drawable.ico_arrow_back), contentDescription = null)
                    }
                }
            }
            header()
            Text(
                text = title,
                style = TextStyle(color = titleColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily),
            )
            // A null subtitle skips the Text entirely instead of drawing an empty line.
            subtitle?.let {
                Text(
                    text = it,
                    style = TextStyle(color = if (linkColor == Color.Unspecified) colors.primary else linkColor, fontSize = 14.sp, fontFamily = AppFontFamily),
                )
            }
            footer()
        }
    }
}

/** A rounded button in the theme's primary colour with [text]. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    // RoundedCornerShape(30) means 30 percent of the shorter side, so a 40 dp tall button gets 12
    // dp corners.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(30),
        colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
    ) {
        // This Text sets no style, so it takes the button's content colour and the ambient text
        // style rather than AppFontFamily.
        Text(text)
    }
}

/**
 * The screens' top bar: the title ([title], else the string [titleRes]), a navigation button
 * ([navigationIcon], else the back arrow) that calls [onBack], and the [actions].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    modifier: Modifier? = null,
    titleRes: Int? = null,
    title: String? = null,
    navigationIcon: ImageVector? = null,
    onBack: () -> Unit = {},
    actions: (@Composable RowScope.() -> Unit)? = null,
    colors: TopAppBarColors? = null,
    windowInsets: WindowInsets? = null,
) {
    // The title prefers title over titleRes. With neither, titleRes?.let yields null and orEmpty
    // turns it into an empty string.
    val appColors = LocalAppColors.current
    // The call is qualified by package because this function has the same name TopAppBar and would
    // otherwise be chosen. Null modifier, actions, windowInsets and colors fall back to Modifier,
    // defaultActions, the Material insets, and Material colours with the theme background as
    // container.
    androidx.compose.material3.TopAppBar(
        title = {
            Text(
                text = title ?: titleRes?.let { stringResource(it) }.orEmpty(),
                style = TextStyle(color = appColors.titleText, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily),
            )
        },
        modifier = modifier ?: Modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                // Without navigationIcon the button shows the back-arrow drawable. The button is
                // shown in every case and calls onBack, whose default does nothing.
                if (navigationIcon != null) Icon(navigationIcon, contentDescription = null)
                else Icon(painterResource(R.drawable.ico_arrow_back), contentDescription = null)
            }
        },
        actions = actions ?: defaultActions,
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(containerColor = appColors.background),
    )
}
