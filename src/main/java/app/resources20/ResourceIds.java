package app.resources20;

/**
 * Static resource ids. Each value is one greater than the one before it.
 */
public abstract class ResourceIds {

    /**
     * The fields are not final, so these values can be reassigned at runtime.
     */
    public static int bgm_fab = 2132213760;
    public static int com_android_billingclient_phenotype = 2132213761;
    public static int default_fab = 2132213762;
    public static int ga_tracker = 2132213763;
    public static int image_share_filepaths = 2132213764;
    public static int library_file_paths = 2132213765;
    public static int m3_button_group_child_size_change = 2132213766;
    public static int m3_split_button_inner_corner_size_state_list = 2132213767;
    public static int m3expressive_button_shape_state_list = 2132213768;
    public static int m3expressive_connected_buttons_inner_corner_size_state_list = 2132213769;
};
