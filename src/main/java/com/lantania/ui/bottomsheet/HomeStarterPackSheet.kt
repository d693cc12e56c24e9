/*
 * A bottom sheet that cannot be cancelled and sends its two button taps to a
 * HomeStarterPackViewModel shared with the home destination. The view model lives in the home back
 * stack entry's ViewModelStore, so the home screen and this sheet see the same instance. Home must
 * therefore be on the back stack when the view model is first read.
 */
package com.lantania.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lantania.base.BaseBottomDialogFragment
import com.lantania.extensions.setOnDebounceClickListener
import home.HomeStarterPackViewModel
import home.R
import home.databinding.SheetHomeStarterPackBinding
import javax.inject.Inject

class HomeStarterPackSheet : BaseBottomDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The view model is scoped to the back stack entry of the home destination.
    private val home = R.id.home
    /**
     * The lookup is lazy so the nav controller is only queried after the fragment is attached.
     * getBackStackEntry throws IllegalArgumentException if home is not on the back stack.
     */
    private val backStackEntry by lazy {findNavController().getBackStackEntry(home)}
    /**
     * Store, creation extras and factory all come from the home entry, so the instance outlives
     * this sheet and is cleared only with that entry.
     */
    private val viewModel: HomeStarterPackViewModel by createViewModelLazy(
        viewModelClass = HomeStarterPackViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the sheet do not dismiss it.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.sheet_home_starter_pack, container, false
        )
        // The binding is bound to the inflated root and kept only for wiring the listeners here.
        val binding = SheetHomeStarterPackBinding.bind(root)

        binding.btnClaim.setOnDebounceClickListener { viewModel.resumeReadingClick() }

        binding.btnDismiss.setOnDebounceClickListener { viewModel.dismissClick() }

        return root
    }
}
