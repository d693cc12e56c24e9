/*
 * Deferred composition call for the notice list. The constructor captures a modifier, the notice
 * items, the scroll state, two callbacks and two flags. Each invoke is given the Composer and an
 * Integer, and passes the captured values unchanged to NoticeComposablesKt.NoticeList. The Integer
 * is unboxed but not otherwise used, and the call returns Unit.INSTANCE.
 */
package app.coroutines3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lazylist.ListScrollState;
import ui.Modifier2;

public final /* synthetic */ class ComposeActionWrapper implements Function2 {
    public ComposeActionWrapper(Modifier2 modifier, List list, ListScrollState listScrollState, Function0 function0, boolean z, boolean z2, Function1 function1, int i) {
        this.state = modifier;
        this.items = list;
        this.scrollState = listScrollState;
        this.onBack = function0;
        this.isEnabled = z;
        this.isVisible = z2;
        this.onClick = function1;
    }

    public final Modifier2 state;
    public final List items;
    public final ListScrollState scrollState;
    public final Function0 onBack;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function1 onClick;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is always updateChangedFlags(7) and never comes from the invoke
        // arguments.
        NoticeComposablesKt.NoticeList(this.state, this.items, this.scrollState, this.onBack, this.isEnabled, this.isVisible, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
