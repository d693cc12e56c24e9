/*
 * Builds a Compose screen where the user types a redeem code and submits it, with notices, a
 * separator line, a support link and a loading overlay. RedeemScreen collects the view model's
 * screen and error flows and passes plain values and callbacks to RedeemContent, which holds no
 * state of its own. The code text is read from the view model's LiveData, and every edit,
 * including the clear icon, goes back through updateRedeemCode. Submitting works through either
 * the bottom button or the keyboard's Done action; both clear focus and hand the current text to
 * onRedeem. While the screen state reports loading, a full-size box with a spinner is drawn after
 * the content and consumes all pointer input.
 */
package app.resources8

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.compose.ui.res.colorResource
import com.lantania.R
import androidx.compose.runtime.collectAsState
import components.TextFields
import components.TitleTopBar
import app.ui.base2.LoadingState
import theme.AppFontFamily
import theme.ErrorTextColor
import theme.LocalAppColors
import theme.SecondaryTextColor
import ui.appColors

@Composable
fun RedeemScreen(
    viewModel: RedeemCodeViewModel,
    onRedeem: (String) -> Unit,
    onBackPressed: () -> Unit,
    onContactClick: () -> Unit,
) {
    // The cast below assumes this flow only holds a RedeemCodeState; any other value makes
    // composition throw a ClassCastException.
    val screenState = viewModel.screenState.collectAsState()

    // Only isRedeemError is read from this state, and it drives the text field's error colours.
    val errorState = viewModel.uiStateFlow.collectAsState()

    RedeemContent(
        screenState = screenState.value as RedeemCodeState,
        redeemCode = viewModel.redeemCodeLiveData,
        onBackPressed = onBackPressed,
        onRedeem = onRedeem,
        updateRedeemCode = viewModel::updateRedeemCode,
        errorState = errorState.value,
        onContactClick = onContactClick

    )

}

@Composable
fun RedeemContent(
    screenState: RedeemCodeState,
    redeemCode: LiveData<String>,
    onBackPressed: () -> Unit,
    onRedeem: (String) -> Unit,
    updateRedeemCode: (String) -> Unit,
    errorState: RedeemCodeErrorState,
    onContactClick: () -> Unit
) {

    val focusManager = LocalFocusManager.current

    // observeAsState yields null until the LiveData has a value, so the field starts empty, which
    // also keeps the button disabled.
    val redeemCodeValue = redeemCode.observeAsState().value ?: ""

    val isError = errorState.isRedeemError

    // Only LoadingState.LOADING shows the overlay; every other value leaves the screen
    // interactive.
    val isLoading = screenState.loadingState == LoadingState.LOADING

    // Only emptiness is checked, so whitespace alone counts as content: a single space enables the
    // button.
    val buttonIsEnabled: Boolean = redeemCodeValue.isNotEmpty()

    // The background comes before the insets padding, so it also fills the area behind the system
    // bars; consuming the insets stops nested content from padding for them again.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.background10))
            .windowInsetsPadding(WindowInsets.systemBars)
            .consumeWindowInsets(WindowInsets.systemBars)
            .fillMaxWidth()
            .fillMaxHeight()
            .pointerInput(Unit) {
                // This loop lasts as long as the modifier and only observes events without
                // consuming them, so taps outside the field clear focus and still reach the views
                // under them.
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        if (event.type == PointerEventType.Press) {
                            // Remove focus from TextField when pressed outside
                            focusManager.clearFocus()
                        }
                    }
                }
            }
    ) {

        // The arguments are positional, so their order must match TitleTopBar's parameter list.
        TitleTopBar(
            Modifier.height(44.dp),
            R.string.redeem_title,
            TextStyle(
                color = appColors.titleText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            ),
            R.drawable.ico_arrow_back,
            Modifier.padding(horizontal = 18.dp),
            { onBackPressed() },
        )

        // weight(1f) gives this scrolling column all the height left between the top bar and the
        // button, so the notices scroll while the button stays at the bottom.
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .widthIn(max = dimensionResource(R.dimen.max_width))
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dim.padding_horizontal),
        ) {

            Spacer(Modifier.height(dim.height_24))

            // The field is controlled: its value always comes from the LiveData, so typed text
            // only appears once updateRedeemCode sends it back. The visual transformation only
            // changes what is displayed: typing "ab12" shows "AB12", but the stored value and the
            // one sent to onRedeem stay "ab12".
            TextFields.Outlined(
                value = redeemCodeValue,
                onValueChange = { tempRedeemCode ->
                    updateRedeemCode(tempRedeemCode)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                textStyle = LocalTextStyle.current.copy(fontSize = 14.sp, lineHeight = 18.sp),
                placeholder = {
                    if (redeemCodeValue.isEmpty()) {
                        // The title string is reused as the placeholder, and it shows only while
                        // the field is empty.
                        Text(text = stringResource(R.string.redeem_title))
                    }
                },
                trailingIcon = {
                    if (redeemCodeValue.isNotEmpty()) {
                        // Clearing goes through the same update callback as typing, so the view
                        // model sees the empty value and the button turns disabled.
                        IconButton(onClick = { updateRedeemCode("") }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                isError = isError,
                visualTransformation = VisualTransformation { text ->
                    TransformedText(AnnotatedString(text.text.uppercase()), OffsetMapping.Identity)
                },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    if (redeemCodeValue.isNotEmpty()) {
                        // Done submits only non-empty text, the same rule as the button's enabled
                        // state; focus is cleared either way.
                        onRedeem(redeemCodeValue)
                    }
                }),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = appColors.primary,
                    unfocusedTextColor = appColors.primary,
                    errorTextColor = ErrorTextColor,
                    focusedContainerColor = appColors.surface,
                    unfocusedContainerColor = appColors.surface,
                    errorContainerColor = appColors.surface,
                    cursorColor = appColors.primary,
                    focusedBorderColor = appColors.primary,
                    unfocusedBorderColor = appColors.outline,
                    focusedPlaceholderColor = appColors.disabled,
                    unfocusedPlaceholderColor = appColors.disabled,
                ),
                focusedBorderThickness = 1.dp,
                unfocusedBorderThickness = 1.dp,
            )

            Spacer(Modifier.height(dim.height_44))

            RedeemNotice(R.string.redeem_notice_1)

            Spacer(Modifier.height(dim.height_24))

            RedeemNotice(R.string.redeem_notice_2)

            Spacer(Modifier.height(dim.height_24))

            RedeemNotice(R.string.redeem_notice_3)

            Spacer(Modifier.height(dim.height_44))

            // Draws a full-width horizontal rule between the notices and the support link.
            RedeemHint()

            Spacer(Modifier.height(dim.height_44))

            ContactSupportLink(
                str = R.string.redeem_cs_button,
                onClick = onContactClick
            )
        }

        // Placed outside the scrolling column, so it stays visible however long the notices are.
        RedeemButton(
            modifier = Modifier
                .padding(start = dim.padding_horizontal, end = dim.padding_horizontal, bottom = 30.dp)
                .align(Alignment.CenterHorizontally)
                .widthIn(max = dimensionResource(R.dimen.max_width)),
            disabled = !buttonIsEnabled,
            onRedeem = remember(focusManager, onRedeem, redeemCodeValue) {
                { _: Context ->
                    focusManager.clearFocus()
                    onRedeem(redeemCodeValue)
                }
            },
        )
    }

    // The overlay is emitted as a sibling after the Column, so it is drawn over the content when
    // the caller's layout stacks its children.
    if (isLoading) {
        // Overlay that swallows touches while loading
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    awaitPointerEventScope {
                        while (true) {
                            // Every change of every event is consumed while loading, so taps,
                            // scrolls and presses on the content underneath have no effect.
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                }
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center),
                color = appColors.primary,
                strokeWidth = 4.dp,
                trackColor = appColors.onDisabled,
            )
        }
    }
}

