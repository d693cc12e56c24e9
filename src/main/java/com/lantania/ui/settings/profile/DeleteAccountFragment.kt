/*
 * Shows the delete-account notice and drives deletion through fragment results and view-model
 * events. A result from the confirm dialog makes the view model fire the password-dialog event.
 * This fragment answers by opening the password dialog, and that dialog's result carries the
 * password into deleteAccount. Dialog events then either navigate to a destination or, for
 * action_to_more, set the activity's nav command and finish the activity.
 */
package com.lantania.ui.settings.profile

import android.os.Bundle
import android.text.style.BulletSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lantania.analytics.Screen
import com.lantania.util.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.binding5.TitleToolbarBinding as FragmentDeleteAccountBinding
import account.settings.ViewModelHiltFragment as DeleteAccountBaseFragment
import account.settings.DeleteAccountFragmentArgs
import account.settings.AccountLoadingViewModel as DeleteAccountViewModel
import account.settings.OpenDeleteAccountPasswordConfirm
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lantania.ui.base.BaseActivity
import androidx.navigation.NavOptions
import com.lantania.R

@AndroidEntryPoint
class DeleteAccountFragment : DeleteAccountBaseFragment<FragmentDeleteAccountBinding>() {

    private val viewModel: DeleteAccountViewModel by viewModels()
    private val args: DeleteAccountFragmentArgs by navArgs()

    override fun getScreen(): Screen = Screen.DELETE_ACCOUNT

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeleteAccountBinding {
        return FragmentDeleteAccountBinding.inflate(inflater, parent, false)
    }

    override fun initView(binding: FragmentDeleteAccountBinding, savedInstanceState: Bundle?) = binding.run {
        lifecycleOwner = viewLifecycleOwner
        viewModel = this@DeleteAccountFragment.viewModel

        // Layout: the description and a blank line, one bulleted line per notice array entry,
        // another blank line, warning1 on its own line, then warning2 followed by the prefix,
        // warning3 and warning4 in bold; a three-item notice array gives three bullet lines.
        titleText.text = buildSpannedString {
            appendLine(getString(R.string.desc_delete_account))
            appendLine()

            // Converted to pixels once and shared by every bullet.
            val gapWidth = resources.getDimensionPixelSize(R.dimen.default_bullet_gap_width)
            for (item in resources.getStringArray(R.array.delete_account_notice)) {
                // The span wraps the item and its newline, so each BulletSpan covers exactly one
                // paragraph.
                inSpans(BulletSpan(gapWidth)) {
                    appendLine(item)
                }
            }

            appendLine()
            appendLine(getString(R.string.desc_delete_account_warning1))
            append(getString(R.string.desc_delete_account_warning2))
            inSpans(TextAppearanceSpan(context, R.style.TapasBoldText)) {
                append(getString(R.string.the_prefix)) // Setting "The" in bold sentence
                append(getString(R.string.desc_delete_account_warning3))
                append(getString(R.string.desc_delete_account_warning4))
            }
        }

        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Observer
        viewModel.goBackEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().navigateUp()
            }
        )

        // The null argument opens the password dialog with an empty field; popping up to
        // deleteAccount with inclusive false keeps this fragment on the back stack.
        viewModel.requestDeleteAccountPasswordConfirmDialogEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The confirmation dialog is popped here: its own dismiss may come after this
                // answer and would pop the password dialog with it.
                findNavController().navigate(
                    OpenDeleteAccountPasswordConfirm(null),
                    NavOptions.Builder().setPopUpTo(R.id.deleteAccount, false).build()
                )
            }
        )

        // The delete button's confirmation dialog (OpenDeleteAccountConfirm); after the delete,
        // action_to_more (DeleteAccountNavigationHandler): the settings graph runs in an activity of
        // its own, so it leaves the activity and lands on the more tab.
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver {
            // ActionOnlyNavDirections is a data class, so comparing with a new instance matches
            // any event with the action_to_more id; if the activity is not a BaseActivity, nothing
            // happens.
            if (it == ActionOnlyNavDirections(R.id.action_to_more)) (activity as? BaseActivity)?.apply {
                navCommand.commandId = R.id.dest_more_home
                finish()
            } else findNavController().navigate(it as NavDirections)
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { showError(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so the listeners follow the fragment's lifecycle rather than its
        // view's; both keys must match those the two dialogs post.
        setFragmentResultListener("KEY_REQUEST_DELETE_ACCOUNT_CONFIRM_DIALOG") { _, _ ->
            viewModel.firePasswordConfirmDialogEvent.send()
        }

        setFragmentResultListener("KEY_REQUEST_DELETE_ACCOUNT_PASSWORD_CONFIRM_DIALOG") { _, result ->
            val password = result.getString("password")
            viewModel.deleteAccount(password)
        }
    }
}
