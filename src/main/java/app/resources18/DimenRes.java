package app.resources18;

/** Dimension resource ids, copied from R.dimen. */
public abstract class DimenRes {
  public static int default_bottom_sheet_menu_row_height = R.dimen.default_bottom_sheet_menu_row_height;
  public static int default_bullet_gap_width = R.dimen.default_bullet_gap_width;
  public static int default_chip_horizontal_padding = R.dimen.default_chip_horizontal_padding;
  public static int default_chip_icon_end_padding = R.dimen.default_chip_icon_end_padding;
  public static int default_chip_icon_size = R.dimen.default_chip_icon_size;
  public static int default_chip_icon_start_padding = R.dimen.default_chip_icon_start_padding;
  public static int default_compound_drawable_padding = R.dimen.default_compound_drawable_padding;
  public static int default_divider_height = R.dimen.default_divider_height;
  public static int default_image_corner_radius = R.dimen.default_image_corner_radius;
  public static int default_recyclerview_item_spacing = R.dimen.default_recyclerview_item_spacing;
  public static int default_side_spacing = R.dimen.default_side_spacing;
  public static int elevation_loading_layout = R.dimen.elevation_loading_layout;
  public static int padding_drawable_series_stat_view = R.dimen.padding_drawable_series_stat_view;
  public static int padding_horizontal_ink_balance_bar = R.dimen.padding_horizontal_ink_balance_bar;
  public static int padding_horizontal_item_chip = R.dimen.padding_horizontal_item_chip;
  public static int padding_vertical_ink_balance_bar = R.dimen.padding_vertical_ink_balance_bar;
  public static int spacing_inner_switch_chip = R.dimen.spacing_inner_switch_chip;
}
