package resources;

/** View ids, copied from R.id. */
public abstract class ViewIds {
    public static int body = R.id.body;
    public static int btn_dismiss = R.id.btn_dismiss;
    public static int button = R.id.button;
    public static int button_layout = R.id.button_layout;
    public static int image = R.id.image;
    public static int indicator = R.id.indicator;
    public static int message = R.id.message;
    public static int pager = R.id.pager;
    public static int text_button = R.id.text_button;
    public static int title = R.id.title;
}
