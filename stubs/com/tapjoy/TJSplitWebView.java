// Stand-in for the Tapjoy offer-wall SDK's split web view (not served): only the dialog button
// handler that the project calls (app.settings2.DialogDismissListener id 2); it closes the dialog.
package com.tapjoy;

import android.content.DialogInterface;

public class TJSplitWebView {
    public static void a(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
