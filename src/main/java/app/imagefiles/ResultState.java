/*
 * Stateless singleton for the result step. Equality checks only the type, so the constant hashCode
 * agrees with equals.
 */
package app.imagefiles;

public final class ResultState implements ConversionState {
    public static final ResultState instance = new ResultState();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return !(o instanceof ResultState) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 1875715666;
    }

    @Override
    public String toString() {
        return "Result";
    }
}
