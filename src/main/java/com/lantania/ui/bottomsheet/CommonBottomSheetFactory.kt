/*
 * Creates a CommonBottomSheet and stores its title, optional body, button orientation, cancelable
 * flag, request key and buttons in the fragment's arguments bundle, where the sheet reads them
 * back.
 */
package com.lantania.ui.bottomsheet

import androidx.core.os.bundleOf
import app.parcel.ButtonOrientation

object CommonBottomSheetFactory {
    fun newInstance(
        title: String,
        body: String? = null,
        buttonOrientation: ButtonOrientation = ButtonOrientation.HORIZONTAL,
        buttons: List<CommonBottomSheet.ButtonInfo>,
        requestKey: String?,
        cancelable: Boolean = true
    ) = CommonBottomSheet().apply {
        arguments = bundleOf(
            "args.bottom.sheet.title" to title,
            "args.bottom.sheet.body" to body,
            "args.bottom.sheet.button.orientation" to buttonOrientation,
            "args.bottom.sheet.cancelable" to cancelable,
            "args.request.key" to requestKey
        )
        // The button list is added after bundleOf as a parcelable ArrayList copied from buttons;
        // arguments cannot be null here because the line above just set it.
        arguments?.putParcelableArrayList("args.bottom.sheet.button.list", ArrayList(buttons))
    }
}
