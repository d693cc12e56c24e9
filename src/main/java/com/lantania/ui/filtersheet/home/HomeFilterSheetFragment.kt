package com.lantania.ui.filtersheet.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantania.domain.browse.FilterRequest
import com.lantania.domain.sendWithDelay
import com.lantania.model.browse.FilterSheetState
import com.lantania.model.browse.SeriesContentType
import com.lantania.ui.filtersheet.BaseFilterSheetFragment
import com.lantania.ui.filtersheet.R
import com.lantania.util.EventObserver

class HomeFilterSheetFragment : BaseFilterSheetFragment<HomeFilterViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Must be assigned before onViewCreated, or no request is sent at all.
     */
    lateinit var type: SeriesContentType
    /**
     * When null, only the content type is sent; otherwise it is sent with the type in a
     * FilterRequest.
     */
    var filterState: FilterSheetState? = null
    var dismissCallback: (() -> Unit)? = null

    /**
     * Built on first access, which happens when showSheetEvent fires or in onDestroyView.
     */
    private val dialog by lazy {
        BottomSheetDialog(requireContext(), DEFAULT_FLAG).apply sheet@{
            // Asks for the soft keyboard to be shown when the dialog window gets focus.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            val layout = LayoutInflater.from(context).inflate(R.layout.sheet_keyword_browse, null).apply {
                val inputKeyword = findViewById<AppCompatEditText>(R.id.input_keyword).apply {
                    // The lookup result is nullable, so the listener is only set if the field
                    // exists in the layout.
                    this?.setOnEditorActionListener(KeywordEditorActionListener(this, this@sheet, this@HomeFilterSheetFragment))
                }

                findViewById<MaterialButton>(R.id.btn_back)?.setOnClickListener(BackClickListener(this@sheet, this@HomeFilterSheetFragment))
                findViewById<MaterialButton>(R.id.btn_search)?.setOnClickListener(SearchClickListener(inputKeyword, this@sheet, this@HomeFilterSheetFragment))
                // The show listener gets the input field, which may be null if the layout has no
                // such view.
                this@sheet.setOnShowListener(DialogShowListener(inputKeyword))
            }
            setContentView(layout)
        }
    }

    override fun onEmptyFilter() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { dismissCallback?.invoke() })
        viewModel.showSheetEvent.observe(viewLifecycleOwner, EventObserver {
            // Height is set before show so the sheet opens at full height.
            setFullHeight(true)
            dialog.show()
        })

        // Nothing is requested until a content type has been assigned
        if (::type.isInitialized) {
            val state = filterState
            if (state == null) {
                viewModel.contentTypeChannel.sendWithDelay(type)
            } else {
                viewModel.filterChannel.sendWithDelay(FilterRequest(type, state))
            }
        }
    }

    override fun createViewModel(): HomeFilterViewModel {
        return ViewModelProvider(this, provideFactory()).get(HomeFilterViewModel::class.java)
    }

    override fun onDestroyView() {
        // The dialog is tied to requireContext, not to the view, so it is dismissed here rather
        // than being left open after the view is gone.
        if (dialog.isShowing) dialog.dismiss()
        super.onDestroyView()
    }
}
