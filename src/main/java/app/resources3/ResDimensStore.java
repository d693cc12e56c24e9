package app.resources3;

/** Dimension resource ids, copied from R.dimen. */
public abstract class ResDimensStore {
  public static int default_compound_drawable_padding = R.dimen.default_compound_drawable_padding;
  public static int default_dialog_body_radius = R.dimen.default_dialog_body_radius;
  public static int maxi_width_ink_pack_label_text_view = R.dimen.maxi_width_ink_pack_label_text_view;
  public static int min_width_ink_pack_label_text_view = R.dimen.min_width_ink_pack_label_text_view;
}
