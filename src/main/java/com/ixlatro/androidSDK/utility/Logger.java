/*
 * Offers static shortcuts (d, i, v) and instance methods (debug, info, verbose) in four shapes:
 * message; tag and Throwable; tag and message; or all three. The static methods and the instance
 * debug and verbose read the shared level from Util, while the instance info methods read the
 * level fixed in the constructor. Only debug and verbose taking a tag and a message branch on the
 * level, walking a long message in 4000-character steps; the other methods look values up and
 * discard them.
 */
package com.ixlatro.androidSDK.utility;

// Messages are not written anywhere; the methods only read the configured log level.
public final class Logger {
    public static final String LOG_TAG = "Blitz Android";
    /**
     * Per-instance level, read only by the info methods; every other method uses Util's shared
     * level.
     */
    private final int debugLevel;

    public Logger(int debugLevel) {
        this.debugLevel = debugLevel;
    }

    private int getDebugLevel() {
        return debugLevel;
    }

    private static int getStaticDebugLevel() {
        return Util.getDebugLevel();
    }


    public static void d(String message) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void i(String message) {
        // Any Exception raised while reading the level is swallowed here, so this call never
        // throws one.
        try {
            getStaticDebugLevel();
            Util.LogLevel.INFO.intValue();
        } catch (Exception ignored) {
        }
    }

    public static void v(String message) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public void debug(String message) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void info(String message) {
        getDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void verbose(String message) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public static void d(String tag, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void i(String tag, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void v(String tag, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public void debug(String tag, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void info(String tag, Throwable throwable) {
        getDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void verbose(String tag, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public static void d(String tag, String message) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void i(String tag, String message) {
        try {
            getStaticDebugLevel();
            Util.LogLevel.INFO.intValue();
        } catch (Exception ignored) {
        }
    }

    public static void v(String tag, String message) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public void debug(String tag, String message) {
        // Proceeds only when the shared level is strictly above INFO (0), so DEBUG (2) qualifies
        // and INFO does not. Each recursive call drops the first 4000 characters: a 9000-character
        // message recurses on 5000 and then 1000 characters, and stops there because 1000 is not
        // above 4000.
        if (getStaticDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()){
                int chunkSize = 4000;
                if (message.length() > chunkSize) {
                    debug(tag, message.substring(chunkSize));
                }
            }
        }
    }

    public void info(String tag, String message) {
        getDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void verbose(String tag, String message) {
        // Same walk as debug, but it proceeds only when the shared level is strictly above DEBUG
        // (2), so both the default INFO and DEBUG itself return at once.
        if (getStaticDebugLevel() >= Util.LogLevel.DEBUG.intValue()) {
            if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()){
                int chunkSize = 4000;
                if (message.length() > chunkSize) {
                    verbose(tag, message.substring(chunkSize));
                }
            }
        }
    }

    public static void d(String tag, String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void i(String tag, String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public static void v(String tag, String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }

    public void debug(String tag, String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void info(String tag, String message, Throwable throwable) {
        getDebugLevel();
        Util.LogLevel.INFO.intValue();
    }

    public void verbose(String tag, String message, Throwable throwable) {
        getStaticDebugLevel();
        Util.LogLevel.DEBUG.intValue();
    }
}
