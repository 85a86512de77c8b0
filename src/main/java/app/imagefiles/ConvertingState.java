package app.imagefiles;

public final class ConvertingState implements ConversionState {
    public static final ConvertingState instance = new ConvertingState();

    @Override
    public boolean equals(Object o1) {
        if (this == o1) {
            return true;
        } else {
            return !(o1 instanceof ConvertingState) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 2035610884;
    }

    @Override
    public String toString() {
        return "Converting";
    }
}
