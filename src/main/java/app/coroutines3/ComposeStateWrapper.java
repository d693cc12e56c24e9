/*
 * Deferred composition call for the notice screen content. It captures the modifier, the UI state,
 * the item list, the scroll state, three Function0 callbacks, an enabled flag, a click handler and
 * a changed mask. Each invoke passes them, with the given Composer, to
 * NoticeComposablesKt.NoticeContent. The Integer passed to invoke is unboxed and ignored.
 */
package app.coroutines3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import app.di.UiState;
import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lazylist.ListScrollState;
import ui.Modifier2;

public final /* synthetic */ class ComposeStateWrapper implements Function2 {
    public ComposeStateWrapper(Modifier2 modifier, UiState uiState, ArrayList arrayList, ListScrollState listScrollState, Function0 function0, Function0 function02, boolean z, Function1 function1, Function0 function03, int i) {
        this.state = modifier;
        this.items = uiState;
        this.list = arrayList;
        this.scrollState = listScrollState;
        this.onBack = function0;
        this.onRefresh = function02;
        this.isEnabled = z;
        this.onClick = function1;
        this.onOpen = function03;
        // flags is the only constructor input that feeds the changed mask; it is stored so that
        // invoke can rebuild the mask on every call.
        this.flags = i;
    }

    public final Modifier2 state;
    public final UiState items;
    public final ArrayList list;
    public final ListScrollState scrollState;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final Function0 onOpen;
    public final int flags;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into flags sets the low bit before updateChangedFlags. For example, stored flags
        // of 6 are passed in as 7.
        NoticeComposablesKt.NoticeContent(this.state, this.items, this.list, this.scrollState, this.onBack, this.onRefresh, this.isEnabled, this.onClick, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