@Composable
fun Divider(modifier: Modifier = Modifier) {
    // Draws a fixed 8 dp wide bar used as the bullet before each notice; the padding,
    // requiredHeight and wrapContentHeight chain sets where the 2 dp bar sits vertically rather
    // than how thick it is.
    Canvas(
        modifier = modifier
            .width(8.dp)
            .height(2.dp)
            .padding(top = 7.5.dp)
            .requiredHeight(2.dp)
            .wrapContentHeight(Alignment.CenterVertically)
    ) {
        // With no size given, drawRect fills the whole canvas area set by the modifiers above.
        drawRect(color = SecondaryTextColor)
    }
}

@Composable
fun RedeemNotice(@StringRes str: Int, modifier: Modifier = Modifier) {

    // Vertical centring lines the bullet up with the middle of the notice text, even when that
    // text wraps onto several lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Divider()

        Text(

            stringResource(str),

            style = TextStyle(

                color = SecondaryTextColor,

                fontSize = 11.sp,

                fontFamily = AppFontFamily,

                textAlign = TextAlign.Start,

            )
        )
    }
}

@Composable
fun RedeemHint(modifier: Modifier = Modifier) {

    // The colour is read here during composition because the Canvas draw lambda runs in a
    // DrawScope, where composition locals cannot be read.
    val color = LocalAppColors.current.divider

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
    ) {
        // Runs from the left to the right edge at the canvas's vertical centre, with drawLine's
        // default hairline stroke width.
        drawLine(
            color = color,
            start = Offset(0f, center.y),
            end = Offset(size.width, center.y)
        )
    }
}

@Composable
fun RedeemButton(
    modifier: Modifier,
    disabled: Boolean,
    onRedeem: (Context) -> Unit,
) {
    // The context is captured during composition and passed to onRedeem on each click.
    val context = LocalContext.current

    val colors = LocalAppColors.current

    Button(
        onClick = { onRedeem(context) },
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        enabled = !disabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            contentColor = colors.onPrimary,
            disabledContainerColor = colors.disabled,
            disabledContentColor = colors.onDisabled,
        ),
    ) {
        // Enabled and disabled states differ only in the colours chosen above; the label stays the
        // same.
        Text(text = stringResource(R.string.redeem_btn))
    }
}


@OptIn(ExperimentalTextApi::class)
@Composable
fun ContactSupportLink(
    @StringRes str: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val originalText = stringResource(str)

    val annotatedString = buildAnnotatedString {
        // The annotation below covers the whole text, from index 0 to its length.
        append(originalText)
        addUrlAnnotation(
            UrlAnnotation("feedback@mail.example"),
            start = 0, end = originalText.length
        )
    }

    // The click offset is ignored, so a tap anywhere on the text calls onClick.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = TextStyle(

            color = LocalAppColors.current.primary,

            fontSize = 12.sp,

            fontWeight = FontWeight.Bold,

            fontFamily = AppFontFamily,

            lineHeight = 16.sp,
        ),
        onClick = { onClick() },
    )
}
