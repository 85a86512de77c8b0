/*
 * Singleton WechatState for a request in progress. Its equals accepts any Loading, so emitting
 * Loading twice in a row does not notify flow collectors again.
 */
package app.common;

public final class Loading implements WechatState {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats every Loading as the same value.
        return -982882547;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
