/*
 * Turns a tap on a notification-type row into a SettingsMenu event for the handler: kind picks the
 * GeneralEventType, and each case builds the menu with null and 6 before calling onMenuClick. The
 * result is always Unit.INSTANCE.
 */
package app.settings2;

import app.resources17.GeneralEventType;
import app.resources17.SettingsMenu;
import app.serialization.marker.Unit;

import functions.Function0;

public final class NotificationTypeAction implements Function0 {
    /**
     * 0 new episode, 1 free reminder, 2 personalize, 3 gifts, 4 messages; 5 and above fall to
     * default, NOTI_ACTIVITY.
     */
    public final int kind;
    public final SettingsMenuHandler handler;


    public NotificationTypeAction(SettingsMenuHandler settingsMenuHandler, int n) {
        this.kind = n;
        this.handler = settingsMenuHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.handler.onMenuClick(new SettingsMenu(GeneralEventType.NOTI_NEW_EPISODE, null, 6));
                break;
            }
            case 1: {
                this.handler.onMenuClick(new SettingsMenu(GeneralEventType.NOTI_FREE_REMINDER, null, 6));
                break;
            }
            case 2: {
                this.handler.onMenuClick(new SettingsMenu(GeneralEventType.NOTI_PERSONALIZE, null, 6));
                break;
            }
            case 3: {
                this.handler.onMenuClick(new SettingsMenu(GeneralEventType.NOTI_GIFTS, null, 6));
                break;
            }
            case 4: {
                this.handler.onMenuClick(new SettingsMenu(GeneralEventType.NOTI_MESSAGES, null, 6));
                break;
            }
            default: {
                this.handler.onMenuClick(new SettingsMenu(GeneralEventType.NOTI_ACTIVITY, null, 6));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
