/*
 * Function0 whose invoke returns a value chosen by the index fixed at construction, so that one
 * class can back many lazy suppliers. Indices 0 to 28 each map to their own static call, and any
 * other index falls through to a final call. Indices 0 to 3 call the layout API data classes, and
 * the rest call in-app message view classes.
 */
package factories;

import com.braze.models.response.m;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.lantania.data.api.model.layout.SeriesItemApiData;
import com.lantania.data.api.model.layout.SubtabApiData;
import com.lantania.data.api.model.layout.ViewDataApiData;
import com.lantania.data.api.model.layout.ViewTypeApiData;

import kotlin.jvm.functions.Function0;

public final class ModelFactory implements Function0 {
    /**
     * Selector read on every invoke. Values outside 0 to 28, negatives included, reach the default
     * branch.
     */
    public final int index;

    public ModelFactory(int index) {
        this.index = index;
    }

    /**
     * Nothing is cached here: each call repeats the selected static call, so whether the same
     * object comes back depends on the method being called.
     */
    @Override
    public final Object invoke() {
        // Each index stands for one lazily supplied value.
        switch (this.index) {
            case 0:
                // Indices 0 to 3 are the only ones that call the layout API data classes, such as
                // SeriesItemApiData and ViewTypeApiData.
                return SeriesItemApiData.publishPeriodListSerializer();
            case 1:
                return SubtabApiData.stringListSerializer();
            case 2:
                return ViewDataApiData.stringListSerializer();
            case 3:
                return ViewTypeApiData.createSerializer();
            case 4:
                // Indices 4 to 12 call static members of m in an order that does not follow their
                // names; for example, index 4 calls d and index 11 calls a.
                return m.d();
            case 5:
                return m.i();
            case 6:
                return m.h();
            case 7:
                return m.f();
            case 8:
                return m.e();
            case 9:
                return m.b();
            case 10:
                return m.c();
            case 11:
                return m.a();
            case 12:
                return m.g();
            case 13:
                // Indices 13 to 28 call members of the in-app message view classes, grouped by
                // class.
                return IInAppMessageBackEventListener.a();
            case 14:
                return InAppMessageFullView.g();
            case 15:
                return InAppMessageFullView.j();
            case 16:
                return InAppMessageFullView.i();
            case 17:
                return InAppMessageHtmlBaseView.b();
            case 18:
                return InAppMessageHtmlBaseView.h();
            case 19:
                return InAppMessageHtmlBaseView.a();
            case 20:
                return InAppMessageHtmlBaseView.g();
            case 21:
                return InAppMessageHtmlBaseView.d();
            case 22:
                return InAppMessageHtmlBaseView.c();
            case 23:
                return InAppMessageHtmlBaseView$messageWebView$6.b();
            case 24:
                return InAppMessageHtmlBaseView$messageWebView$6.d();
            case 25:
                return InAppMessageImageView.a();
            case 26:
                return InAppMessageImageView.b();
            case 27:
                return InAppMessageImmersiveBaseView.e();
            case 28:
                return InAppMessageImmersiveBaseView.f();
            // Any index other than 0 to 28, for example 29 or -1, lands here.
            default:
                return InAppMessageModalView.h();
        }
    }
}
