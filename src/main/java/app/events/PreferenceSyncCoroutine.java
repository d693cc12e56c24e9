/*
 * Stores a boolean toggle in preferences under a key chosen by the type code given at
 * construction: codes 0 to 3 select four fixed keys, and every other code selects a fifth. A
 * caller invokes it with a ToggleParams and a continuation. invoke builds a fresh instance through
 * create, which copies type and repository and keeps the ToggleParams in value, then runs
 * invokeSuspend at once. invokeSuspend reads the flag from value and writes it through the
 * repository's stateSource. No branch suspends, so the write has finished by the time invoke
 * returns Unit.
 */
package app.events;

import app.coroutines.SeriesToggleUseCase;
import app.preferences.ThemePreferences;
import app.resources5.AppBadgeManager;
import app.resources5.UserSessionHolder;
import app.serialization.marker.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.Function2;

public final class PreferenceSyncCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create on the new instance; invokeSuspend casts it to ToggleParams.
     */
    public Object value;
    /**
     * Picks the key: 0 episodeFreeTicketSheet, 1 infinityReadingOption, 2 episodeBgmOn, 3
     * pref_key_dn_wifi_only, and any other value episodeWufSheet_v2.
     */
    public final int type;
    public final SeriesToggleUseCase repository;

    public PreferenceSyncCoroutine(SeriesToggleUseCase seriesToggleUseCase, Continuation continuation2, int i) {
        // The arity 2 passed to super matches invoke, which takes a parameter and a continuation.
        super(2, continuation2);
        this.type = i;
        this.repository = seriesToggleUseCase;
    }

    /**
     * Each branch passes its own type code on, except default, which turns any code outside 0 to 3
     * into 4. invokeSuspend treats every such code as its default case as well, so behavior is
     * unchanged; for example, type 7 creates an instance with type 4.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        int i = this.type;
        SeriesToggleUseCase seriesToggleUseCase = this.repository;
        switch (i) {
            case 0:
                PreferenceSyncCoroutine mVar = new PreferenceSyncCoroutine(seriesToggleUseCase, continuation2, 0);
                mVar.value = obj;
                return mVar;
            case 1:
                PreferenceSyncCoroutine mVar2 = new PreferenceSyncCoroutine(seriesToggleUseCase, continuation2, 1);
                mVar2.value = obj;
                return mVar2;
            case 2:
                PreferenceSyncCoroutine mVar3 = new PreferenceSyncCoroutine(seriesToggleUseCase, continuation2, 2);
                mVar3.value = obj;
                return mVar3;
            case 3:
                PreferenceSyncCoroutine mVar4 = new PreferenceSyncCoroutine(seriesToggleUseCase, continuation2, 3);
                mVar4.value = obj;
                return mVar4;
            default:
                PreferenceSyncCoroutine mVar5 = new PreferenceSyncCoroutine(seriesToggleUseCase, continuation2, 4);
                mVar5.value = obj;
                return mVar5;
        }
    }

    /**
     * Casts the first argument to ToggleParams before create runs, so a wrong argument type fails
     * here with a ClassCastException. The result of invokeSuspend is dropped and Unit is returned;
     * the preference has already been written because invokeSuspend never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                PreferenceSyncCoroutine mVar = (PreferenceSyncCoroutine) create((ToggleParams) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                mVar.invokeSuspend(unit);
                return unit;
            case 1:
                PreferenceSyncCoroutine mVar2 = (PreferenceSyncCoroutine) create((ToggleParams) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                mVar2.invokeSuspend(unit2);
                return unit2;
            case 2:
                PreferenceSyncCoroutine mVar3 = (PreferenceSyncCoroutine) create((ToggleParams) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                mVar3.invokeSuspend(unit3);
                return unit3;
            case 3:
                PreferenceSyncCoroutine mVar4 = (PreferenceSyncCoroutine) create((ToggleParams) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                mVar4.invokeSuspend(unit4);
                return unit4;
            default:
                PreferenceSyncCoroutine mVar5 = (PreferenceSyncCoroutine) create((ToggleParams) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                mVar5.invokeSuspend(unit5);
                return unit5;
        }
    }

    /**
     * obj is the resumption value. ResultKt.throwOnFailure rethrows it if it is a failed Result,
     * before any preference is written; when called from invoke it is always Unit, so nothing is
     * thrown on that path.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        SeriesToggleUseCase seriesToggleUseCase = this.repository;
        switch (i) {
            case 0: {
                ToggleParams wVar = (ToggleParams) this.value;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // This chain of casts requires stateSource to be a UserSessionHolder that is also
                // an AppBadgeManager whose preferences field is a ThemePreferences; any other
                // object throws ClassCastException.
                UserSessionHolder stateSource = (UserSessionHolder) seriesToggleUseCase.stateSource;
                boolean flag = wVar.flag;
                ((ThemePreferences) ((AppBadgeManager) stateSource).preferences).putBoolean("episodeFreeTicketSheet", flag);
                return unit;
            }
            case 1: {
                ToggleParams wVar2 = (ToggleParams) this.value;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UserSessionHolder stateSource = (UserSessionHolder) seriesToggleUseCase.stateSource;
                boolean flag = wVar2.flag;
                ((ThemePreferences) ((AppBadgeManager) stateSource).preferences).putBoolean("infinityReadingOption", flag);
                return unit;
            }
            case 2: {
                // For example, type 2 with flag true stores true under episodeBgmOn.
                ToggleParams wVar3 = (ToggleParams) this.value;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UserSessionHolder stateSource = (UserSessionHolder) seriesToggleUseCase.stateSource;
                boolean flag = wVar3.flag;
                ((ThemePreferences) ((AppBadgeManager) stateSource).preferences).putBoolean("episodeBgmOn", flag);
                return unit;
            }
            case 3: {
                ToggleParams wVar4 = (ToggleParams) this.value;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UserSessionHolder stateSource = (UserSessionHolder) seriesToggleUseCase.stateSource;
                boolean flag = wVar4.flag;
                ((ThemePreferences) ((AppBadgeManager) stateSource).preferences).putBoolean("pref_key_dn_wifi_only", flag);
                return unit;
            }
            default: {
                ToggleParams wVar5 = (ToggleParams) this.value;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                UserSessionHolder stateSource = (UserSessionHolder) seriesToggleUseCase.stateSource;
                boolean flag = wVar5.flag;
                ((ThemePreferences) ((AppBadgeManager) stateSource).preferences).putBoolean("episodeWufSheet_v2", flag);
                return unit;
            }
        }
    }
}
