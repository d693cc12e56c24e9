/*
 * Defers one of twenty-four calls that each take a single int. The constructor stores the int and
 * a selector. Each invoke() switches on the selector, makes the chosen call with the stored int
 * and returns its result as Object. Nothing is remembered between calls, so invoking twice makes
 * the call twice.
 */
package app.braze.events;

import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.tapjoy.internal.AppUsageForegroundService;

import kotlin.jvm.functions.Function0;

public final class IntArgSupplier implements Function0 {
    public final int value;
    // Chooses which call invoke() makes.
    public final int selector;

    /**
     * The value comes before the selector here. Both are ints, so swapping them at a call site
     * still compiles and silently picks a different call.
     */
    public IntArgSupplier(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The result is typed Object, so a caller has to cast it according to the selector it
        // built the supplier with.
        switch (this.selector) {
            case 0:
                return com.braze.triggers.managers.c_2.a(this.value);
            case 1:
                return ((Month.Companion) null).a(this.value);
            case 2:
                return AppUsageForegroundService.a(this.value);
            case 3:
                return com.braze.managers.n_2.a(this.value);
            case 4:
                return com.braze.managers.n_2.b(this.value);
            case 5:
                return ContentCardAdapter.j(this.value);
            case 6:
                return ContentCardAdapter.k(this.value);
            case 7:
                return InAppMessageBase.a(this.value);
            case 8:
                return InAppMessageBase.e(this.value);
            case 9:
                return DefaultInAppMessageViewWrapper.r(this.value);
            case 10:
                return DefaultInAppMessageViewWrapper.k(this.value);
            case 11:
                return InAppMessageHtmlBaseView.e(this.value);
            case 12:
                return InAppMessageImmersiveBaseView.b(this.value);
            case 13:
                return BrazeNotificationUtils.d(this.value);
            case 14:
                return BrazeNotificationUtils.r(this.value);
            case 15:
                return BrazeNotificationUtils.V(this.value);
            case 16:
                return BrazeNotificationUtils.U(this.value);
            case 17:
                return BrazePushReceiver.Companion.h(this.value);
            case 18:
                return BrazeLogger.e(this.value);
            case 19:
                return PermissionUtils.b(this.value);
            case 20:
                return PermissionUtils.f(this.value);
            case 21:
                return ValidationUtils.b(this.value);
            case 22:
                return ValidationUtils.c(this.value);
            // Selectors above 22 and all negative selectors end here, so an out-of-range selector
            // still makes this call instead of failing.
            default:
                return com.braze.support.p_2.a(this.value);
        }
    }
}
