/*
 * Stateless singleton for the preparing step. Every PrepareState equals instance, and the fixed
 * hash is consistent with that type-only equality.
 */
package app.imagefiles;

public final class PrepareState implements ConversionState {
    public static final PrepareState instance = new PrepareState();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return !(o instanceof PrepareState) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 896693618;
    }

    @Override
    public String toString() {
        return "Prepare";
    }
}
