package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the given intent for a result (kind 4, the only one used: the Google sign-in screen that
 * the auth home opens); the result comes back unchanged.
 */
class IntentResultContract(val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
}
