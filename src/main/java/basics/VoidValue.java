package basics;

/** The code's name for kotlin.Unit in the SuspendBlock files: the value a block returns when it has run. */
public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
