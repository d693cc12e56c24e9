/*
 * Shows a two-button dialog for removing a single sign-on account. onCreateView inflates the
 * layout and stores its binding, and onViewCreated, which runs after it, attaches debounced
 * listeners to both buttons.
 */
package com.lantania.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.auth.HiltDialogBase
import app.auth.LayoutIds
import app.auth.RemoveAccountClickListener
import app.auth.SocialAuthViewModel
import com.lantania.extensions.setOnDebounceClickListener
import app.ui.binding2.ButtonPairBinding

class RemoveSingleSignOnAccountDialog : HiltDialogBase() {
    @JvmField
    var binding: ButtonPairBinding? = null
    /**
     * The owner lambda scopes the view model to the parent fragment, so this dialog must be shown
     * as a child fragment and shares that fragment's state.
     */
    val viewModel: SocialAuthViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.dialog_remove_sso_account, container, false)
            .also {
                binding = ButtonPairBinding.bind(it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion relies on onCreateView having already set the binding.
        with(binding!!) {
            primaryButton.setOnDebounceClickListener(
                RemoveAccountClickListener(this@RemoveSingleSignOnAccountDialog, 0)
            )
            secondaryButton.setOnDebounceClickListener(
                RemoveAccountClickListener(this@RemoveSingleSignOnAccountDialog, 1)
            )
        }
    }
}
