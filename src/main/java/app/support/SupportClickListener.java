package app.support;

import android.view.View;
import android.widget.PopupWindow;

import androidx.navigation.fragment.NavHostFragment;
import com.lantania.ui.support.SupportFragment;

public final class SupportClickListener implements View.OnClickListener {
  // Selects which of the fragment's click actions this listener performs.
  public final int type;
  public final SupportFragment fragment;

  public SupportClickListener(SupportFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  /**
   * Type 0 (toolbar back) closes the popup, when one exists, before going back. Type 1
   * dispatches click actions. Every other value, not only 2, dispatches activity actions.
   */
  @Override
  public final void onClick(View v) {
    switch (type) {
      case 0: {
        SupportFragment fragment = this.fragment;
        PopupWindow popupWindow = fragment.getPopupWindow();
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
        if (!NavHostFragment.findNavController(fragment).navigateUp()) {
          fragment.requireActivity().finish();
        }
        return;
      }
      case 1:
        this.fragment.getViewModel().dispatch(SupportClickEventActions.INSTANCE);
        return;
      default:
        this.fragment.getViewModel().dispatch(SupportActivityEventActions.INSTANCE);
        return;
    }
  }
}
