/*
 * Collects Compose UI helpers and plain utility functions in one package. The composables adapt
 * their parameters for lower-level pieces: SearchTextField forces a theme text color and draws its
 * decoration through TextFieldContent, while ActionDialog and PlaceholderTextField reshape their
 * inputs for PaywallComponents and UploadLargeHeaderPreview. The other functions do separate jobs:
 * they bind view data, apply translation responses to semantics nodes, filter layout entries by
 * key, test pointer and event-source conditions, pick an override size and attach Compose
 * diagnostics to a throwable. The only shared state is sharedSessionRepository, which
 * clearSharedSession fills the first time it runs.
 */
package app.resources13

import android.util.LongSparseArray
import android.view.MotionEvent
import android.view.translation.ViewTranslationResponse
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import badge.createBadgeUiModels
import com.lantania.model.layout.CommonContent
import com.lantania.ui.viewholder.CommonContentComicCardView
import app.ui.paywall.PaywallComponents
import app.ui.theme.AppColors
import app.ui.theme.ThemeDefaults
import ui.R
import app.resources17.SwitchContent

const val zeroConstA = 0
const val zeroConstB = 0
const val zeroConstD = 0
const val zeroConstE = 0
/**
 * Filled and cached by clearSharedSession on its first successful lookup; reading it before that
 * throws, so callers check isInitialized first.
 */
lateinit var sharedSessionRepository: vk.f1_2

/**
 * When singleLine is true, maxLines defaults to 1, otherwise to Int.MAX_VALUE. The same
 * interactionSource instance goes to both the field and its decoration, so both see the same
 * interactions.
 */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyleConfig: TextStyle = LocalTextStyle.current,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = d1.f2_2.b(h1.u_2.d),
    colors: TextFieldColors,
    cursorBrush: Brush,
    contentPadding: PaddingValues
) {
    val textColors = ThemeDefaults.current.textColorSecondary
    // merge lets the given TextStyle's specified values win, so the theme's secondary color
    // replaces any color in textStyleConfig.
    val updatedStyleConfig = textStyleConfig.merge(TextStyle(color = textColors))
    val coroutineScope = rememberCoroutineScope()
    m0.h_2.a(
        value,
        onValueChange,
        h0.o1_2.a(modifier, d1.q2_2.b, 0),
        enabled,
        readOnly,
        updatedStyleConfig,
        keyboardOptions,
        keyboardActions,
        singleLine,
        maxLines,
        minLines,
        visualTransformation,
        null,
        interactionSource,
        cursorBrush
    ) { innerTextField ->
        TextFieldContent(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            readOnly = readOnly,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding
        )
    }
}

/**
 * label is a string resource id; the text gets 22dp of space above it, 4dp below it and 16dp of
 * horizontal padding.
 */
@Composable
fun LabelText(label: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth().wrapContentHeight()
    ) {
        Spacer(modifier = Modifier.height(22.dp))

        Text(
            text = stringResource(id = label),
            color = ThemeDefaults.current.textColorTertiary,
            fontSize = 16.sp,
            fontWeight = l3.t_2.f
        )

        Spacer(modifier = Modifier.height(4.dp))
    }
}


@Composable
fun Divider() {
    // Fills all available space with a background at 0.7f alpha and places a 48dp progress spinner
    // inside it.
    Box(
        modifier = Modifier.fillMaxSize().background(d2.u_2.b(d2.u_2.b, 0.7f)),
        contentAlignment = w1.c_2.e
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = AppColors.loadingIndicator
        )
    }
}


@Composable
fun ActionDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    title: String,
    message: String? = null,
    @DrawableRes iconResId: Int? = null,
    action: (@Composable () -> Unit)? = null
) {
    val titleTextColor = ThemeDefaults.current.textColorPrimary
    // The icon slot exists only when a resource id is given; its null contentDescription leaves
    // the icon without an accessibility label.
    val icon: (@Composable () -> Unit)? = if (iconResId != null) {
        { Icon(painter = painterResource(iconResId), contentDescription = null) }
    } else {
        null
    }
    PaywallComponents(
        modifier = modifier.background(colorResource(R.color.background10)),
        onDismiss = onDismiss,
        title = title,
        titleTextColor = titleTextColor,
        message = message,
        icon = icon,
        action = action,
        maxLines = 2
    )
}


@Composable
fun PlaceholderTextField(
    previewUrl: String?,
    placeholder: String,
    modifier: Modifier = Modifier,
    previewMediaResId: Int?,
    fallbackDrawableResId: Int? = null,
    isVideo: Boolean = true,
    aspectRatio: Float = 2f,
    singleLine: Boolean = false,
    helperText: String? = null,
    onAction: ((String) -> Unit)?
) {
    val textFieldState = remember { mutableStateOf(previewUrl) }
    // The state is remembered once but overwritten on every recomposition, so it always holds the
    // latest previewUrl while the preview keeps the same state instance.
    textFieldState.value = previewUrl

    d1.j2_2.a(modifier.fillMaxWidth(), 0L, 0L, aspectRatio) {
        // isVideo is passed on as enabled and previewMediaResId as iconResId.
        UploadLargeHeaderPreview(
            iconResId = previewMediaResId,
            singleLine = singleLine,
            fallbackIconResId = fallbackDrawableResId,
            onAction = onAction,
            state = textFieldState,
            enabled = isVideo,
            helperText = helperText,
            placeholder = placeholder
        )
    }
}


