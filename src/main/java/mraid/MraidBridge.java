/*
 * Declares the setters a bridge uses to take visibility, consent lists, an error handler, a
 * command delegate and a web view observer, plus a property-change notification with a reset flag.
 */
package mraid;

import webview.WebViewObserver;

public interface MraidBridge {

    void notifyPropertiesChange(boolean resetAc);

    void setAdVisibility(boolean adVisible);

    void setConsentStatus(boolean showConsent, String purposeIds, String limitedPurposeIds, String vendorIds, String limitedVendorIds);

    void setErrorHandler(WebErrorHandler webErrorHandler);

    void setMraidDelegate(MraidCommandHandler mraidCommandHandler);

    void setWebViewObserver(WebViewObserver webViewObserver);
}
