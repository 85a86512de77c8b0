package m7;

/** The project's outlined hash step for a boolean field, under the name the code calls it by. */
public final class a_2 {
    private a_2() {
    }

    public static int e(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }
}
