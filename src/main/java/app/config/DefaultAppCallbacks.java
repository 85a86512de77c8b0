/*
 * Implements AppCallbacks without adding any members; Defaults keeps the one shared instance.
 */
package app.config;

public final class DefaultAppCallbacks implements AppCallbacks {
}
