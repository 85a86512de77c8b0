/*
 * Starting WechatState of WechatManager. It is a singleton whose equals accepts any Idle, so
 * emitting Idle again counts as no change.
 */
package app.common;

public final class Idle implements WechatState {
    public static final Idle INSTANCE = new Idle();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Idle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is valid because all Idle objects are equal.
        return 229962659;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
