package app.imagefiles;

/** The state of a conversion or import: PrepareState, ConvertingState, ErrorState or ResultState. */
public interface ConversionState {
}
