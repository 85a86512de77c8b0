/*
 * Stateless singleton for the converting step. Equality is by type, so any ConvertingState equals
 * instance, and the fixed hash keeps hashCode consistent with that.
 */
package app.imagefiles;

public final class ConvertingState implements ConversionState {
    public static final ConvertingState instance = new ConvertingState();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return !(o instanceof ConvertingState) ? false : true;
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
