/*
 * Returns one object chosen by an index fixed at construction. invoke() switches on the index and
 * returns Subtab serializers, classes' INSTANCE fields, or the results of static Braze utility
 * calls. Some branches first read a static field so that its class initializes before the value is
 * returned. Any index outside the listed cases falls to the default branch.
 */
package app.provider;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;
import com.lantania.model.layout.Subtab;
import com.lantania.ui.widget.gl.ShaderMovieView;

import app.serialization.marker.c0_2;

import coroutines.DispatchersHolder;

import context.CoroutineContextType;
import context.DispatcherHandle;

import feature.CommentBindingBase;
import feature.OptionsDialog;
import feature.FavoriteGenreViewHolder;
import feature.InboxViewModel;
import feature.CommentStatType;

import theme.TransportChoiceListener;
import theme.LocalContentColor;

public final class ModelSupplier implements sy.a_2 {
    /**
     * Chooses the branch. Because it is final, a supplier always answers from the same case.
     */
    public final int index;

    public ModelSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return Subtab.categoryTypeSerializer();
            case 1:
                return Subtab.categoryTypeListSerializer();
            case 2:
                // Reading the field forces the class to initialize.
                int scaleType = ShaderMovieView.DEFAULT_SCALE_TYPE;
                // Returns this field after the initialization above; the scale-type value that was
                // read is discarded.
                return c0_2.a;
            case 3:
                // Indexes 3 to 7 and 10 return each class's INSTANCE field, and no new object is
                // created here.
                return OptionsDialog.INSTANCE;
            case 4:
                return CommentStatType.INSTANCE;
            case 5:
                return InboxViewModel.INSTANCE;
            case 6:
                return CommentBindingBase.INSTANCE;
            case 7:
                return FavoriteGenreViewHolder.INSTANCE;
            case 8:
                // Reading the field forces the class to initialize.
                DispatcherHandle dispatcher = DispatchersHolder.dispatcher;
                return CoroutineContextType.INSTANCE;
            case 9:
                // Reading the field forces the class to initialize.
                androidx.compose.runtime.e0_2 local = TransportChoiceListener.INSTANCE;
                // After the initialization, this branch returns null, so callers using index 9
                // receive null.
                return null;
            case 10:
                return LocalContentColor.INSTANCE;
            case 11:
                // From index 11 on, each branch calls a Braze support utility method and returns
                // its result. Nothing is cached, so the call runs on every invoke().
                return BrazeFileUtils.d();
            case 12:
                return BrazeFileUtils.g();
            case 13:
                return BrazeFileUtils.e();
            case 14:
                return BrazeFileUtils.h();
            case 15:
                return BrazeImageUtils.w();
            case 16:
                return BrazeImageUtils.n();
            case 17:
                return BrazeImageUtils.u();
            case 18:
                return BrazeImageUtils.o();
            case 19:
                return BrazeImageUtils.e();
            case 20:
                return BrazeImageUtils.a();
            case 21:
                return BrazeLogger.c();
            case 22:
                return DateTimeUtils.c();
            case 23:
                return DateTimeUtils.a();
            case 24:
                return IntentUtils.a();
            case 25:
                return JsonUtils.f();
            case 26:
                return JsonUtils.b();
            case 27:
                return JsonUtils.e();
            case 28:
                return PermissionUtils.i();
            default:
                // Index 29 and every value outside 0 to 28, such as -1, reach this branch and
                // return PermissionUtils.j().
                return PermissionUtils.j();
        }
    }
}
