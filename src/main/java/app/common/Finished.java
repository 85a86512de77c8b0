/*
 * Singleton TimerEvent with no data, the counterpart of Tick, which carries the remaining seconds.
 */
package app.common;

public final class Finished implements TimerEvent {
    public static final Finished INSTANCE = new Finished();
}
