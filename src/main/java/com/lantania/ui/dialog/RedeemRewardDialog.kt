/*
 * Shows a confirmation after a promo code is redeemed, filled from the promoCode navigation
 * argument. onCreateView picks the first message's wording from seriesCount, and the second
 * message, button label and destination from whether collectionId is set. The read button
 * dismisses the dialog and navigates to the collection or series, while close only dismisses.
 */
package com.lantania.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.lantania.base.BaseDialogFragment
import com.lantania.extensions.getHtmlSpannedString
import com.lantania.ui.navigation.ActionToCollection
import com.lantania.ui.navigation.ActionToSeries
import com.lantania.ui.promocode.R
import com.lantania.ui.promocode.databinding.DialogRedeemRewardBinding

class RedeemRewardDialog : BaseDialogFragment() {

    private lateinit var binding: DialogRedeemRewardBinding

    private val navArgs: RedeemRewardDialogArgs by navArgs()

    /**
     * The dialog dismisses before navigating. The collection branch asserts collectionId is
     * non-null, which isCollection guarantees; with no series the series branch navigates nowhere.
     */
    inner private class CheckButtonClickListener(val isCollection: Boolean) : View.OnClickListener {
        override fun onClick(v: View?) {
            dismiss()
            val direction = if (isCollection) {
                ActionToCollection(10, navArgs.promoCode.collectionId!!, false, false, false, null)
            } else {
                ActionToSeries(navArgs.promoCode.series?.id ?: return, null, "RD")
            }
            findNavController().navigate(direction)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRedeemRewardBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener {
            dismiss()
        }

        // A non-null collectionId marks a collection; this one flag drives message2, the button
        // label and the navigation target.
        val isCollection = navArgs.promoCode.collectionId != null

        // With more than one series, the collection wording gets the number of other series, so a
        // seriesCount of 3 passes 2. amount is both the plural selector and the number formatted
        // into it, and a missing series title becomes empty text.
        binding.message1.text = if (navArgs.promoCode.seriesCount > 1) {
            resources.getHtmlSpannedString(R.string.format_redeem_reward_message1_collection, resources.getQuantityString(R.plurals.free_episode, navArgs.promoCode.amount, navArgs.promoCode.amount), navArgs.promoCode.series?.title.orEmpty(), navArgs.promoCode.seriesCount - 1)
        } else {
            resources.getHtmlSpannedString(R.string.format_redeem_reward_message1_series, resources.getQuantityString(R.plurals.free_episode, navArgs.promoCode.amount, navArgs.promoCode.amount), navArgs.promoCode.series?.title.orEmpty())
        }
        binding.message2.setText(
            if (isCollection) R.string.dialog_desc2_redeem_reward_collection
            else R.string.dialog_desc2_redeem_reward_series
        )
        binding.readButton.let {
            it.setText(
                if (isCollection) R.string.check_it_out
                else R.string.read_now
            )
            // The listener gets the same flag as the label, so the text and the destination always
            // agree.
            it.setOnClickListener(CheckButtonClickListener(isCollection))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
