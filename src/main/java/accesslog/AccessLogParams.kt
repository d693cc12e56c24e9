package accesslog

/**
 * The access log's parameters: the server takes the session's headers alone, so there are none.
 */
object AccessLogParams
