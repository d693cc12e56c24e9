/*
 * Starts the episode activity in the caller's package with the input Bundle as extras, and returns
 * the result code and data unchanged as an ActivityResult.
 */
package episode

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

class EpisodeActivityContract : ActivityResultContract<Bundle, ActivityResult>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent().apply {
            // createRelative takes the package from context; the class name has no leading dot, so
            // it is used whole.
            component = ComponentName.createRelative(context, "com.lantania.ui.episode.EpisodeActivity")
            putExtras(input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
