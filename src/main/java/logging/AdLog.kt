package logging

import common.AdLogger

/** The ad module's debug log (the same log as common.AdLogger). */
object AdLog {
    @JvmStatic
    fun debug(tag: String, message: String) = AdLogger.log(tag, message)
}
