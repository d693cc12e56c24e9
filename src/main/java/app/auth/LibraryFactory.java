/*
 * A no-argument function whose invoke returns a different object for each id fixed at
 * construction: 0 a new Facebook CallbackManager, 1 a window-layout backend or null, 2 the
 * serializer of PagedCommentApiDataList, 3 to 28 the results of static calls on Braze in-app
 * message model classes, and any other id the result of BrazeInAppMessageManager.S(). Each invoke
 * makes its call again rather than reusing an earlier result.
 */
package app.auth;

import androidx.window.extensions.layout.WindowLayoutComponent;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.models.inappmessage.MessageButton;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.facebook.CallbackManager;
import com.lantania.data.api.model.comment.PagedCommentApiDataList;

public final class LibraryFactory implements kotlin.jvm.functions.Function0 {
    public final int id;

    public LibraryFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // An id outside 0 to 28, negative ones included, falls to the default branch.
        switch (this.id) {
            case 0:
                return CallbackManager.Factory.create();
            case 1:
                {
                    // Stays null unless every step below succeeds, so a missing class loader, a
                    // missing component or any thrown error all give null.
                    m8.a_2 backend = null;
                    // The catch covers Throwable, so errors such as NoClassDefFoundError when the
                    // window library classes are absent also yield null.
                    try {
                        ClassLoader classLoader = k8.g_2.class.getClassLoader();
                        k8.e_2 provider;
                        // A null class loader means there is no provider, so the result is null.
                        if (classLoader != null) {
                            provider = new k8.e_2(classLoader, new h8.a_2(classLoader, 1));
                        } else {
                            provider = null;
                        }
                        if (provider != null) {
                            // A null result from provider.a() also leaves the backend null.
                            WindowLayoutComponent component = provider.a();
                            if (component != null) {
                                h8.a_2 adapter = new h8.a_2(classLoader, 1);
                                // The level picks the backend class by threshold: 9 or more uses
                                // m8.f_2, 6 to 8 m8.e_2, 2 to 5 m8.d_2, exactly 1 m8.c_2, and 0 or
                                // below m8.a_2; for example, level 7 gives m8.e_2.
                                int level = i8.f_2.a();
                                backend = level >= 9 ? new m8.f_2(component, adapter)
                                        : level >= 6 ? new m8.e_2(component, adapter)
                                        : level >= 2 ? new m8.d_2(component, adapter)
                                        : level == 1 ? new m8.c_2(component, adapter) : new m8.a_2();
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure leaves the result null.
                    }
                    return backend;
                }
            case 2:
                return PagedCommentApiDataList.serializer();
            case 3:
                return InAppMessageBase.h();
            case 4:
                return InAppMessageBase.i();
            case 5:
                return InAppMessageBase.l();
            case 6:
                return InAppMessageBase.k();
            case 7:
                return InAppMessageBase.f();
            case 8:
                return InAppMessageBase.j();
            case 9:
                return InAppMessageBase.c();
            case 10:
                return InAppMessageBase.g();
            case 11:
                return InAppMessageBase.d();
            case 12:
                return InAppMessageControl.o();
            case 13:
                return InAppMessageControl.n();
            case 14:
                return InAppMessageControl.m();
            case 15:
                return InAppMessageControl.p();
            case 16:
                return InAppMessageHtmlBase.n();
            case 17:
                return InAppMessageHtmlBase.m();
            case 18:
                return InAppMessageHtmlBase.q();
            case 19:
                return InAppMessageImmersiveBase.o();
            case 20:
                return InAppMessageImmersiveBase.n();
            case 21:
                return InAppMessageImmersiveBase.p();
            case 22:
                return InAppMessageImmersiveBase.m();
            case 23:
                return InAppMessageSlideup.n();
            case 24:
                return InAppMessageSlideup.m();
            case 25:
                return MessageButton.d();
            case 26:
                return MessageButton.e();
            case 27:
                return MessageButton.c();
            case 28:
                return com.braze.models.inappmessage.b_2.a();
            default:
                return BrazeInAppMessageManager.S();
        }
    }
}
