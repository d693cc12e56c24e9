/*
 * Base for the episode reader that hosts a novel or comic page fragment between an app bar and a
 * bottom bar. Subclasses supply the view model, both bars and setupContent. showContent adds the
 * page fragment once, and bindViewState recolors the root, system bars, toolbar and bottom bar
 * from the novel view mode. hideBottomBar and showBottomBar animate these bars and mirror barState
 * into the view model. insetsController is created in onAttach, and calls made before then skip
 * the system-bar changes.
 */
package app.resources20

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.BundleResultContract
import androidx.fragment.app.commit
import androidx.navigation.NavDirections
import androidx.viewbinding.ViewBinding
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ui.zoom.ScalableViewListener
import com.bumptech.glide.NavigationUtils
import com.google.android.material.R as MaterialR
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.lantania.extensions.backgroundColor
import com.lantania.extensions.openShareSheet
import com.lantania.extensions.primaryTextColor
import com.lantania.extensions.tertiaryTextColor
import com.lantania.extensions.titleTextColor
import com.lantania.extensions.uiMode
import com.lantania.model.series.EpisodeShare
import com.lantania.model.series.NovelSettings
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.series.SeriesType
import com.lantania.ui.bottomsheet.EpisodeMenuSheet
import com.lantania.ui.dialog.EpisodeTutorialDialog
import com.lantania.ui.widget.EpisodeBottomBar
import app.comic.pages.PageComicFragment
import androidx.navigation.fragment.findNavController
import app.novel.view.NovelPageFragment
import app.ui2.HiltFragment
import com.lantania.extensions.colorFromAttr as resolveColor

