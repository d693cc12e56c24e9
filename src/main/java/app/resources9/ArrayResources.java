package app.resources9;

/** Array resource ids, copied from R.array. */
public abstract class ArrayResources {
  public static int search_page_title = R.array.search_page_title;
}
