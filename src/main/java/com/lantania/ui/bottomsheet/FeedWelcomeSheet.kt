/*
 * Shows a feed welcome bottom sheet that the user can close only through its dismiss button. The
 * view model is scoped to the IdRes.feed navigation graph, so destinations in that graph share one
 * instance. The delegate resolves it lazily on first access, which happens on the button click, so
 * viewModelFactory must be injected before then.
 */
package com.lantania.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.lantania.base.BaseBottomDialogFragment
import com.lantania.ui.feed.FeedWelcomeViewModel
import com.lantania.ui.feed.IdRes
import com.lantania.ui.feed.databinding.SheetFeedWelcomeBinding
import javax.inject.Inject

class FeedWelcomeSheet: BaseBottomDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: SheetFeedWelcomeBinding

    private val viewModel: FeedWelcomeViewModel by navGraphViewModels(IdRes.feed) { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and outside taps do not close the sheet.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetFeedWelcomeBinding.inflate(inflater, container, false)

        binding.dismissButton.setOnClickListener {
            dismiss()
            // This runs after dismiss(), which works because the view model belongs to the
            // navigation graph rather than to this sheet.
            viewModel.dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
