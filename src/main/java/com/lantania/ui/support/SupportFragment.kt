/*
 * Shows a creator's support screen: a collapsing header with goal progress, a description and top
 * supporters, a list of support items that loads more on scroll, and a bottom bar for supporting
 * the creator. createBinding binds the views by hand. initView wires the listeners and the
 * adapter. renderViewState turns view-model states into view contents, and handleSingleEvent runs
 * one-off events such as navigation, the sort sheet, toasts and list resets. The rest handles
 * injection: a lazily created component manager, a context wrapper, and the analytics and tracing
 * helpers assigned on attach.
 */
package com.lantania.ui.support

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.di.FragmentComponentImpl
import app.analytics2.AnalyticsHelper
import performance.PerformanceTraceHelper
import toast.Message
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.hilt2.InflaterContextWrapper
import app.holder.TaggedHolder
import app.resources2.ScreenIndex
import app.support.BottomBarLayoutListener
import app.support.HelpPopupFactory
import app.support.LayoutResources
import app.support.MoreLoadListener
import app.support.NavigateScreenAction
import app.support.OpenSortSheetAction
import app.support.ResetSupportList
import app.support.ScrollToTop
import app.support.ShowSupportScreen
import app.support.ShowToastAction
import app.support.StringResources
import com.lantania.R.style as StyleResources
import app.support.SupportActionConstants
import app.support.SupportAdapter
import app.support.SupportClickListener
import app.support.SupportHeaderOffsetListener
import app.support.SupportResultListener
import app.support.SupportUiEvent
import app.support.SupportViewModel
import app.support.UpdateLoadingLayout
import com.lantania.R.id as ViewIds
import app.transport.dispatch.Dispatcher
import app.ui.binding.ListScreenBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.lantania.analytics.Screen
import com.lantania.extensions.setMoreLoadingListener
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.extensions.toAmountString
import com.lantania.model.support.SupportItem
import com.lantania.model.support.SupportMeta
import com.lantania.ui.widget.StatusInfo as EmptyMessageType
import com.lantania.ui.widget.LoadingLayout
import com.lantania.ui.widget.ReadMoreTextView
import com.lantania.ui.widget.StatusLayout
import com.lantania.ui.widget.SupportGoalBar
import com.lantania.ui.widget.SupporterGroupView
import com.lantania.ui.widget.TapasRoundedImageView
import common.ValueFactory
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions as Preconditions2
import androidx.navigation.fragment.findNavController
import app.ui.base2.Success as ContentUiState
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading as LoadingUiState
import app.ui.base2.ValueHolder
import app.ui.base2.ViewModelFragment
import app.parcel.SortMenuSheet
import themes.AppServiceLocator
import app.timestamps.ImageBinder as ImageLoader
import viewbindings.HeaderBinding
import androidx.core.view.ViewCompat as ViewInsetsHelper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.support.SupportEvent
import paging.ModelPack
import windowinsets.WindowInsetsHandler

