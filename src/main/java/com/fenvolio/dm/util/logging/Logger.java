package com.fenvolio.dm.util.logging;

import java.util.logging.Level;

/**
 * The library's logger: hands each line on to java.util.logging under the class's name,
 * debug lines at level FINE.
 */
public class Logger
{
    private final java.util.logging.Logger logger;

    private Logger(java.util.logging.Logger logger)
    {
        this.logger = logger;
    }

    public static Logger getLogger(Class type)
    {
        return new Logger(java.util.logging.Logger.getLogger(type.getName()));
    }

    /**
     * Lets callers skip building a debug message when FINE is off.
     */
    public boolean isDebugEnabled()
    {
        return logger.isLoggable(Level.FINE);
    }

    public void debug(String message)
    {
        // The logger name is passed as the source class, so records do not name this wrapper as
        // their caller.
        logger.logp(Level.FINE, logger.getName(), null, message);
    }
}
