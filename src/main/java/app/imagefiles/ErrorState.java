/*
 * Conversion state that carries an error message and is compared by that message's value.
 */
package app.imagefiles;

public final class ErrorState implements ConversionState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ErrorState)) {
            return false;
        } else {
            ErrorState errorState = (ErrorState) o;
            // areEqual accepts null on either side.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorState.message);
        }
    }

    @Override
    public int hashCode() {
        // hashCode dereferences message, so message must be non-null here. Equal messages give
        // equal hashes, which matches equals.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with "Error(message=", and message and ')' are passed to the helper to
        // finish it.
        return util.DataClassHelpers.finishString(new StringBuilder("Error(message="), this.message, ')');
    }
}
