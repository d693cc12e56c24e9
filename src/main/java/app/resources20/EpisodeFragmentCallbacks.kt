package app.resources20

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lantania.model.series.Comment

/**
 * The episode screen's callbacks: the comment screen's result (its top comments replace the shown
 * ones) and the window insets (the app bar clears the status bar).
 */
class EpisodeFragmentCallbacks(private val fragment: NovelBaseFragment<*, *>) :
    ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val comments = result.data?.getParcelableArrayListExtra<Comment>("topComments") ?: return
        val contentData = fragment.viewModel.contentData
        contentData.value?.let { contentData.value = it.copy(topComments = comments) }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        fragment.appBar.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        return insets
    }
}
