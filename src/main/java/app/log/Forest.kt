/*
 * Passes each log call on to every logger planted in the shared registry, and never writes any
 * output itself.
 */
package app.log

import app.reporting.CrashLogger

class Forest : AbstractLogger() {
    override fun log(message: String?, vararg args: Any?) {
        for (logger in LoggerRegistry.forest) {
            logger.log(message, *args)
        }
    }

    override fun write(message: String) {
        throw AssertionError()
    }

    fun plant(tree: AbstractLogger) {
        require(tree !== this) { "Cannot plant Timber into itself." }
        synchronized(LoggerRegistry.loggers) {
            LoggerRegistry.loggers.add(tree)
            // Logging loops over this copied array instead of the locked list.
            LoggerRegistry.forest = LoggerRegistry.loggers.toTypedArray()
        }
    }
}