abstract class NovelBaseFragment<V : ViewBinding, VM : BaseEpisodeViewModel> :
    HiltFragment<V>(),
    ScalableViewListener {

    abstract val viewModel: BaseEpisodeViewModel
    abstract val appBar: AppBarLayout
    abstract val bottomBar: EpisodeBottomBar

    var animator: ViewPropertyAnimator? = null

    var insetsController: WindowInsetsControllerCompat? = null
    var episodeCompleted = false
    /**
     * The launcher is registered in a field initializer because fragments must register for
     * results before they are created.
     */
    val resultLauncher = registerForActivityResult(BundleResultContract(8), EpisodeFragmentCallbacks(this))

    abstract fun setupContent(series: Series)

    /**
     * The bars are shown only when the episode first becomes complete. For example, 99.5 followed
     * by 100 shows them once, and later updates at 100 do nothing because episodeCompleted is
     * already true.
     */
    fun onNavigationUpdated(navigation: SeriesNavigation) {
        val finished = navigation.lastReadEpisodePoint >= 100f
        if (!episodeCompleted && finished) {
            showBottomBar()
        }
        episodeCompleted = finished
    }

    open fun bindViewState(viewState: EpisodeViewState) {
        val settings = viewState.novelSettings
        if (settings != null) {
            val color = requireContext().getColor(settings.viewMode.backgroundColor())
            // Only DAY mode asks for light system bars, which use dark icons.
            applySystemBarColors(color, settings.viewMode == NovelSettings.ViewMode.DAY)

            // In night UI mode, only the root and the system bars take the view-mode color. The
            // app bar, toolbar and bottom bar keep their theme colors.
            if (requireContext().uiMode() == UI_MODE_NIGHT_YES) {
                return
            }

            appBar.setBackgroundColor(color)

            (appBar.children.firstOrNull { it is MaterialToolbar } as? MaterialToolbar)?.let { toolbar ->
                val primaryTextColor = toolbar.context.getColor(settings.viewMode.primaryTextColor())
                // SRC_IN replaces the icon colors with the primary text color but keeps each
                // icon's shape and alpha.
                val colorFilter = PorterDuffColorFilter(primaryTextColor, PorterDuff.Mode.SRC_IN)

                toolbar.setBackgroundColor(color)
                toolbar.setTitleTextColor(toolbar.context.getColor(settings.viewMode.tertiaryTextColor()))
                toolbar.setSubtitleTextColor(toolbar.context.getColor(settings.viewMode.titleTextColor()))
                toolbar.navigationIcon?.colorFilter =
                    colorFilter
                // Menu items without an icon are skipped.
                toolbar.menu?.let { menu ->
                    for (i in 0 until menu.size()) menu.getItem(i).icon?.colorFilter =
                        colorFilter
                }
            }

            with(bottomBar) {
                setBackgroundColor(context.getColor(settings.viewMode.backgroundColor()))
                with(binding) {
                    btnLike.applyViewMode(settings.viewMode)
                    btnComment.applyViewMode(settings.viewMode)
                    btnPrev.applyViewMode(settings.viewMode)
                    btnNext.applyViewMode(settings.viewMode)
                    btnSupport.applyViewMode(settings.viewMode)
                }
            }
        } else {
            // With no novel settings, the surface color is used, and light bars are requested
            // unless the device is in night mode.
            applySystemBarColors(
                requireContext().resolveColor(MaterialR.attr.colorSurface),
                requireContext().uiMode() != UI_MODE_NIGHT_YES
            )
        }
    }

    /**
     * The navigation bar gets the color directly, while the status bar only gets its appearance
     * flag.
     */
    fun applySystemBarColors(@ColorInt color: Int, isLightMode: Boolean) {
        requireBinding.root.setBackgroundColor(color)
        requireActivity().window.navigationBarColor = color
        insetsController?.let {
            it.isAppearanceLightStatusBars = isLightMode
            it.isAppearanceLightNavigationBars = isLightMode
        }

    }

    /**
     * barState makes repeated hide or show calls return early without restarting animations.
     */
    var barState = ToggleState.SHOW

    fun hideBottomBar() {
        if (barState == ToggleState.HIDE) {
            return
        }

        barState = ToggleState.HIDE

        with(viewModel) {
            barStateData.value = barState
            with(settingsData) {
                // The settings panel is closed only when it is open, so observers get no redundant
                // update.
                value?.let { if (it.showNovelSettings) value = it.copy(showNovelSettings = false) }
            }
        }

        insetsController?.let {
            // From API 35 both system bars are hidden, and on older versions only the status bars.
            // showBottomBar always shows both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                it.hide(WindowInsetsCompat.Type.systemBars())
            } else it.hide(WindowInsetsCompat.Type.statusBars())
        }

        // Any running app bar animation is cancelled first so the hide and show animations cannot
        // overlap. The negative measured height moves the bar fully above its position.
        animator?.cancel()
        appBar.clearAnimation()
        animator = appBar.animate()
            .translationY(-appBar.measuredHeight.toFloat())
            .setInterpolator(Interpolators.exit)
            .setDuration(175L)
            .withEndAction(ClearFieldTask(this, 0))

        with(bottomBar) {
            behavior.slideDown(this)
        }
    }

    fun showBottomBar() {
        if (barState == ToggleState.SHOW) {
            return
        }

        barState = ToggleState.SHOW
        viewModel.barStateData.value = barState

        insetsController?.let { it.show(WindowInsetsCompat.Type.systemBars()) }

        animator?.cancel()
        appBar.clearAnimation()
        animator = appBar
            .animate()
            .translationY(0f)
            .setInterpolator(Interpolators.enter)
            .setDuration(225L)
            .withEndAction(ClearFieldTask(this, 1))

        with(bottomBar) {
            behavior.slideUp(this)
        }
    }

    /**
     * Returns without sharing when the fragment is not attached to a context.
     */
    fun shareEpisode(data: EpisodeShare) {
        val context = context ?: return
        val shareText = getString(
            R.string.format_episode_share,
            data.episodeTitle,
            data.seriesTitle,
            data.episodeId.toString()
        )
        context.openShareSheet(shareText)
    }

    fun showContent(series: Series) {
        if (series.type != SeriesType.UNKNOWN) {
            // The container check stops a second page fragment from being added when one is
            // already there, for example after it is restored.
            if (childFragmentManager.findFragmentById(R.id.content_container) == null) {
                childFragmentManager.commit {
                    // setupContent runs inside the transaction before the add. Book types get
                    // NovelPageFragment, all other types get PageComicFragment, and each is tagged
                    // with its simple class name.
                    setupContent(series)
                    val fragment = if (series.type.isBook()) NovelPageFragment() else PageComicFragment()
                    add(
                        R.id.content_container,
                        fragment,
                        fragment::class.simpleName
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtain handle for WindowInsets
        requireActivity().window?.let { window ->
            insetsController = WindowInsetsControllerCompat(
                window,
                window.decorView
            ).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    /**
     * This method is final so subclasses cannot skip installing the insets listener on the
     * inflated root.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = super.onCreateView(inflater, container, savedInstanceState).also {
        ViewCompat.setOnApplyWindowInsetsListener(it, EpisodeFragmentCallbacks(this))
    }

    var returnFromAuth = false

    fun handleNavigation(direction: NavDirections) {
        when (direction.actionId) {
            R.id.open_episode_menu -> EpisodeMenuSheet().show(childFragmentManager, null)
            R.id.action_to_auth,
            R.id.action_to_episode_unlock -> {
                // returnFromAuth is set only before leaving for the sign-in or unlock screens.
                returnFromAuth = true
                NavigationUtils.navigateSafely(findNavController(), direction)
            }

            R.id.action_to_episode_tutorial ->
                EpisodeTutorialDialog().apply { arguments = direction.arguments }.show(
                    childFragmentManager,
                    "EpisodeTutorialDialog"
                )

            R.id.action_to_series -> with(findNavController()) {
                // Close the activity when there is no back stack entry to pop
                if (direction.arguments.getBoolean("backToSeries", false) && !popBackStack()) {
                    requireActivity().finish()
                }
                NavigationUtils.navigateSafely(this, direction)
            }

            // The comment screen opens through the result launcher with the direction's arguments
            // and no launch options.
            R.id.action_to_comment -> resultLauncher.launch(direction.arguments, null)
            else -> NavigationUtils.navigateSafely(
                findNavController(),
                direction
            )
        }
    }
}
