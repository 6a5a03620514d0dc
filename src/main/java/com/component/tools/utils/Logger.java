package com.component.tools.utils;

import android.util.Log;

/**
 * Scoped logger: each line goes to android.util.Log with the scope as its tag.
 */
public final class Logger {
    private final String scope;

    private Logger(String scope) {
        this.scope = scope;
    }

    public static ScopedLogger getScopedLogger(String scope) {
        return new ScopedLogger(new Logger(scope));
    }

    /** Logs msg (and t, if any); a non-empty tag is added to the scope after a ':'. */
    public void log(String tag, String msg, Throwable t) {
        Log.w(tag == null || tag.isEmpty() ? scope : scope + ':' + tag, msg, t);
    }

    public static final class ScopedLogger {
        public final Logger logger;

        ScopedLogger(Logger logger) {
            this.logger = logger;
        }

        public void log(String msg) {
            logger.log("", msg, null);
        }
    }
}
