package app.binding

import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.lantania.extensions.hideSoftInput
import com.lantania.ui.auth.SignUpLogInFragment
import com.lantania.ui.episode.offline.OfflineEpisodeFragment
import com.lantania.ui.event.EventListFragment
import com.lantania.ui.purchase.InkShopFragment
import com.lantania.ui.recommendation.FavoriteGenreFragment
import com.lantania.ui.recommendation.RecommendationsFragment
import com.lantania.ui.settings.language.SettingsLanguageFragment
import com.lantania.ui.settings.profile.ChangePasswordFragment
import com.lantania.ui.settings.profile.DeleteAccountFragment
import com.lantania.ui.settings.profile.DeleteAccountPasswordConfirmDialog
import com.lantania.ui.support.supporter.SupporterListFragment
import com.lantania.ui.tag.SeriesByTagFilterSheetFragment
import com.lantania.ui.tag.SeriesByTagFragment
import com.lantania.ui.transaction.TransactionFragment
import com.lantania.ui.widget.BulletListLayout
import com.lantania.ui.widget.ComicContentView
import com.lantania.ui.widget.LayoutStatus
import com.lantania.ui.widget.ReadMoreTextView
import com.lantania.ui.widget.TopCommentsLayout
import app.ui.base2.TrackingViewModel
import app.resources20.BaseEpisodeViewModel as SubscribeViewModel
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

/**
 * The merged pieces of outside libraries (AppLovin's native ad view, Facebook's web dialog, device-auth
 * dialog and tool-tip popup, material's text-field end icons: types 5 to 11) call those libraries'
 * internal classes, which no served version has, and type 20 names a sandbox settings screen that stands
 * nowhere: they are not kept here; nothing in the app builds this listener with those types.
 *
 * One listener class serves many targets. mType picks the branch and the cast, so each type must
 * be paired with a target of the matching class or the cast throws. Any type outside 0–28 falls to
 * the last branch and is treated as a TransactionFragment.
 */
class DispatchingClickListener(
    @JvmField val mTarget: Any?,
    @JvmField val mType: Int
) : View.OnClickListener {

    // TransactionFragment's toolbar: the last branch.
    constructor(mTarget: Any?) : this(mTarget, -1)

    override fun onClick(v: View?) {
        when (mType) {
            0 -> {
                val vm = mTarget as TrackingViewModel
                // LOADING is written before onReload() runs, so any status that onReload writes
                // lands after it.
                vm.status.value = LayoutStatus.LOADING

                vm.onReload()
            }

            // Nullable cast with a safe call, so a null target makes this a no-op.
            1 -> (mTarget as SubscribeViewModel?)?.showSubscribe()

            2 -> with(mTarget as MaterialToolbar) {
                Navigation.findNavController(this).navigateUp()
            }

            3 -> with(mTarget as InkShopFragment) {
                welcomePopup?.dismiss()
                handleBackPress()
            }
            4 -> (mTarget as SettingsLanguageFragment).findNavController().navigateUp()
            12 -> with(mTarget as ComicContentView) {
                loadImage()
            }
            13 -> (mTarget as Function0<*>).invoke()
            14 -> with(mTarget as ReadMoreTextView) {
                // A null collapsed state ignores the click, and so does an already collapsed view.
                // When expanded, a toggle listener gets the event in place of the view collapsing
                // itself.
                val collapsed  = collapsed ?: return
                if (!collapsed) {
                    val listener = toggleListener
                    if (listener != null) {
                        listener.onToggle(collapsed)
                    } else {
                        setCollapsed(true)
                    }
                }
            }

            15 -> with(mTarget as BulletListLayout) {
                onLearnMoreButtonClicked?.invoke()
            }

            16 -> with(mTarget as TopCommentsLayout) {
                eventActions?.refresh()
            }

            17 -> (mTarget as ChangePasswordFragment).findNavController().navigateUp()
            18 -> (mTarget as DeleteAccountFragment).handleBackPress()
            19 -> (mTarget as DeleteAccountPasswordConfirmDialog).dismiss()
            21 -> (mTarget as OfflineEpisodeFragment).handleBackPress()
            22 -> (mTarget as FavoriteGenreFragment).findNavController().navigateUp()
            23 -> (mTarget as RecommendationsFragment).findNavController().navigateUp()
            24 -> with(mTarget as EventListFragment) {
                // The click is tracked before handleBackPress(), which may leave this screen.
                trackClick(actionName = "back_click")
                handleBackPress()
            }

            25 -> (mTarget as SupporterListFragment).findNavController().navigateUp()
            26 -> with(mTarget as SignUpLogInFragment) {
                requireActivity().hideSoftInput()
                (this).findNavController().navigateUp()
            }

            27 -> (mTarget as SeriesByTagFragment).handleBackPress()
            28 -> (mTarget as SeriesByTagFilterSheetFragment).collapseSheet(true)
            else -> (mTarget as TransactionFragment).handleBackPress()
        }
    }

}
