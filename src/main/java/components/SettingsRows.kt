package components

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import theme.LocalAppColors

/** A settings section's label. */
@Composable
fun LabelText(@StringRes labelId: Int) {
    Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
        Spacer(modifier = Modifier.height(22.dp))
        Text(text = stringResource(labelId), color = LocalAppColors.current.disabled, fontSize = 16.sp)
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/** A row's icon: the drawable [iconRes] (any kind of drawable). */
@Composable
private fun RowIcon(@DrawableRes iconRes: Int) {
    AndroidView(
        factory = { ImageView(it) },
        update = { it.setImageResource(iconRes) },
        modifier = Modifier.size(24.dp),
    )
}

/**
 * A settings text field with the icon [caseIndex] before it: [value] as typed so far, [placeholder]
 * while empty, at most [maxLength] characters (longer input is not taken), [errorText] under it
 * while [isError]; every edit goes to [onValueChange].
 */
@Composable
fun PlaceholderTextField(
    value: String,
    placeholder: String,
    @DrawableRes caseIndex: Int,
    onValueChange: (CharSequence) -> Unit,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    errorText: String? = null,
    isError: Boolean = false,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowIcon(caseIndex)
        Spacer(modifier = Modifier.width(16.dp))
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= maxLength) onValueChange(it) },
            placeholder = { Text(placeholder) },
            singleLine = singleLine,
            isError = isError,
            supportingText = if (isError && errorText != null) ({ Text(errorText) }) else null,
            modifier = Modifier.weight(1f),
        )
    }
}

/** A settings row with the icon [caseIndex], the text [action] and the [trailing] content; a tap calls [onClick]. */
@Composable
fun ActionDialog(
    action: String,
    @DrawableRes caseIndex: Int,
    onClick: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RowIcon(caseIndex)
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = action, color = LocalAppColors.current.textPrimary, fontSize = 16.sp, modifier = Modifier.weight(1f))
        trailing?.invoke()
    }
}

/** A row's trailing switch showing [checked]; the row's tap toggles it. */
@Composable
fun rememberSwitchContent(checked: Boolean): @Composable () -> Unit =
    remember(checked) { { Switch(checked = checked, onCheckedChange = null) } }
