/*
 * Lets one OnClickListener class serve several controls of a TJSplitWebView. The index fixed at
 * construction picks which of the view's methods receives the clicked view, and any index outside
 * 0 to 3 goes to e.
 */
package compat;

import android.view.View;

import com.tapjoy.TJSplitWebView;

public final class TapjoyClickListener implements View.OnClickListener {
    public final int index;
    public final TJSplitWebView view;
    
    
    public TapjoyClickListener(TJSplitWebView view, int i) {
        this.index = i;
        this.view = view;
        
    }

    @Override
    public final void onClick(View view) {
        switch(this.index) {
            case 0:
                this.view.a(view);
                return;
            case 1:
                this.view.b(view);
                return;
            case 2:
                this.view.c(view);
                return;
            case 3:
                this.view.d(view);
                return;
            default:
                this.view.e(view);

        }

    }
}