class SupportFragment :
    ViewModelFragment<ListScreenBinding, SupportUiEvent, SupportEvent, SupportViewModel>(), GeneratedComponentManager<Any>
{
    private val screenIndex = ScreenIndex(8)
    private val supportScreen = Screen.SUPPORT

    public override val viewModel: SupportViewModel by viewModels()

    private lateinit var adapter: SupportAdapter
    private lateinit var appBarOffsetChangedListener: SupportHeaderOffsetListener
    var popupWindow: PopupWindow? = null

    /**
     * The popup is built by the factory on the first read of value, not when the fragment is
     * constructed. It is internal so other code in the module can reach it.
     */
    internal val helpPopupLazy = lazy(HelpPopupFactory(this, 1))
    /**
     * Only the sort-sheet event reads this, and it casts the value to ArrayList. A factory result
     * of any other type would throw ClassCastException there.
     */
    private val sortSetLazy = lazy(ValueFactory(25))

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ListScreenBinding {
        // The view is inflated without attaching it to the container, because the fragment
        // machinery adds the root itself.
        val rootView = inflater.inflate(LayoutResources.fragment_support, container, false)

        // Each required view is looked up by id and cast with a nullable cast. A missing id throws
        // NullPointerException naming the resource, and a view of the wrong type throws
        // ClassCastException. Either way, a layout change fails as soon as the view is created
        // rather than later.
        val bottomCreatorName = ViewBindings.findChildViewById<View>(rootView, ViewIds.bottom_creator_name) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.bottom_creator_name)))
        val btnSupport = ViewBindings.findChildViewById<View>(rootView, ViewIds.btn_support) as FrameLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.btn_support)))
        val header = ViewBindings.findChildViewById<View>(rootView, ViewIds.header) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.header)))

        // Children of the header are looked up inside the header view
        val barGoal = ViewBindings.findChildViewById<View>(header, ViewIds.bar_goal) as SupportGoalBar? ?: throw NullPointerException("Missing required view with ID: ".plus(header.resources.getResourceName(ViewIds.bar_goal)))
        val description = ViewBindings.findChildViewById<View>(header, ViewIds.description) as ReadMoreTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(header.resources.getResourceName(ViewIds.description)))
        val divider = ViewBindings.findChildViewById<View>(header, ViewIds.divider) ?: throw NullPointerException("Missing required view with ID: ".plus(header.resources.getResourceName(ViewIds.divider)))
        val goalAmount = ViewBindings.findChildViewById<View>(header, ViewIds.goal_amount) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(header.resources.getResourceName(ViewIds.goal_amount)))
        // The header root must be a ConstraintLayout, or this cast throws.
        val headerRoot = header as ConstraintLayout
        val title = ViewBindings.findChildViewById<View>(header, ViewIds.title) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(header.resources.getResourceName(ViewIds.title)))
        val supporterGroup = ViewBindings.findChildViewById<View>(header, ViewIds.view_supporter_group) as SupporterGroupView? ?: throw NullPointerException("Missing required view with ID: ".plus(header.resources.getResourceName(ViewIds.view_supporter_group)))
        val headerBinding = HeaderBinding(headerRoot, barGoal, description, divider, goalAmount, title, supporterGroup, 4)

        val imgThumb = ViewBindings.findChildViewById<View>(rootView, ViewIds.img_thumb) as TapasRoundedImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.img_thumb)))
        val layoutToolbar = ViewBindings.findChildViewById<View>(rootView, ViewIds.layout_toolbar) as AppBarLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.layout_toolbar)))
        val loadingLayout = ViewBindings.findChildViewById<View>(rootView, ViewIds.loading_layout) as LoadingLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.loading_layout)))
        val recyclerView = ViewBindings.findChildViewById<View>(rootView, ViewIds.recycler_view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.recycler_view)))
        // The inflated root must be a CoordinatorLayout, or this cast throws.
        val root = rootView as CoordinatorLayout
        val statusLayout = ViewBindings.findChildViewById<View>(rootView, ViewIds.status_layout) as StatusLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.status_layout)))
        val toolbar = ViewBindings.findChildViewById<View>(rootView, ViewIds.toolbar) as MaterialToolbar? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(ViewIds.toolbar)))

        // The views are passed by position, so the argument order must follow the
        // ListScreenBinding constructor.
        val listBinding = ListScreenBinding(root, bottomCreatorName, btnSupport, headerBinding, imgThumb, layoutToolbar, loadingLayout, recyclerView, statusLayout, toolbar)
        // The insets listener is installed before the binding is returned, so it is already in
        // place when the view is first attached and insets are dispatched.
        ViewInsetsHelper.setOnApplyWindowInsetsListener(root, WindowInsetsHandler(6, this, listBinding))
        return listBinding
    }

    override fun initView(binding: ListScreenBinding, savedInstanceState: Bundle?) {
        // The listener is created here because onDestroyView reads this lateinit field to remove
        // it. The assignment has to happen before that call.
        appBarOffsetChangedListener = SupportHeaderOffsetListener(this)

        val bottomBar = binding.contentFrame
        // The bottom bar starts hidden. renderViewState slides it in only when the loaded meta
        // says the viewer is not the owner.
        bottomBar.setVisibility(View.GONE)
        bottomBar.setOnDebounceClickListener(SupportClickListener(this, 2))

        val recyclerView = binding.recyclerView
        adapter = SupportAdapter(recyclerView, viewLifecycleOwner.lifecycle, TaggedHolder(this, 15))
        // Scroll-state restoration waits until the adapter holds items. A restored position is
        // therefore not lost while the list is still empty before the first submitList.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(SupportClickListener(this, 0))
        toolbar.setOnDebounceMenuItemClickListener(Dispatcher(this, 8))
        binding.appBar.addOnOffsetChangedListener(appBarOffsetChangedListener)

        recyclerView.setAdapter(adapter)
        recyclerView.setMoreLoadingListener(1, MoreLoadListener(this, 0))
    }

    /**
     * EMPTY draws nothing and instead reports back to the view model. Loading shows the loading
     * status and hides the bar. Content fills the header and the list. Failure is ignored here.
     */
    override fun renderViewState(state: ValueHolder) {
        when (state) {
            EmptyUiState.EMPTY -> {
                // The empty state is turned into an action for the view model, with no change to
                // the views.
                viewModel.dispatch(ShowSupportScreen(false))
            }
            is LoadingUiState -> {
                // The binding is null between onDestroyView and the next createBinding, so states
                // that arrive then are dropped.
                val b = binding
                if (b != null) {
                    b.statusLayout.status = EmptyMessageType.LOADING
                    hideCreatorBar()
                }
            }
            is ContentUiState<*> -> {
                val b = binding
                if (b != null) {
                    val statusLayout = b.statusLayout
                    // The status is cleared first. It may be set again to the no-support message
                    // further down if the list turns out empty.
                    statusLayout.status = EmptyMessageType.NONE

                    b.loadingLayout.visibility = View.GONE

                    // These casts are safe casts. If the data is not a ModelPack, or its meta is
                    // not a SupportMeta, the header is left unchanged, but the list below is still
                    // submitted.
                    val meta = (state.data as? ModelPack)?.meta as? SupportMeta
                    if (meta != null) {
                        val b2 = binding
                        if (b2 != null) {
                            ImageLoader.loadImage(b2.coverImage, meta.creator.profileImageUrl)

                            val header = b2.innerBinding
                            val nameView = header.title
                            nameView.text = meta.creator.displayName

                            val barGoal = header.goalBar
                            // Visibility is set first and then tested, so max and progress are
                            // only bound when the goal is enabled.
                            barGoal.visibility = if (meta.isGoalEnabled) View.VISIBLE else View.GONE
                            if (barGoal.visibility == View.VISIBLE) {
                                barGoal.max = meta.goalAmount
                                barGoal.progress = meta.currentAmount
                            }

                            val goalAmountView = header.goalAmount
                            goalAmountView.visibility = if (meta.isGoalEnabled) View.VISIBLE else View.GONE
                            if (goalAmountView.visibility == View.VISIBLE) {
                                // This builds the current amount followed by the goal postfix,
                                // with only the amount bold and in the secondary text colour.
                                // Wrapping the result in SpannedString hands the view an immutable
                                // copy.
                                goalAmountView.text = SpannableStringBuilder().apply {
                                    val spans = arrayOf(
                                        TextAppearanceSpan(goalAmountView.context, StyleResources.TapasBoldText),
                                        ForegroundColorSpan(AppServiceLocator.resolveColor(goalAmountView.context, android.R.attr.textColorSecondary))
                                    )
                                    // The builder is new, so start is 0 here. The spans still use
                                    // start, so they stay correct if text is ever added before the
                                    // amount.
                                    val start = length
                                    append(meta.currentAmount.toAmountString())
                                    var index = 0
                                    val spanCount = spans.size
                                    while (index < spanCount) {
                                        // Each style covers only the current amount, from start to
                                        // the length after appending it. For example, a
                                        // 5-character amount gets spans 0 to 5. With
                                        // INCLUSIVE_EXCLUSIVE, the postfix appended at index 5
                                        // stays unstyled.
                                        setSpan(spans[index], start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                        index++
                                    }
                                    append(goalAmountView.resources.getString(StringResources.format_support_goal_amount_postfix, meta.goalAmount.toAmountString()))
                                }.let { SpannedString(it) }
                            }

                            val readMoreView = header.description
                            readMoreView.setContentText(meta.description)

                            val dividerView = header.divider
                            // The divider and the supporter group are shown and hidden together,
                            // based on whether there are top supporters.
                            dividerView.visibility = if (meta.topSupporterList.isNotEmpty()) View.VISIBLE else View.GONE

                            val supporterGroup = header.supporterGroup
                            supporterGroup.visibility = if (meta.topSupporterList.isNotEmpty()) View.VISIBLE else View.GONE
                            if (supporterGroup.visibility == View.VISIBLE) {
                                supporterGroup.bindSupporters(meta.supporterNum, meta.topSupporterList)
                            }

                            // The click listener is set even when the group is GONE, and a GONE
                            // view receives no clicks.
                            supporterGroup.setOnDebounceClickListener(SupportClickListener(this, 1))

                            // The owner of the page never sees the support bar. Any other viewer
                            // sees it titled with the creator's name.
                            if (meta.isOwner) {
                                hideCreatorBar()
                            } else {
                                b2.titleView.text = getString(StringResources.format_support_creator, meta.creator.displayName)
                                val b3 = binding
                                if (b3 != null) {
                                    // Slide the support button in from below
                                    val contentFrame: View = b3.contentFrame
                                    // This skips the work when the bar is already fully shown, so
                                    // repeated content states do not replay the slide-in.
                                    if (contentFrame.visibility != View.VISIBLE || contentFrame.translationY != 0.0f) {
                                        contentFrame.visibility = View.VISIBLE
                                        // Animating needs a measured height. For example, with a
                                        // height of 120px the bar is placed 120px down and then
                                        // animates to 0 over 250ms. Before layout,
                                        // BottomBarLayoutListener is attached to run on the next
                                        // layout change instead.
                                        if (contentFrame.isLaidOut && !contentFrame.isLayoutRequested) {
                                            contentFrame.translationY = contentFrame.height.toFloat()
                                            contentFrame.animate().translationY(0.0f).setDuration(250).start()
                                        } else {
                                            contentFrame.addOnLayoutChangeListener(BottomBarLayoutListener())
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Unlike the meta above, this cast is not checked. Content data must be a
                    // ModelPack, or this throws ClassCastException, and the element type is
                    // trusted as SupportItem.
                    val list = (state.data as ModelPack).models as List<SupportItem>
                    adapter.submitList(list)
                    // This runs after NONE was set above, so an empty list leaves the no-support
                    // message showing.
                    if (list.isEmpty()) {
                        statusLayout.status = SupportActionConstants.noSupportMessage
                    }
                }
            }
            is Failure<*> -> Unit
        }
    }

    override fun handleSingleEvent(event: SupportUiEvent) {
        when (event) {
            is NavigateScreenAction -> {
                // The directions come ready-made from the view model and are run on this
                // fragment's controller.
                findNavController().navigate(event.directions)
            }
            is OpenSortSheetAction -> {
                val sort = event.sort
                // The sheet reads its title, current sort and menu set from these bundle keys, so
                // the key strings must match what SortMenuSheet expects. bundleOf picks each put
                // method from the value's runtime type.
                val menuSet = sortSetLazy.value as ArrayList<*>
                val titleResId = StringResources.filter

                val sheet = SortMenuSheet().apply {
                    arguments = bundleOf(
                        "KEY:TITLE-RES-ID" to titleResId,
                        "KEY:SELECTED-SORT" to sort,
                        "KEY:SORT-MENU-SET" to menuSet
                    )
                }
                // The sheet is shown on the parent fragment manager under a fixed tag.
                sheet.show(parentFragmentManager, "SHEET-SORT-MENU")
            }
            is ShowToastAction -> {
                showToast(Message(event.message.msgResId, event.message.msg))
            }
            ResetSupportList -> {
                // The app bar is expanded and the list cleared, so the reloaded list starts at the
                // top with a full header. Submitting null empties the adapter.
                binding?.appBar?.setExpanded(true)
                adapter.submitList(null)
            }
            is UpdateLoadingLayout -> {
                binding?.loadingLayout?.setVisibility(if (event.loading) View.VISIBLE else View.GONE)
            }
            ScrollToTop -> {
                // This jumps to the first item without animating.
                binding?.recyclerView?.scrollToPosition(0)
            }
        }
    }

    /**
     * This only acts while the bar is visible. A bar that has not been measured (height 0) has no
     * distance to slide, so it is hidden at once. Otherwise it slides down by its own height over
     * 250ms and becomes GONE when the animation ends. translationY is left at that height, which
     * is why the show path also checks translationY and starts the slide from the height.
     */
    private fun hideCreatorBar() {
        val b = binding ?: return
        val bottomBar: View = b.contentFrame
        if (bottomBar.visibility == View.VISIBLE) {
            if (bottomBar.height == 0) {
                bottomBar.visibility = View.GONE
                return
            }
            bottomBar.animate().translationY(bottomBar.height.toFloat()).setDuration(250).withEndAction { bottomBar.visibility = View.GONE }.start()
        }
    }

    override fun getPage(): String = ""
    override fun getTag2(): String = ""
    override fun getSection(): String = "creator"
    override fun getScreen(): Screen? = supportScreen

    /**
     * Double-checked locking. volatile makes a manager written under the lock visible to the
     * unlocked first check, and the inner check under componentLock ensures only one manager is
     * created even if several threads race.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Both onAttach overloads call injectFragment, and this flag makes injection happen only once
     * per instance.
     */
    private var injected = false

    internal var contextWrapper: InflaterContextWrapper? = null
    /**
     * This is read from the base context when the wrapper is first built. It decides whether
     * getContext may return the wrapper even after the base context is gone.
     */
    internal var disableGetContextFix = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The wrapper and the flag are set together, only on the first call, from the fragment's own
     * base context.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = InflaterContextWrapper(super.getContext(), this)
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * If the base context is null and the fix is not disabled, this reports null, as a detached
     * fragment would. Otherwise it returns the wrapper, building it first if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    /**
     * The `by viewModels()` delegate uses this property, so view models come from Hilt's factory,
     * which wraps the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun injectFragment() {
        if (!injected) {
            injected = true
            // The generated component must be a FragmentComponentImpl, or this cast throws. The
            // inherited helpers are then taken from the application component's providers.
            val appComponent = (generatedComponent() as FragmentComponentImpl).applicationComponent
            analyticsHelper = appComponent.ssoProvider.get() as AnalyticsHelper
            performanceTraceHelper = appComponent.performanceTraceHelperProvider.get() as PerformanceTraceHelper
        }
    }

    override fun onAttach(context: Context) {
        // In AndroidX, Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity. That means the overload below has usually already checked, wrapped and
        // injected, and the two calls after this one are then no-ops.
        super.onAttach(context)
        initContextWrapper()
        injectFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are registered in onCreate and tied to the fragment's own lifecycle, not
        // the view's. Results set while the view is absent are delivered once the fragment is
        // started. The index passed to each SupportResultListener selects which result it handles.
        setFragmentResultListener("SupportTutorialDialog", SupportResultListener(this, 0))
        setFragmentResultListener("KEY_SORT_MENU_SHEET", SupportResultListener(this, 1))
        setFragmentResultListener("KEY_SUPPORT_REPLY_WRITE_SHEET", SupportResultListener(this, 2))
        setFragmentResultListener("KEY_WRITE_SUPPORT_MESSAGE", SupportResultListener(this, 3))
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, because the binding is read here and
        // must still be available. This also keeps the app bar from holding this fragment's
        // listener after the view is gone.
        binding?.let { b ->
            b.appBar.removeOnOffsetChangedListener(appBarOffsetChangedListener)
        }
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned around a Hilt context wrapper, so views inflated through this
        // fragment's inflater see the fragment-scoped context.
        return inflater.cloneInContext(InflaterContextWrapper(inflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // A wrapper left from an earlier attach must belong to the same activity. Attaching the
        // same instance to a different activity throws IllegalStateException with this message.
        Preconditions2.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectFragment()
    }
}
