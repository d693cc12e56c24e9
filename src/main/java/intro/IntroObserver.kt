package intro

import androidx.fragment.app.Fragment
import com.lantania.data.internal.TapasSharedPreference

/**
 * The intro has been shown: the app's first launch is over (the preference that the splash reads
 * to show its intro only on a first launch).
 */
fun Fragment.observeIntro() {
    val context = context?.applicationContext ?: return
    TapasSharedPreference(context).setFirstLaunch(false)
}
