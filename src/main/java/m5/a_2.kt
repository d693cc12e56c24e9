package m5

/** Holds the database wrapper made for one open helper (AndroidUtils.getWrappedDatabase reuses it). */
class a_2(@JvmField var b: Any? = null)
