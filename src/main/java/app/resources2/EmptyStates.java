/*
 * Builds one StatusInfo per empty list screen when the class loads and keeps each as a shared
 * static constant, so a screen reuses that object rather than building its own. Each constructor
 * call passes, in the same order, an icon drawable id, the numeric second argument, a title string
 * id, a description string id, a call-to-action string id, true, null and a closing flag. The
 * class is abstract and holds only static fields, so callers read the constants and do not
 * instantiate it directly.
 */
package app.resources2;

import com.lantania.ui.widget.StatusInfo;

/**
 * Shared single instances of the empty-state content for each list screen. Every entry passes 0 as
 * the second argument. emptyComments passes 0 where the others pass a call-to-action string id.
 * Screens with a call to action show it as a text button, except emptyNoSubUpdated.
 */
public abstract class EmptyStates {
    /**
     * This argument order holds for every entry below, and the trailing true and null are the same
     * in each.
     */
    public static final StatusInfo emptyRecent = new StatusInfo(DrawableIds.ico_recent_48, 0, StringIds.status_empty_recent_title, StringIds.status_empty_recent_desc, StringIds.status_empty_recent_cta, true, null, true);
    public static final StatusInfo emptyUpdated = new StatusInfo(DrawableIds.ico_episode_48, 0, StringIds.status_empty_updated_title, StringIds.status_empty_updated_no_bookmark_desc, StringIds.status_empty_updated_cta, true, null, true);
    /**
     * Uses the same icon as emptyUpdated but takes the no-subscription title, description and
     * call-to-action strings, so the two states differ in their text, not their icon.
     */
    public static final StatusInfo emptyNoSubUpdated = new StatusInfo(DrawableIds.ico_episode_48, 0, StringIds.status_nosubs_updated_title, StringIds.status_nosubs_updated_desc, StringIds.status_nosubs_updated_cta, true, null, false);
    public static final StatusInfo emptyWaitUntilFree = new StatusInfo(DrawableIds.ico_timer_outline_48, 0, StringIds.status_empty_wop_title, StringIds.status_empty_wop_desc, StringIds.status_empty_wop_cta, true, null, true);
    public static final StatusInfo emptySubscribed = new StatusInfo(DrawableIds.ico_subscribe_48, 0, StringIds.status_nosub_title, StringIds.status_nosub_desc, StringIds.status_nosub_cta, true, null, true);
    public static final StatusInfo emptyLiked = new StatusInfo(DrawableIds.ico_like_48, 0, StringIds.status_no_liked_title, StringIds.status_no_liked_desc, StringIds.status_no_liked_cta, true, null, true);
    public static final StatusInfo emptyFreeTickets = new StatusInfo(DrawableIds.ico_freeep_48, 0, StringIds.library_free_tickets_empty_title, StringIds.library_free_tickets_empty_content, StringIds.library_free_tickets_empty_goto_gifts, true, null, true);
    public static final StatusInfo emptyComments = new StatusInfo(DrawableIds.ico_replies_large, 0, StringIds.status_no_comments_title, StringIds.status_no_comments_desc, 0, true, null, true);
    public static final StatusInfo emptyDownloaded = new StatusInfo(DrawableIds.ico_download_48, 0, StringIds.status_no_downloaded_title, StringIds.status_no_downloaded_desc, StringIds.status_no_downloaded_cta, true, null, true);
}
