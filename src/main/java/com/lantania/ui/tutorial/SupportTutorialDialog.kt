package com.lantania.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.n_2
import androidx.viewpager2.widget.b_2
import com.lantania.analytics.Screen
import com.lantania.extensions.setOnDebounceClickListener
import com.lantania.ui.tutorial.databinding.DialogSupportTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupportTutorialDialog : SupportTutorialDialogBase() {

    override fun getBackgroundRes() = android.R.color.transparent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogSupportTutorialBinding.inflate(inflater, container, false)
        binding.pager.run {
            adapter = n_2(1)
            // The adapter was just assigned, so this is never null. The let only narrows the type.
            adapter?.let {
                // The observer is tied to this adapter instance. Assigning a new pager adapter
                // later would leave it watching the old one.
                it.registerAdapterDataObserver(IndicatorCountObserver(binding, it))
            }
            registerOnPageChangeCallback(b_2(binding, 6))
        }
        // Debounced, so quick repeated taps do not call handleDismiss several times.
        binding.button.setOnDebounceClickListener {
            handleDismiss()
        }
        return binding.root
    }

    override val screen: Screen = Screen.DIALOG_TUTORIAL_SUPPORT

}
