package androidx.room

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantania.R

/**
 * The help screen's "Contact us" button under its web page (app.resources11.WebViewScreen);
 * [onClick] opens the contact e-mail.
 */
@Composable
fun ContactButton(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.contact_us))
    }
}
