package suspension;

import kotlin.coroutines.Continuation;

/** The code's name for the continuation a SuspendBlock is made with. */
public interface Resumption extends Continuation<Object> {
}
