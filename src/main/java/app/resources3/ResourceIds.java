/*
 * Keeps named integer resource ids in public static fields for other code to read; it has no
 * methods.
 */
package app.resources3;

public abstract class ResourceIds {
    /**
     * The values go up by one in declaration order, except that no field holds 2130903047, the
     * number between delete_account_notice and ink_shop_footer.
     */
    public static int api_server_type = 2130903040;
    public static int api_server_type_value = 2130903041;
    public static int co_ab180_airbridge_custom_domains = 2130903042;
    public static int com_google_android_gms_fonts_certs = 2130903043;
    public static int com_google_android_gms_fonts_certs_dev = 2130903044;
    public static int com_google_android_gms_fonts_certs_prod = 2130903045;
    public static int delete_account_notice = 2130903046;
    public static int ink_shop_footer = 2130903048;
    public static int preloaded_fonts = 2130903049;
    public static int privacyterms_title = 2130903050;
    public static int privacyterms_title_eu = 2130903051;
    public static int privacyterms_title_us = 2130903052;
    public static int search_page_title = 2130903053;
    public static int search_result_type = 2130903054;
    public static int support_tutorial_description = 2130903055;
    public static int support_tutorial_title = 2130903056;
    public static int ui_mode_array = 2130903057;
    public static int unlock_tutorial_title = 2130903058;
}
