/*
 * One Function0 class that serves five actions, chosen by caseIndex. Each call builds a
 * SettingsMenu for one GeneralEventType, dispatches it to the IdResources handler and returns
 * c0_2.a. Indices 0 to 3 map to GENERAL_SORT, GENERAL_WUF_CONFIRM, GENERAL_FREE_PASS_CONFIRM and
 * GENERAL_NSFW. Every other index, including negative ones, falls to GENERAL_INFINITY_READING.
 */
package settings.ui;

import app.resources17.GeneralEventType;
import app.resources17.SettingsMenu;

import app.serialization.marker.c0_2;

import kotlin.jvm.functions.Function0;

public final class GeneralActionLambda implements Function0 {
    /**
     * index is fixed for the instance's lifetime, so each instance dispatches the same event type
     * on every call.
     */
    public GeneralActionLambda(IdResources idResources, int index) {
        caseIndex = index;
        this.handler = idResources;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // Every case passes null and 6 as the second and third SettingsMenu arguments;
                // only the event type differs.
                SettingsMenu settingsMenuEvent =
                        new SettingsMenu(
                                GeneralEventType.GENERAL_SORT,
                                null,
                                6
                        );
                handler.dispatch(
                        settingsMenuEvent
                );
                break;
            case 1:
                SettingsMenu settings2Mod =
                        new SettingsMenu(
                                GeneralEventType.GENERAL_WUF_CONFIRM,
                                null,
                                6
                        );
                handler.dispatch(
                        settings2Mod
                );
                break;
            case 2:
                SettingsMenu freePassEvent =
                        new SettingsMenu(
                                GeneralEventType.GENERAL_FREE_PASS_CONFIRM,
                                null,
                                6
                        );
                handler.dispatch(
                        freePassEvent
                );
                break;
            case 3:
                SettingsMenu nsfwEvent =
                        new SettingsMenu(
                                GeneralEventType.GENERAL_NSFW,
                                null,
                                6
                        );
                handler.dispatch(
                        nsfwEvent
                );
                break;
            // Any caseIndex outside 0..3 lands here, so a value like 4 or -1 dispatches the
            // GENERAL_INFINITY_READING event.
            default:
                SettingsMenu infinityReadingEvent =
                        new SettingsMenu(
                                GeneralEventType.GENERAL_INFINITY_READING,
                                null,
                                6
                        );
                handler.dispatch(
                        infinityReadingEvent
                );
                break;
        }
        // The return value is c0_2.a in every case. The dispatch produces no result that reaches
        // the caller.
        return c0_2.a;
    }

    public final int caseIndex;
    public final IdResources handler;

}