fun CommonContentComicCardView.bindComicCard(data: CommonContent.ComicCard) {
    bgColor = data.bgColor
    bgImageUrl = data.bgImageUrl
    titleImageUrl = data.titleImageUrl
    title = data.title
    // Each badge list is converted with the card view's own context.
    topBadgeList = createBadgeUiModels(context, data.topBadgeList)
    bottomBadgeList = createBadgeUiModels(context, data.bottomBadgeList)
}


/**
 * Each response entry is skipped if any lookup along the chain yields null: the converted
 * translation, its text, the node found for the id, or that node's a.
 */
fun applyTranslationResponses(semanticsOwner: y1.e_2, response: LongSparseArray<ViewTranslationResponse>) {
    for (index in 0 until response.size()) {
        // The Long key is truncated with toInt() to match the node lookup's id type.
        val virtualId = response.keyAt(index)
        val translation = response.get(virtualId)?.let { x2.e0_2.c(it) } ?: continue
        val translatedText = translation.text ?: continue
        val traversableNode = semanticsOwner.e().b(virtualId.toInt()) as e3.q_2? ?: continue
        val semanticsNode = traversableNode.a ?: continue
        // Hands the translated text to the node's text substitution action, if it has one
        val action = semanticsNode.d.a.g(e3.l.l) as e3.a_2<(h3.h_2) -> Boolean>?
        action?.b?.invoke(h3.h_2(translatedText.toString()))
    }
}


/**
 * Keeps entries in their original order and drops every entry whose key a is in skippedKeys. A key
 * of 100 is itself never added. For keys [1, 100, 5, 1000], the check at the 100 looks two
 * positions ahead, finds 1000 and returns [1] without scanning the rest.
 */
fun filterVisibleItems(result: v1.a_2): ArrayList<v1.b_2> {
    val skippedKeys = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
    val layouts = result.a
    val itemCount = layouts.size
    var i = 0
    val out = ArrayList<v1.b_2>()
    while (i < itemCount) {
        val item = layouts[i] as v1.b_2
        i++
        if (item.a in skippedKeys) continue
        if (item.a == 100) {
            // A key of 100 drops the last kept entry, unless 1000 follows two entries later
            val lookahead = i + 1
            if (lookahead < itemCount && (layouts[lookahead] as v1.b_2).a == 1000) return out
            fy.n_2.I0(out)
        } else {
            out.add(item)
        }
    }
    return out
}


/**
 * True only when every bit of flag is set in source, since `and` binds tighter than `==`. A flag
 * of 0 always gives true.
 */
fun MotionEvent.hasSourceFlag(flag: Int): Boolean = source and flag == flag


/**
 * Returns false when d or its coordinates are null. Both bounds are inclusive, so a pointer
 * exactly on an edge counts as inside.
 */
fun x0.o0_2.isPointerInBounds(pointerId: Boolean): Boolean {
    val layoutCoordinates = d?.c() ?: return false
    val c = rs.z0.Q(layoutCoordinates)
    val offset = n(pointerId)
    // The offset packs x in the high 32 bits and y in the low 32 bits
    val x = Float.fromBits((offset shr 32).toInt())
    val y = Float.fromBits((offset and 0xffffffffL).toInt())
    return x in c.a_5..c.c && y in c.b..c.d
}


/**
 * Resolves the repository only when it is not cached yet, caches it, and calls b() only while its
 * i is true. Any Exception, including a failed cast during lookup, is swallowed.
 */
fun clearSharedSession() {
    try {
        (if (::sharedSessionRepository.isInitialized) sharedSessionRepository else (mi.g_2.d().b(vk.q_2::class.java) as vk.i_2).o.get() as vk.f1_2).apply { sharedSessionRepository = this }.takeIf { it.i }?.b()
    } catch (ignored: Exception) { }
}


fun contentLambda(isTop: Boolean, composer: ComposerImpl): p1.d_2 = p1.i_2.d(-210703925, SwitchContent(isTop), composer)


/**
 * For a p9.a_2 target, its m is returned unchanged. Otherwise the switch map turns the scale's
 * ordinal into 1 or 2, giving Int.MIN_VALUE or Int.MAX_VALUE, and any other mapped value throws
 * NoWhenBranchMatchedException.
 */
fun getOverrideSize(targetSize: com.bumptech.glide.d_2, size: p9.f_2): Int {
    val f = if (targetSize is p9.a_2) targetSize.m else {
        // Without a fixed size, the scale decides between the smallest and largest value
        when (t9.a_2.`$SwitchMap$r9$a_2`[size.ordinal]) {
            1 -> Int.MIN_VALUE
            2 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
    return f
}


/**
 * Returns false at once if a DiagnosticComposeException is already suppressed, so the diagnostics
 * are attached at most once. A non-empty a from keyOf is wrapped in a new
 * DiagnosticComposeException and attached. If keyOf throws, its exception is attached instead and
 * the result stays false.
 */
fun Throwable.attachDiagnostics(keyOf: () -> v1.a_2?): Boolean {
    var hasCollisions = false
    val exception = suppressedExceptions

    for (elem in exception) {
        if (elem is DiagnosticComposeException) return false
    }

    val diagnostics: Throwable? = try {
        val collisions = keyOf()
        if (collisions?.a?.isEmpty() == false) hasCollisions = true
        if (hasCollisions) DiagnosticComposeException(collisions!!)
        else null
    } catch (ex: Throwable) { ex }
    diagnostics?.let { addSuppressed(it) }
    return hasCollisions
}
