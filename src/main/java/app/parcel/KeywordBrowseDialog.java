/*
 * Bottom sheet dialog for entering a keyword. onCreate sets the layout, wires the input's editor
 * action, a back button and a search button to handlers that receive this dialog, and then asks
 * for focus on the input once the dialog is shown. Every view lookup is null-checked, so a layout
 * that lacks one of these views leaves that piece unwired rather than failing.
 */
package app.parcel;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;

import account.settings.EditorActionHandler;
import app.binding.ActionClickListener;
import app.resources7.LayoutResources;
import app.resources7.ResourceIds;
import app.ui.click.ClickHandler;
import com.google.android.material.button.MaterialButton;
import com.lantania.extensions.ViewExtensionsKt;
import dialog.BaseBottomSheet;
import events.EventChannel;

public final class KeywordBrowseDialog extends BaseBottomSheet {
    public EventChannel viewModel;

    public KeywordBrowseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // show the keyboard as soon as the dialog opens
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // The content view must be set before the findViewById calls below, or they would find
        // nothing.
        setContentView(LayoutResources.sheet_keyword_browse);
        AppCompatEditText appCompatEditText = (AppCompatEditText) findViewById(ResourceIds.input_keyword);
        if (appCompatEditText != null) {
            appCompatEditText.setOnEditorActionListener(new EditorActionHandler(1, this, appCompatEditText));
        }
        MaterialButton backButton = (MaterialButton) findViewById(ResourceIds.btn_back);
        if (backButton != null) {
            ViewExtensionsKt.setOnDebounceClickListener(backButton, new ClickHandler(this, 13));
        }
        MaterialButton materialButton = (MaterialButton) findViewById(ResourceIds.btn_search);
        if (materialButton != null) {
            // The input is passed even when its lookup returned null, as it is to the show
            // listener below. The search handler and that listener must both cope with a null
            // input.
            ViewExtensionsKt.setOnDebounceClickListener(materialButton, new ActionClickListener(28, appCompatEditText, this));
        }
        setOnShowListener(new FocusOnShowListener(appCompatEditText));
    }
}
