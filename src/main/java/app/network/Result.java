package app.network;

/**
 * Result of a backend call: SuccessResult or ErrorResult.
 */
public interface Result {
}
