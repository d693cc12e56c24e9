/*
 * Builds three lookup tables that turn an enum constant into a small case number for switch
 * statements, each indexed by the constant's ordinal: status codes map to 1–4, inbox message types
 * to 1–4, and activity log types to 1–8. Slots for constants that aren't listed stay 0, which a
 * switch reads as no matching case. Each store has its own try block that catches
 * NoSuchFieldError, so a constant absent from the enum at run time leaves its slot at 0 instead of
 * failing the whole static initializer. All three tables are filled once, when the class
 * initializes.
 */
package app.binding;

import com.lantania.model.inbox.ActivityLogType;
import com.lantania.model.inbox.InboxMessageType;
import com.lantania.model.marketing.WelnoVelStatus;

public abstract class EnumSwitchMaps {
    /**
     * Case numbers follow the order of the stores below, not the ordinals. For example, AVAILABLE
     * gets 1 at whatever index its ordinal is.
     */
    public static final int[] $SwitchMap$com$lantania$model$marketing$WelnoVelStatus$StatusCode;
    public static final int[] $SwitchMap$com$lantania$model$inbox$InboxMessageType;
    public static final int[] $SwitchMap$com$lantania$model$inbox$ActivityLogType;

    static {
        // Sized from values().length so that every ordinal is a valid index. Constants without a
        // store keep the default 0.
        int[] statusCodes = new int[WelnoVelStatus.StatusCode.values().length];
        try {
            statusCodes[WelnoVelStatus.StatusCode.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusCodes[WelnoVelStatus.StatusCode.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusCodes[WelnoVelStatus.StatusCode.CLAIMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusCodes[WelnoVelStatus.StatusCode.NOT_AVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$marketing$WelnoVelStatus$StatusCode = statusCodes;
        // The second table gets the same treatment: SERIES through FREE_EPISODE map to 1 through
        // 4.
        int[] messageTypes = new int[InboxMessageType.values().length];
        try {
            messageTypes[InboxMessageType.SERIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypes[InboxMessageType.WUF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypes[InboxMessageType.READING_CAMPAIGN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            messageTypes[InboxMessageType.FREE_EPISODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lantania$model$inbox$InboxMessageType = messageTypes;
        // Eight cases, from EPISODE_COMMENT at 1 to SUPPORT_REPLY at 8. Any other log type reads
        // 0.
        int[] logTypes = new int[ActivityLogType.values().length];
        try {
            logTypes[ActivityLogType.EPISODE_COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            logTypes[ActivityLogType.EPISODE_COMMENT_REPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            logTypes[ActivityLogType.EPISODE_LIKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            logTypes[ActivityLogType.EPISODE_UPDATED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            logTypes[ActivityLogType.NEW_SERIES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            logTypes[ActivityLogType.SERIES_SUBSCRIPTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            logTypes[ActivityLogType.GOT_INK_SUPPORT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            logTypes[ActivityLogType.SUPPORT_REPLY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned only after its array is fully filled.
        $SwitchMap$com$lantania$model$inbox$ActivityLogType = logTypes;
    }
}
