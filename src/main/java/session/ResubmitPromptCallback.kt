package session

import webview.BrowserWebViewClient

/**
 * Runs after a dialog answered a pending message. Kind 2: the form-resubmit prompt of [target]
 * (a BrowserWebViewClient) is over, so the next one may be shown.
 */
class ResubmitPromptCallback(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as BrowserWebViewClient).pendingResubmitMessage = null
        }
    }
}
