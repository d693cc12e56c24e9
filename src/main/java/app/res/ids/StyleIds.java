/*
 * Int style identifiers for compat notification text appearances, notification action widgets and
 * the coordinator layout widget style, held in mutable static fields of an abstract holder.
 */
package app.res.ids;

public abstract class StyleIds {
    public static int TextAppearance_Compat_Notification = 2132083464;
    public static int TextAppearance_Compat_Notification_Info = 2132083465;
    public static int TextAppearance_Compat_Notification_Line2 = 2132083467;
    public static int TextAppearance_Compat_Notification_Time = 2132083470;
    public static int TextAppearance_Compat_Notification_Title = 2132083472;
    public static int Widget_Compat_NotificationActionContainer = 2132083949;
    public static int Widget_Compat_NotificationActionText = 2132083950;
    public static int Widget_Support_CoordinatorLayout = 2132084288;
}
