/*
 * Builds a bottom sheet entirely from its arguments bundle: a title, an optional body and a list
 * of buttons laid out in a row or a column. onCreate reads cancelability and the request key.
 * onBindingReady then creates one MaterialButton per ButtonInfo, constrains each through a
 * ConstraintSet cloned from the inflated layout, and applies the set after all buttons are added.
 * Tapping a button posts a fragment result keyed by the request key, carrying the tapped
 * ButtonInfo, and dismisses the sheet.
 */
package com.lantania.ui.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.lantania.extensions.setOnDebounceClickListener
import kotlinx.parcelize.Parcelize
import app.parcel.ButtonOrientation as Orientation
import app.ui.base2.BaseBindingBottomSheet
import androidx.appcompat.R.attr as AttrIds
import androidx.viewbinding.ViewBinding
import com.lantania.R.style as StyleIds
import app.resources.ViewIds
import sheet.CommonSheetBinding
import com.lantania.extensions.dpToPx

class CommonBottomSheet : BaseBindingBottomSheet<CommonSheetBinding>() {

    /**
     * Set in onCreate and read by each click handler. It is both the result key and the key of the
     * ButtonInfo inside the result bundle.
     */
    lateinit var requestKey: String
    val firstButtonMargin = 30.dpToPx()
    val buttonMargin = 10.dpToPx()
    /**
     * Despite its name, this value is used only as each button's fixed height.
     */
    val buttonEndMargin = 50.dpToPx()

    /**
     * Subtypes differ only in button style. Being Parcelable lets the list travel in the arguments
     * and one item travel back in the result.
     */
    sealed interface ButtonInfo : Parcelable {
        val text: String

        @Parcelize
        data class FilledButtonInfo(
            override val text: String
        ) : ButtonInfo

        @Parcelize
        data class OutlinedButtonInfo(
            override val text: String
        ) : ButtonInfo

        @Parcelize
        data class NegativeButtonInfo(
            override val text: String
        ) : ButtonInfo
    }

    override fun getTheme(): Int = StyleIds.Theme_Tapas_New_BottomSheetDialog

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CommonSheetBinding = CommonSheetBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = arguments?.getBoolean("args.bottom.sheet.cancelable") ?: false
        // apply returns the non-null string, so the run fallback runs only when no request key was
        // passed, and the key then becomes "CommonBottomSheet".
        arguments?.getString("args.request.key")?.apply { requestKey = this } ?: run {
            requestKey = CommonBottomSheet::class.java.simpleName
        }
    }

    override fun onBindingReady(binding: ViewBinding, savedInstanceState: Bundle?) {
        val dataBinding = binding as CommonSheetBinding
        val bodyText = dataBinding.body
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
        arguments?.apply {
            dataBinding.title.text = getString("args.bottom.sheet.title")
            // The body is made visible only when its argument is present; otherwise the layout's
            // own visibility stands.
            getString("args.bottom.sheet.body")?.let {
                bodyText.text = it
                bodyText.isVisible = true
            }
            val buttonList = BundleCompat.getParcelableArrayList(
                this,
                "args.bottom.sheet.button.list",
                ButtonInfo::class.java
            )
            // With no buttons the method ends here, so the orientation argument is required only
            // when buttons exist.
            if (buttonList.isNullOrEmpty()) return
            val orientation =
                BundleCompat.getSerializable(
                    this,
                    "args.bottom.sheet.button.orientation",
                    Orientation::class.java
                ) ?: throw IllegalStateException("Button orientation is null")

            val rootView = dataBinding.root
            // Id of the view the next button is placed below
            var anchorId = ViewIds.body
            // Cloning keeps the constraints the inflated layout already gives the title and body;
            // the new buttons' constraints are added to this copy.
            val set = ConstraintSet()
            val horizontalButtonIds = arrayListOf<Int>()
            set.clone(rootView)
            buttonList.forEachIndexed { index, item ->
                buttonList.size
                // The style attribute is resolved through the themed wrapper context, so the
                // subtype alone decides the button's look.
                val button = MaterialButton(
                    ContextThemeWrapper(requireContext(), StyleIds.Theme_Tapas_New_BottomSheetDialog),
                    null,
                    when (item) {
                        is ButtonInfo.FilledButtonInfo ->
                            AttrIds.buttonBarPositiveButtonStyle

                        is ButtonInfo.OutlinedButtonInfo ->
                            AttrIds.buttonBarNeutralButtonStyle

                        is ButtonInfo.NegativeButtonInfo ->
                            AttrIds.buttonBarNegativeButtonStyle
                    }
                ).apply {
                    // ConstraintSet addresses views by id, so each runtime button needs a unique
                    // one before it is constrained.
                    id = View.generateViewId()
                    text = item.text
                    setOnDebounceClickListener {
                        setFragmentResult(requestKey, bundleOf(requestKey to item))
                        dismiss()
                    }
                }
                set.apply {
                    constrainWidth(button.id, ConstraintSet.MATCH_CONSTRAINT)
                    constrainHeight(button.id, buttonEndMargin)
                }
                when (orientation) {
                    // In a row, anchorId never changes, so every button sits the same
                    // firstButtonMargin below the body. Buttons after the first get buttonMargin
                    // at their start to keep a gap.
                    Orientation.HORIZONTAL -> {
                        set.apply {
                            connect(
                                button.id,
                                ConstraintSet.TOP,
                                anchorId,
                                ConstraintSet.BOTTOM,
                                firstButtonMargin
                            )
                            if (index != 0) {
                                setMargin(button.id, ConstraintSet.START, buttonMargin)
                            }
                            horizontalButtonIds += button.id
                        }
                    }

                    // In a column, each button hangs below the previous one. The first sits
                    // firstButtonMargin below the body, each later one sits buttonMargin below its
                    // predecessor, and all span the parent's width.
                    Orientation.VERTICAL -> {
                        set.apply {
                            connect(
                                button.id,
                                ConstraintSet.TOP,
                                anchorId,
                                ConstraintSet.BOTTOM,
                                if (index == 0) firstButtonMargin else buttonMargin
                            )
                            connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                            connect(button.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                        }
                        anchorId = button.id
                    }
                }
                rootView.addView(button)
            }
            if (orientation == Orientation.HORIZONTAL) {
                if (horizontalButtonIds.size > 1) {
                    // A chain needs at least two views; CHAIN_PACKED keeps the buttons together
                    // between the parent's edges.
                    set.createHorizontalChain(
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT,
                        horizontalButtonIds.toIntArray(),
                        null,
                        ConstraintSet.CHAIN_PACKED
                    )
                } else {
                    // A single button is pinned to both parent edges instead, which with its
                    // MATCH_CONSTRAINT width makes it span the row.
                    set.apply {
                        connect(
                            horizontalButtonIds.first(),
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        connect(
                            horizontalButtonIds.first(),
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                    }
                }
            }
            // This is applied last because the set only takes effect on children already added to
            // rootView.
            set.applyTo(rootView)
        }
    }

}
