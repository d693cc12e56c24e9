package components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/**
 * A title bar: the [title] centred in [style], and the [icon] at the start, which calls
 * [onIconClick] (the back button).
 */
@Composable
fun TitleTopBar(
    modifier: Modifier,
    @StringRes title: Int,
    style: TextStyle,
    @DrawableRes icon: Int,
    iconModifier: Modifier,
    onIconClick: () -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        IconButton(onClick = onIconClick, modifier = iconModifier.align(Alignment.CenterStart)) {
            Icon(painterResource(icon), contentDescription = null)
        }
        Text(text = stringResource(title), style = style, modifier = Modifier.align(Alignment.Center))
    }
}
