/*
 * Holds the single DefaultAppCallbacks that every AppConfig receives as its callbacks.
 */
package app.config;

public final class Defaults {
    public static final DefaultAppCallbacks defaultCallbacks = new DefaultAppCallbacks();
}
