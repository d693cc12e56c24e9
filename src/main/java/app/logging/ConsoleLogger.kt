/*
 * Prints messages to standard output when their level is at or above a mutable minimum, which is
 * INFO by default.
 */
package app.logging

import logger.LogLevel
import logger.Logger2

object ConsoleLogger : Logger2 {
   
    var minLevel = LogLevel.INFO
    
    override fun debug(message: String) = log(LogLevel.DEBUG, message)
    override fun error(message: String) = log(LogLevel.ERROR, message)
    override fun warn(message: String) {
      log(LogLevel.WARN, message)
    }
    
    fun log(level: LogLevel, message: String) {
        if (minLevel <= level) {
         println(message)
        }
    }
}
