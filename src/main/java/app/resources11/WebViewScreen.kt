/*
 * Hosts a platform WebView inside Compose through AndroidView. The same onMailtoClick is used for
 * mailto links inside the page and for the contact button.
 */
package app.resources11

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.room.ContactButton
import lambdas.IndexedLambda

// Web view filling the remaining height, with the contact button below it.
@Composable
fun WebViewScreen(paddingValues: PaddingValues, backgroundColor: Int, javaScriptEnabled: Boolean, onMailtoClick: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        AndroidView(
            factory = remember(backgroundColor, javaScriptEnabled, onMailtoClick) {
                WebViewFactory(backgroundColor, javaScriptEnabled, onMailtoClick)
            },
            modifier = Modifier.weight(1f).fillMaxWidth(),
            update = remember { IndexedLambda(15) },
        )
        ContactButton(onMailtoClick)
    }
}
