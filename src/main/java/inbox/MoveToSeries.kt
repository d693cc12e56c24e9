/*
 * An inbox action targeting a series by id, with an optional xref.
 */
package inbox

data class MoveToSeries(val seriesId: Long, val xref: String?) : InboxAction()
