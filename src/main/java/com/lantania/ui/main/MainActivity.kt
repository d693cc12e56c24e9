/*
 * Hosts the app's bottom-tab screen and turns launch intents, view-model events and nav commands
 * into tab selections and navigation. Each route first calls selectTab, which marks the change as
 * made in code and moves the bottom bar, then posts a direction, home, inbox or secondary
 * navigation to NavigationViewModel, whose direction and tab events this activity observes and
 * carries out. onNewIntent picks exactly one of four routes by checking the "type" extra, then the
 * data URI, then falling back to the what's-new check or loading home, and it checks for an invite
 * reward after every route. The bottom bar is wired once per fresh start or restore, and the
 * purchase service is registered in onCreate and unregistered on destroy.
 */
package com.lantania.ui.main

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEventSource
import app.analytics2.AnalyticsProvider
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.resource.ActionToCollection as createCollectionAction
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.bumptech.glide.NavigationUtils
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.buildWebViewEventUrl
import com.lantania.extensions.showNotificationSettings
import com.lantania.model.ads.GotInkType
import com.lantania.model.app.DeepLinkData
import com.lantania.model.app.DeepLinkType
import com.lantania.model.app.InviteCodeReward
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventPairsOf
import com.lantania.notification.PushNotification
import com.lantania.ui.widget.ToastHelper
import com.lantania.util.Event
import com.lantania.util.EventObserver
import com.lantania.viewerimagedownload.work.DiskCleanWorker
import compat.getParcelableCompat
import dagger.hilt.android.AndroidEntryPoint
import announcement.AnnouncementDialog
import announcement.SubAdCampaignAnnouncementDialog
import announcement.GotInkParameter
import announcement.ImageOnlyAnnouncementDialog
import com.lantania.model.app.Announcement
import announcement.WhatsNewDialog
import app.resources13.ActionToInkShop
import app.resources13.ActionToProfile
import app.resources13.ActionToSeries
import app.resources13.WebviewEventAction as ActionToWebView
import app.resources13.ActionToEpisode as HomeActionToEpisode
import app.resources13.ActionToGenreHome as HomeNavigationDirection
import host.InAppMessageContext
import listeners.InAppMessageHost
import listeners.ToastMessage
import javax.inject.Inject
import app.binding.NavigationBinding
import com.lantania.R as LibraryR
import app.coroutines3.ActionToEpisode
import app.resources2.ActionToSeriesDirections
import logging.Logger
import app.main.BottomNavVisibilityListener
import main.MainTabListener
import app.main.MainViewModel
import navigation.EventNavigation
import app.navigation.HomeNavigation
import app.navigation.InboxNavigation
import app.navigation.NavigationViewModel
import app.notification.push.NotificationSubType
import app.notification.push.NotificationType
import preference.PreferenceHelper
import com.lantania.extensions.customPropsOf
import com.lantania.R
import analytics.TiaraClickData as TiaraClick
import tiara.TiaraEvent

