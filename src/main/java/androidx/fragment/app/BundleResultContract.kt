package androidx.fragment.app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens a screen of the app for a result, with the Bundle as its extras (kind 8, the only one
 * used: the comment screen that the episode screen opens); the result comes back unchanged.
 */
class BundleResultContract(val kind: Int) : ActivityResultContract<Bundle, ActivityResult>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent().apply {
            component = ComponentName.createRelative(context, "com.lantania.ui.comment.CommentActivity")
            putExtras(input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
