/*
 * Int attribute identifiers for alpha, font and font-provider settings, coordinator layout
 * keylines, anchors, behaviors and inset edges, the status bar background and ttcIndex. The fields
 * are static but not final, so any code can reassign them and readers then see the new value.
 */
package app.res.ids;

public abstract class AttrIds {
    public static int alpha = 2130968635;
    public static int coordinatorLayoutStyle = 2130968997;
    public static int font = 2130969278;
    public static int fontProviderAuthority = 2130969280;
    public static int fontProviderCerts = 2130969281;
    public static int fontProviderFetchStrategy = 2130969283;
    public static int fontProviderFetchTimeout = 2130969284;
    public static int fontProviderPackage = 2130969285;
    public static int fontProviderQuery = 2130969286;
    public static int fontStyle = 2130969288;
    public static int fontVariationSettings = 2130969289;
    public static int fontWeight = 2130969290;
    public static int keylines = 2130969429;
    public static int layout_anchor = 2130969445;
    public static int layout_anchorGravity = 2130969446;
    public static int layout_behavior = 2130969447;
    public static int layout_dodgeInsetEdges = 2130969496;
    public static int layout_insetEdge = 2130969506;
    public static int layout_keyline = 2130969507;
    public static int statusBarBackground = 2130969994;
    public static int ttcIndex = 2130970245;
}
