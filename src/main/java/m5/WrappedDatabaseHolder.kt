package m5

/** Holds the database wrapper made for one open helper (AndroidUtils.getWrappedDatabase reuses it). */
class WrappedDatabaseHolder(@JvmField var database: Any? = null)
