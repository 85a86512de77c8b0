/*
 * TimerEvent that carries the seconds left on a countdown and has value equality on that count;
 * Finished is the counterpart with no data.
 */
package app.common;

public final class Tick implements TimerEvent {
    public final int secondsUntilFinished;

    public Tick(int secondsUntilFinished) {
        this.secondsUntilFinished = secondsUntilFinished;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tick)) {
            return false;
        }
        Tick other = (Tick) o;
        // Two ticks are equal only when their counts match, so Tick(3) equals Tick(3) but not
        // Tick(2).
        return secondsUntilFinished == other.secondsUntilFinished;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(secondsUntilFinished);
    }

    @Override
    public final String toString() {
        // Renders as Tick(secondsUntilFinished=N).
        return util.DataClassHelpers.finishString(new StringBuilder("Tick(secondsUntilFinished="), secondsUntilFinished, ')');
    }
}