/**
 * Hilt injects workManager and preferenceHelper during super.onCreate, before the rest of onCreate
 * uses them; the overrides below (enabled, getSource, onNavCommand, canNavigateBack, exitToHome)
 * are what this activity supplies as message host and context.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
                     InAppMessageHost,
                     InAppMessageContext {

    companion object {
        const val initialValue = 0

        /** Home with the extras that onNewIntent and the invite-code check read; each may be null. */
        fun createIntent(
            context: android.content.Context,
            inviteCode: com.lantania.model.app.InviteCode?,
            deepLink: DeepLinkData?,
            pushNotification: PushNotification?,
        ) = createDefaultIntent(context).apply {
            // Extras use the exact keys onNewIntent reads; a null argument leaves its extra out.
            inviteCode?.let { putExtra("key:invite-code", it) }
            deepLink?.let { putExtra("type", "deepLink").putExtra("key:deep-link", it) }
            // Deep link and push both write the "type" extra, and this put comes last. If both are
            // passed, onNewIntent takes the notification route and the deep link is never read.
            pushNotification?.let { putExtra("type", "notification").putExtra("key:notification", it) }
        }

        /**
         * A bare intent with no extras or data, so onNewIntent falls through to the what's-new
         * check or loadHome.
         */
        fun createDefaultIntent(context: android.content.Context) = Intent(context, MainActivity::class.java)
    }

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    var counter = 0

    /**
     * Elapsed-realtime milliseconds of the last back press that showed the quit toast; 0 means no
     * earlier press, which exitToHome treats as a first press.
     */
    var lastBackPressedAt: Long = 0

    val mainViewModel: MainViewModel by viewModels()
    val navViewModel: NavigationViewModel by viewModels()
    /**
     * The first access inflates the layout and sets it as the content view, so onCreate touches
     * binding before anything looks up views or the nav host.
     */
    val binding: NavigationBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NavigationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Looks up the NavHostFragment inside the inflated layout, so it must not be read before
     * binding has set the content view; the cast throws if that container holds another fragment
     * type.
     */
    val navController: NavController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
    }
    override val enabled: Boolean? = true
    /**
     * Bottom bar menu ids in the same tab order as tabScreenIds; setupBottomNavigation uses them
     * to consume long-presses.
     */
    val tabMenuIds: List<Int> = listOf(
        R.id.home,
        R.id.community,
        R.id.library,
        R.id.inbox,
        R.id.more
    )
    /**
     * Root destination of each tab, matching tabMenuIds index for index.
     */
    val tabScreenIds: List<Int> = listOf(
        R.id.homeScreen,
        R.id.communityHomeScreen,
        R.id.libraryScreen,
        R.id.inboxScreen,
        R.id.moreScreen
    )
    /**
     * A single instance, so setupBottomNavigation can remove it before adding it and never
     * register it twice.
     */
    val navListener = BottomNavVisibilityListener(this)
    /**
     * Cleared by selectTab before it moves the bar, then read and re-armed by trackBottomTabClick,
     * so a tab change made in code is not tracked as a user click.
     */
    var trackTabClicks = true

    /**
     * Empty implementation, so every callback keeps the interface's default behaviour; onCreate
     * installs it as the in-app message manager's custom listener.
     */
    val brazeListener = object : IInAppMessageManagerListener {}

    /**
     * Maps a tab's menu id to an event name and sends that same name to two analytics providers;
     * an id outside the five tabs sends nothing.
     */
    fun trackTabClick(item: MenuItem) {
        val action = when (item.itemId) {
            R.id.home -> "home_tab_clicked"
            R.id.community -> "community_tab_clicked"
            R.id.library -> "library_tab_clicked"
            R.id.inbox -> "inbox_tab_clicked"
            R.id.more -> "more_tab_clicked"
            else -> null
        }

        action?.let {
            analyticsHelper.track(
                AnalyticsEvent(AnalyticsProvider.BRAZE, it),
                AnalyticsEvent(AnalyticsProvider.AMPLITUDE, it)
            )
        }
    }

    /**
     * Sends a click event labelled with the screen on top of the nav host, but only when the
     * selection did not come from selectTab.
     */
    fun trackBottomTabClick(item: MenuItem) {
        if (trackTabClicks) {
            (supportFragmentManager.findFragmentById(R.id.nav_host_container)
                ?.childFragmentManager
                ?.fragments
                ?.last() as? AnalyticsEventSource)
                ?.let {
                    val action = when (item.itemId) {
                        R.id.home -> "home_click"
                        R.id.community -> "community_click"
                        R.id.library -> "library_click"
                        R.id.inbox -> "inbox_click"
                        R.id.more -> "more_click"
                        else -> null
                    } ?: return

                    // The event carries the screen's label and description, the tab's action name,
                    // a bottom_tab click area and a user_action custom property of click.
                    val click = TiaraEvent.Data(
                        it.label,
                        it.description,
                        action,
                        click = TiaraClick("bottom_tab"),
                        customProps = customPropsOf(CustomPropsKey.USER_ACTION to "click")
                    )
                    (analyticsHelper as analytics.AnalyticsHelper).track(click)
                }
        }

        // Re-arms tracking after each handled call, so only the one selection made right after
        // selectTab goes untracked.
        trackTabClicks = true
    }

    /**
     * Called from onCreate on a fresh start and from onRestoreInstanceState after recreation, so
     * each activity instance wires the bar once.
     */
    fun setupBottomNavigation() {
        binding.apply {
            // Removing first keeps navListener registered at most once, even if setup runs again
            // on the same controller.
            navController.removeOnDestinationChangedListener(navListener)
            navController.addOnDestinationChangedListener(navListener)
            bottomNavigation!!.let { navView ->
                NavigationUI.setupWithNavController(navView, navController)
                // Set after setupWithNavController, so it replaces the selection listener that
                // call installed; every tab selection, whether tapped or made by selectTab, then
                // goes through MainTabListener.
                navView.setOnItemSelectedListener(MainTabListener(this@MainActivity))
                navView.setOnItemReselectedListener(MainTabListener(this@MainActivity))
                tabMenuIds.forEach {
                    // Returning true consumes each tab's long-press, so it triggers nothing
                    // further.
                    navView.findViewById<View>(it)?.setOnLongClickListener { true }
                }
            }
        }
    }

    /**
     * The same controller that showGotInkDialog navigates with.
     */
    override fun getSource(): NavController = navController

    /**
     * Maps a command id to a tab plus an optional follow-up navigation; ids not listed here only
     * reach the reset at the end.
     */
    override fun onNavCommand(@IdRes command: Int) {
        when (command) {
            // Opens the home tab, then asks home to show the premium comics genre home, tagged
            // with the home screen's name.
            R.id.dest_content_home_comics -> {
                selectTab(R.id.home)
                navViewModel.postHomeNavigation(
                    HomeNavigation(
                        navDirection = HomeNavigationDirection(
                            SeriesContentType.COMICS,
                            SeriesBrowseType.PREMIUM,
                            Screen.HOME_TAPAS.screenName
                        )
                    )
                )
            }

            R.id.dest_community -> selectTab(R.id.community)
            R.id.dest_more -> selectTab(R.id.more)
            R.id.dest_more_home -> {
                selectTab(R.id.more)
                binding.root.postDelayed({
                }, 100L)
            }

            // Selects library first, then posts the downloaded-series direction, which the
            // directionEvents observer in onCreate navigates.
            R.id.action_to_library_downloaded_episode -> {
                selectTab(R.id.library)
                navViewModel.postDirection(ActionOnlyNavDirections(LibraryR.id.action_to_library_downloaded_series))
            }
        }
        navCommand.commandId = 0
    }

    override fun canNavigateBack(): Boolean = true

    /**
     * Leaving from the root takes two presses within 3000 ms of elapsed realtime. For example, a
     * press at 10,000 ms shows the toast and is stored; a press at 12,500 ms (2,500 later) exits,
     * while one at 13,500 ms only shows the toast again and restarts the window.
     */
    override fun exitToHome() {
        val elapsedTime = SystemClock.elapsedRealtime()
        if (lastBackPressedAt > 0 && (elapsedTime - lastBackPressedAt) <= 3000) {
            val diskCleanWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(DiskCleanWorker::class.java).build()
            // With KEEP, a DiskCleanWorker that is already queued or running stays in place
            // instead of a second one being added.
            workManager.enqueueUniqueWork(
                "DiskCleanWorker",
                ExistingWorkPolicy.KEEP,
                diskCleanWorkRequest
            )
            // Removes the quit toast before leaving.
            ToastHelper.cancelToast()
            super.exitToHome()
        } else {
            lastBackPressedAt = elapsedTime
            ToastHelper.show(this, resources.getString(R.string.android_back_button_quit_toast))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set on the shared manager instance each time an activity is created.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(brazeListener)

        binding.apply {
            // Lets the layout's bindings read mainViewModel and observe its data with this
            // activity's lifecycle.
            lifecycleOwner = this@MainActivity
            viewModel = mainViewModel
            root.run {
                // Hands the insets back unchanged for the root view.
                ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> insets }
            }
        }

        // Each stream is observed through EventObserver with this activity as lifecycle owner; the
        // handlers only forward to the activity's own methods.
        mainViewModel.apply {
            event.observe(this@MainActivity, EventObserver { event ->
                showToast(event)
            })
            loading.observe(this@MainActivity, EventObserver { visible ->
                setLoadingVisible(visible)
            })
            // The value is a hidden flag, so the dialog opens only when it is false.
            whatsNewDialog.observe(this@MainActivity, EventObserver { hidden ->
                if (!hidden) WhatsNewDialog().show(
                    supportFragmentManager,
                    WhatsNewDialog::class.simpleName
                )
            })
            openUrlEvent.observe(this@MainActivity, EventObserver { url ->
                openUrl(url)
            })
            // A null got-ink payload is ignored.
            gotInk.observe(this@MainActivity, EventObserver { gotInk ->
                gotInk?.let { showGotInkDialog(it) }
            })
            navCommandEvent.observe(this@MainActivity, EventObserver { command ->
                onNavCommand(command)
            })
            announcementEvent.observe(this@MainActivity, EventObserver { announcement ->
                this@MainActivity.showAnnouncement(announcement)
            })
        }
        // Directions posted by any route, such as onNewIntent or onNavCommand, are navigated here
        // on the activity's controller; positionEvents likewise select a tab.
        navViewModel.directionEvents.observe(this@MainActivity, EventObserver { directions ->
            navController.navigate(directions)
        })
        navViewModel.positionEvents.observe(this@MainActivity, EventObserver { id -> selectTab(id) })

        // On recreation, onRestoreInstanceState wires the bar instead.
        if (savedInstanceState == null) setupBottomNavigation()

        // Registered on every create and unregistered when this lifecycle reaches ON_DESTROY, so
        // each instance pairs one register with one unregister.
        mainViewModel.purchaseService.run {
            register(this@MainActivity, mainViewModel)
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) unregister(this@MainActivity)
            })
        }
        // The launch intent is handled only on a fresh start, so a recreated activity does not
        // replay its push, deep link or invite reward.
        if (savedInstanceState == null) onNewIntent(intent)
    }

    /**
     * Up moves to the previous destination in the nav graph.
     */
    override fun onNavigateUp(): Boolean = navController.navigateUp()

    /**
     * Runs for the launch intent from onCreate and for every later intent delivered to this
     * activity; the when below picks one branch, then the invite-code check always runs.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        when {
            // Push route: a non-empty landingUrl is opened and the type is ignored; otherwise the
            // type picks a tab and a follow-up.
            intent.getStringExtra("type") == "notification" -> {
                intent.extras?.getParcelableCompat("key:notification", PushNotification::class.java)?.run {
                    if (!landingUrl.isNullOrEmpty()) openUrl(landingUrl)
                    else when (type) {
                        // A gift push opens inbox position 0 with no notification attached.
                        NotificationType.GIFT -> {
                            selectTab(R.id.inbox)
                            navViewModel.postInboxNavigation(
                                InboxNavigation(
                                    0,
                                    null
                                )
                            )
                        }

                        NotificationType.PROMOTION -> openUrl("lantania://events")
                        // Library and both subscription types open the library tab; the subtype
                        // then chooses series, episode or downloads, and any other subtype, null
                        // included, goes to wait-for-free.
                        NotificationType.LIBRARY, NotificationType.SUBSCRIPTION, NotificationType.SUBSCRIPTION_WOP -> {
                            selectTab(R.id.library)
                            when (subType) {
                                // A series push must carry seriesId, and an episode push must also
                                // carry episodeId; a null one throws. Both directions carry the
                                // PNM xref in their event pairs.
                                NotificationSubType.SERIES -> navViewModel.postDirection(
                                    ActionToSeriesDirections(
                                        xref = "PNM",
                                        eventPairs = eventPairsOf(
                                            "entry_path" to "notification",
                                            "xref" to "PNM"
                                        ),
                                        id = seriesId!!,
                                        helixId = trackingId,
                                        pushType = pushType
                                    )
                                )

                                NotificationSubType.EPISODE -> navViewModel.postDirection(
                                    ActionToEpisode(
                                        seriesId = seriesId!!,
                                        episodeId = episodeId!!,
                                        eventPairs = eventPairsOf(
                                            "entry_path" to "notification",
                                            "xref" to "PNM"
                                        )
                                    )
                                )

                                NotificationSubType.DOWNLOAD -> navViewModel.postDirection(
                                    ActionOnlyNavDirections(
                                        LibraryR.id.action_to_library_downloaded_series
                                    )
                                )

                                else -> navViewModel.postDirection(
                                    ActionOnlyNavDirections(
                                        LibraryR.id.action_to_library_wait_for_free
                                    )
                                )
                            }
                        }

                        // An inbox push opens position 1 without a notification.
                        NotificationType.INBOX -> {
                            selectTab(R.id.inbox)
                            navViewModel.postInboxNavigation(InboxNavigation(1, null))
                        }

                        // Inbox-message pushes open position 1 and support or activity pushes open
                        // position 2; these pass the push itself along with the position.
                        NotificationType.SUPPORT, NotificationType.INBOX_MESSAGE, NotificationType.ACTIVITY -> {
                            selectTab(R.id.inbox)
                            navViewModel.postInboxNavigation(
                                InboxNavigation(
                                    if (type == NotificationType.INBOX_MESSAGE) 1 else 2,
                                    this
                                )
                            )
                        }

                        // A friend-code push only notifies the view model and does no navigation.
                        NotificationType.FRIEND_CODE -> mainViewModel.onFriendCodeReceived()
                        else -> {
                        }
                    }
                }
            }

            // Deep-link route. Ids are read by position, so a link with too few ids throws inside
            // the try and is logged with its type and ids; the tab may already have been selected
            // by then.
            intent.getStringExtra("type") == "deepLink" -> intent.extras?.getParcelableCompat(
                "key:deep-link",
                DeepLinkData::class.java
            )?.let {
                try {
                    when (it.type) {
                        DeepLinkType.SERIES -> {
                            selectTab(R.id.home)
                            navViewModel.postHomeNavigation(
                                HomeNavigation(
                                    navDirection = ActionToSeries(
                                        id = it.ids[0],
                                        xref = "DLK",
                                        eventPairs = eventPairsOf(
                                            "entry_path" to "deeplink",
                                            "xref" to "DLK"
                                        )
                                    )
                                )
                            )
                        }

                        // Episode links need two ids: the series at index 0 and the episode at
                        // index 1.
                        DeepLinkType.EPISODE -> {
                            selectTab(R.id.home)
                            navViewModel.postHomeNavigation(
                                HomeNavigation(
                                    navDirection = HomeActionToEpisode(
                                        seriesId = it.ids[0],
                                        episodeId = it.ids[1],
                                        eventPairs = eventPairsOf(
                                            "entry_path" to "deeplink",
                                            "xref" to "DLK"
                                        ),
                                        xref = "DLK"
                                    )
                                )
                            )
                        }

                        // This is the one case that checks for a missing id. With no first id it
                        // shows the general error toast instead of throwing, and it never changes
                        // tab.
                        DeepLinkType.WEBVIEW_EVENT -> it.ids.getOrNull(0)
                            ?.let { eventId ->
                                navViewModel.postHomeNavigation(
                                    HomeNavigation(navDirection = ActionToWebView(buildWebViewEventUrl(eventId)))
                                )
                            } ?: showToast(ToastMessage(R.string.error_general))

                        // The first id is passed as the collection, with the default collection
                        // type.
                        DeepLinkType.COLLECTION -> {
                            selectTab(R.id.home)
                            navViewModel.postHomeNavigation(
                                HomeNavigation(
                                    navDirection = createCollectionAction(
                                        eventPairsOf(
                                            "entry_path" to "deeplink",
                                            "xref" to "DLK"
                                        ),
                                        CollectionType.Default,
                                        it.ids[0]
                                    )
                                )
                            )
                        }

                        // The first id is the profile to open from home.
                        DeepLinkType.USER -> {
                            selectTab(R.id.home)
                            navViewModel.postHomeNavigation(
                                HomeNavigation(navDirection = ActionToProfile(it.ids[0]))
                            )
                        }

                        // The same downloaded-series direction as the nav command and the DOWNLOAD
                        // push, posted after switching to library.
                        DeepLinkType.LIBRARY_DOWNLOAD -> {
                            selectTab(R.id.library)
                            navViewModel.postDirection(
                                ActionOnlyNavDirections(LibraryR.id.action_to_library_downloaded_series)
                            )
                        }

                        // Unlike the other home cases, no tab is selected before the ink-shop
                        // direction is posted.
                        DeepLinkType.INK_SHOP -> navViewModel.postHomeNavigation(
                            HomeNavigation(
                                navDirection = ActionToInkShop(
                                    eventPairsOf(
                                        "entry_path" to "deeplink"
                                    )
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    Logger.error("Invalid Deep-link data (${it.type}) = ${it.ids}")
                }
            } ?: throw IllegalAccessException()

            // URI route, taken only for intents without a recognised type extra.
            intent.data != null -> {
                var uri = intent.data!!
                // Any other scheme is rebuilt under lantania, so the first path segment becomes
                // the host. For example, path /menu/12/x/34 with query a=1 becomes host menu,
                // segments 12, x and 34, and query a=1.
                if (uri.scheme != "lantania") uri =
                    Uri.parse("lantania:/${uri.path}${if (uri.query != null) "?${uri.query}" else ""}")

                Logger.info("lantaniaUri = $uri")
                // Hosts not listed below are logged and otherwise ignored.
                when (uri.host) {
                    "menu" -> {
                        // Segment 0 is the content id and segment 2 is the episode id; a missing
                        // or non-numeric segment gives 0. With segments 12, x and 34 that is
                        // content 12 and episode 34.
                        val contentId: Long = uri.pathSegments.getOrNull(0).run {
                            this?.toLongOrNull() ?: 0L
                        }
                        val episodeId: Long = uri.pathSegments.getOrNull(2).run {
                            this?.toLongOrNull() ?: 0L
                        }

                        preferenceHelper.setBoolean("false", true)
                        preferenceHelper.setLong(episodeId, "1000")

                        // Content id 4 goes to the community tab through secondaryEvents, whose
                        // value is set directly rather than posted. Every other id, 0 included,
                        // goes to home with both ids.
                        if (contentId == 4L) {
                            selectTab(R.id.community)
                            navViewModel.secondaryEvents.value = Event(EventNavigation(contentId, episodeId))
                        } else {
                            selectTab(R.id.home)
                            navViewModel.postHomeNavigation(HomeNavigation(contentId, episodeId))
                        }
                    }
                    "community" -> selectTab(R.id.community)
                    "inbox" -> {
                        selectTab(R.id.inbox)
                        // Only the category "message" opens inbox position 1. Anything else,
                        // an empty path too, opens 0.
                        val category: String = uri.pathSegments.getOrNull(0) ?: ""
                        navViewModel.postInboxNavigation(
                            InboxNavigation(
                                position = if (category.contentEquals(
                                        "message"
                                    )
                                ) 1 else 0, notification = null
                            )
                        )
                    }

                    "notifications" -> showNotificationSettings()
                }
            }

            else -> {
                // Plain launch: home loads only when what's-new is not due. Otherwise the dialog
                // is shown and home is not loaded here.
                when {
                    !mainViewModel.whatsNewHelper.shouldShowWhatsNew() -> mainViewModel.loadHome()

                    else -> WhatsNewDialog().show(
                        supportFragmentManager,
                        WhatsNewDialog::class.simpleName
                    )
                }
            }
        }

        // Checked after every route. A positive reward shows the got-ink dialog with the amount
        // and with the consumer as its text; zero or less shows nothing.
        intent.extras?.getParcelableCompat("key:invite-code", InviteCodeReward::class.java)?.let {
            if (it.reward > 0) showGotInkDialog(
                GotInkParameter(
                    type = GotInkType.INVITE,
                    amount = it.reward,
                    text = it.consumer
                )
            )
        }
    }

    /**
     * The view model hears of the pause before the activity pauses, and of the resume only after
     * the activity has resumed, so the two mirror each other.
     */
    override fun onPause() {
        mainViewModel.onPause()
        super.onPause()
    }

    /**
     * This is where a recreated activity wires the bar, since onCreate skips that step when saved
     * state exists.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onResume()
    }

    /**
     * Clears trackTabClicks first so the selection this triggers is not tracked as a user tap;
     * setting selectedItemId then goes through the bar's item-selected listener.
     */
    fun selectTab(@IdRes id: Int) {
        trackTabClicks = false
        binding.bottomNavigation.selectedItemId = id
    }

    /** The loading layout of activity_main over the screen. */
    fun setLoadingVisible(visible: Boolean) {
        // If no view with that id exists, the call does nothing.
        findViewById<View>(R.id.layout_loading)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The home's announcement (MainViewModel.loadHome), shown only while the home tab is selected:
     * a sub-ad campaign's dialog, else the dialog with buttons when it has an action label, else
     * the image-only one.
     */
    fun showAnnouncement(announcement: Announcement) {
        // An announcement that arrives while another tab is selected is dropped, not queued.
        if (binding.bottomNavigation.selectedItemId != R.id.home) return
        trackScreen(Screen.DIALOG_ANNOUNCEMENT)
        when {
            // The sub-ad dialog reads the announcement under KEY:ANNOUNCEMENT and the other two
            // under Announcement; each dialog is shown with its own fragment tag.
            announcement.subAdCampaign != null -> SubAdCampaignAnnouncementDialog().apply {
                arguments = bundleOf("KEY:ANNOUNCEMENT" to announcement)
            }.show(supportFragmentManager, "dialog_subAdCampaign")
            announcement.actionBtnLabel.isNotBlank() -> AnnouncementDialog().apply {
                arguments = bundleOf("Announcement" to announcement)
            }.show(supportFragmentManager, "dialog_announcement")
            else -> ImageOnlyAnnouncementDialog().apply {
                arguments = bundleOf("Announcement" to announcement)
            }.show(supportFragmentManager, "dialog_image_only_announcement")
        }
    }

    /**
     * Navigates the activity's controller with the open_got_ink action and passes each parameter
     * field under its own argument key. The invite path in onNewIntent sets only type, amount and
     * text, so bonus, balance and visibility keep the parameter's defaults.
     */
    fun showGotInkDialog(parameter: GotInkParameter) {
        NavigationUtils.navigateSafely(
            getSource(),
            R.id.open_got_ink,
            bundleOf(
                "type" to parameter.type,
                "amount" to parameter.amount,
                "bonus" to parameter.bonus,
                "text" to parameter.text,
                "balance" to parameter.balance,
                "isBalanceVisible" to parameter.isBalanceVisible
            )
        )
    }
}
