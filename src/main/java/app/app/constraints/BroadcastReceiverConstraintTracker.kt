package app.constraints

import logging.Logger

/**
 * Every log line from this file carries this tag, built through the shared prefix helper.
 */
private val TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
