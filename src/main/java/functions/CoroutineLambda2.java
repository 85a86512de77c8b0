package functions;

/** The two-argument face (value, continuation) of a SuspendBlock. */
public interface CoroutineLambda2 {
    Object invoke(Object value, Object continuation);
}
