/*
 * Builds a bottom-sheet filter screen. createBinding inflates the layout and adds filterFragment
 * to the sheet container once, and initView wires the toolbar, sheet behavior, window insets,
 * view-model events and optional swipe handling. The sheet's state then follows
 * viewModel.filterState through sheetStateObserver, which is registered in onResume. sheetBehavior
 * and bottomSheetCallback are lateinit and set only in initView, so the observer and onDestroyView
 * rely on initView having run first. The ListStatus methods report size, page and loading straight
 * from the view model.
 */
package app.resources2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.resources7.FilterSheetCallback
import app.series.databinding.FilterSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantania.R
import com.lantania.extensions.setOnDebounceMenuItemClickListener
import com.lantania.util.EventObserver
import app.ui.base2.ViewBindingFragment
import toast.Message

abstract class FilterSheetFragment<T, FS : FilterContentFragment<*>> : ViewBindingFragment<FilterSheetBinding>(), ListStatus {

    lateinit var sheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheetCallback: FilterSheetCallback
    val sheetStateObserver = SheetStateObserver(this)

    abstract val viewModel: SeriesFilterViewModel
    abstract val filterFragment: FilterContentFragment<*>
    abstract val titleRes: Int
    abstract val menuResId: Int
    open val isSwipeEnabled: Boolean = false
    // Tracking names: tag, page and section of the page view.
    abstract val screenName: String
    abstract val description: String
    abstract val label: String

    /**
     * The tracking getters return the subclass's abstract strings unchanged.
     */
    override fun getTag2(): String = screenName
    override fun getPage(): String = description
    override fun getSection(): String = label

    /**
     * Count and emptiness read viewModel.items, and position is the current pagination page.
     */
    override fun getCount(): Int = viewModel.items.size
    override fun getPosition(): Int = viewModel.pagination.page
    override fun isEmpty(): Boolean = viewModel.items.isEmpty()
    /**
     * A null loadingState value counts as not loading, because only an exact true matches.
     */
    override fun isLoading(): Boolean = viewModel.loadingState.value == true

    fun onError(message: Any) = showToast(message as Message)

    final override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FilterSheetBinding {
        val primaryBinding = FilterSheetBinding.inflate(inflater, container, false)
        // After state restoration the child fragment manager can already hold the content
        // fragment, so the null check avoids adding a second copy.
        if (childFragmentManager.findFragmentById(R.id.bottom_filter_sheet) == null) {
            childFragmentManager.commit {
                add(R.id.bottom_filter_sheet, filterFragment, null)
            }
        }
        return primaryBinding
    }

    open fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder) {
        // no-op
    }

    open fun onMenuItemClick(item: MenuItem) {
        //no-op
    }

    override fun initView(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.apply {
            title = getString(titleRes)
            // A menuResId of zero means the subclass has no toolbar menu.
            if (menuResId != 0) {
                inflateMenu(menuResId)
            }
            setNavigationOnClickListener {
                // The navigation icon goes through the back dispatcher, so it gets the same back
                // handling as the system back action.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // The debounced listener forwards to the open hook and returns true to mark the click
            // as consumed.
            setOnDebounceMenuItemClickListener {
                this@FilterSheetFragment.onMenuItemClick(it); true
            }
        }
        bottomSheetCallback = FilterSheetCallback(binding.sheetBackground)
        val peekHeight = resources.getDimensionPixelOffset(R.dimen.default_bottom_sheet_peek_height)
        BottomSheetBehavior.from(binding.bottomFilterSheet).apply {
            // The base peek height is set without animation here; the insets listener below raises
            // it later, with animation, once the navigation bar height is known.
            setPeekHeight(peekHeight, false)
            addBottomSheetCallback(bottomSheetCallback)
            sheetBehavior = this
        }
        // For example, with a peek dimension of 64px and a 48px navigation bar, the sheet gets
        // 48px bottom padding and a peek of 112px, and the list's bottom padding becomes the
        // bottom-navigation height plus 48px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, { _, insets ->
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.bottomFilterSheet.setPadding(
                binding.bottomFilterSheet.paddingLeft,
                binding.bottomFilterSheet.paddingTop,
                binding.bottomFilterSheet.paddingRight,
                navigationBarHeight
            )
            sheetBehavior.setPeekHeight(navigationBarHeight + peekHeight, true)
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight,
                resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_view_height) + navigationBarHeight
            )
            // Returning the insets unchanged leaves them available to other views.
            insets
        })

        // Tapping the background behind the sheet collapses the sheet instead of closing the
        // screen.
        binding.sheetBackground.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Error events are shown as toasts through onError.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(this::onError))
        val navController = findNavController()
        // The controller is looked up once here and captured by the navigation observer.
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { navController.navigate(it) })
        // Swipe handling on list rows is attached only when a subclass turns isSwipeEnabled on.
        if (isSwipeEnabled) {
            ItemTouchHelper(
                LibrarySwipeCallback(
                    this@FilterSheetFragment,
                    requireContext()
                )
            ).attachToRecyclerView(binding.recyclerView)
        }
    }

    /**
     * The callback is removed before the view goes away so the behavior keeps no callback tied to
     * the old views; the method is final so subclasses cannot skip this.
     */
    final override fun onDestroyView() {
        sheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        // This runs on every resume, but LiveData ignores a second observe call with the same
        // observer and owner, so the observer is never added twice.
        viewModel.filterState.observe(viewLifecycleOwner, sheetStateObserver)
        super.onResume()
    }
}
