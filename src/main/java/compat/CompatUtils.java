/*
 * Static wrappers around Android platform calls. They read saved content-card and layout-manager
 * state from a Bundle by class, build zero-valued package-manager flags, and configure line
 * breaking for StaticLayout. They also measure and build BoringLayouts and register back callbacks
 * at two priorities. Each wrapper passes its arguments straight through and adds only fixed
 * values, such as the zero flags, line spacing of 1.0 and 0.0, and true for fallback line spacing.
 */
package compat;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

public abstract class CompatUtils {


    public static Object getViewBindingHandlerState(Bundle bundle) {
        // This typed lookup returns null when the key is absent or when the stored value is not of
        // the requested class.
        return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }

    public static Object getUpdateHandlerState(Bundle bundle) {
        return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
    }

    public static Object getLayoutManagerState(Bundle bundle) {
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        // A flags value of 0 asks for no optional component details.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void getActivityInfo(PackageManager pm, ComponentName className, PackageManager.ComponentInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The returned ActivityInfo is discarded, so the only visible effect is a
        // NameNotFoundException when the activity is unknown.
        pm.getActivityInfo(className, flags);
    }

    public static void getPackageInfo(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The PackageInfo result is dropped, so this works only as an existence check that throws
        // NameNotFoundException for an unknown package.
        pm.getPackageInfo(packageName, flags);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static BoringLayout.Metrics isBoringText(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic directionHeuristic) {
        // The true argument enables fallback line spacing, and the null argument lets the platform
        // allocate a new Metrics. A null result means the text cannot be laid out as a
        // BoringLayout.
        return BoringLayout.isBoring(charSequence, textPaint, directionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment align, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // A spacing multiplier of 1.0 and extra spacing of 0.0 keep the font's own line height.
        // The final true enables fallback line spacing, which matches isBoringText.
        return new BoringLayout(charSequence, textPaint, outerWidth, align, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static void registerOverlayBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // PRIORITY_OVERLAY, so this callback is offered back events before callbacks at
        // PRIORITY_DEFAULT.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackInvokedCallback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        // Overlay callbacks registered above take precedence over this one.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
    }
}
