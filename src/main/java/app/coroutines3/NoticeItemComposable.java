/*
 * Composable body for one row of a lazy notice list. Given the item scope, the row index, the
 * Composer and a changed mask, it works out which inputs changed. It then either skips the row or
 * renders the notice at that index at full width through NoticeComposablesKt.NoticeItem, with the
 * click handler wrapped in a remembered CallbackLambda.
 */
package app.coroutines3;

import androidx.compose.runtime.CallbackLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;

import com.lantania.model.app.Notice;

import java.util.List;

import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import layout.FillModifier;
import layout.SizeModifiers;
import lazylist.LazyItemScope;

public final /* synthetic */ class NoticeItemComposable implements Function4 {
    public NoticeItemComposable(List list, Function1 function1) {
        this.notices = list;
        this.onClick = function1;
    }

    public final List notices;
    public final Function1 onClick;

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope LazyColumn = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Marks which of the item's inputs changed since the last composition.
        int dirty;
        // When the caller left the scope bits (6) unset, the composer decides them: 4 means
        // changed and 2 means unchanged. The index uses bits 0x30 the same way, with 32 for
        // changed and 16 for unchanged.
        if ((intValue2 & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(LazyColumn) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // 0x93 is 147, and 146 is 147 without the low bit. An incoming mask of 128 with nothing
        // changed gives 146, so parametersChanged is false. A changed scope gives 148, which makes
        // it true.
        boolean parametersChanged = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
            // intValue must be a valid index into notices, or get throws.
            Notice notice = (Notice) this.notices.get(intValue);
            composerImpl.startReplaceGroup(-510893065);
            FillModifier modifier = SizeModifiers.FILL_MAX_WIDTH;
            Function1 onClick = this.onClick;
            boolean onClickChanged = composerImpl.changed(onClick);
            Object remembered = composerImpl.rememberedValue();
            // A new CallbackLambda is made when nothing is remembered yet or when onClick has
            // changed; otherwise the same instance is reused.
            if (onClickChanged || remembered == ComposerCompanion.Empty) {
                remembered = new CallbackLambda(onClick, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            NoticeComposablesKt.NoticeItem(modifier, notice, (Function1) remembered, composerImpl, 6);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
