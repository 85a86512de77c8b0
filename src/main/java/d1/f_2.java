package d1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** The project's flow operators, under the name the code calls them by. */
public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow J(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow z(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static StateFlow I(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return FlowKt.stateIn(flow, scope, started, initial);
    }

    /** transformLatest of a combined flow, as the code's da.o_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static da.o_2 J(ca.d1_2 flow, Function3 transform) {
        return new da.o_2(FlowKt.transformLatest(flow, transform));
    }

    /** stateIn with the code's ca.q1_2 start, as the code's ca.i1_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ca.i1_2 I(Flow flow, CoroutineScope scope, ca.q1_2 started, Object initial) {
        return new ca.i1_2(FlowKt.stateIn(flow, scope, started, initial));
    }
}
