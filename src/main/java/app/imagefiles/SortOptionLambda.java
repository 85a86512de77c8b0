/*
 * Two-mode suspend lambda selected by stateId. Mode 0 takes a SortOption and returns a new
 * SortOption with the same two fields; any other mode returns the File it was given. invoke builds
 * a fresh instance bound to the third argument, stores the first argument in value and runs it at
 * once. The second argument only has to be a Number.
 */
package app.imagefiles;

import app.media.SortColumn;
import app.media.SortOption;
import app.media.SortOrder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class SortOptionLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object value;
    public final int stateId;

    public SortOptionLambda(int stateId, Continuation completion) {
        super(3, completion);
        this.stateId = stateId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object[] result = new Object[] {first, second, third};
        Object r = Unit.INSTANCE;
        switch (stateId) {
            case 0: {
                SortOption option = (SortOption) result[0];
                ((Number) result[1]).intValue();
                Continuation completion = (Continuation) result[2];

                SortOptionLambda lambda = new SortOptionLambda(0, completion);
                lambda.value = option;
                r = lambda.invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                File file = (File) result[0];
                ((Number) result[1]).intValue();
                Continuation completion = (Continuation) result[2];

                // Any stateId other than 0 lands here, and the new instance is always built with
                // stateId 1.
                SortOptionLambda lambda = new SortOptionLambda(1, completion);
                lambda.value = file;
                r = lambda.invokeSuspend(Unit.INSTANCE);
                break;
            }
        }
        return r;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outvalue = result;
        switch (stateId) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                SortOption option = (SortOption) value;

                SortColumn orderBy = option.orderBy;
                // Both fields are checked for null before copying, so a SortOption with a null
                // field throws instead of being copied. For defaultSort, the result is a distinct
                // object that is equal to it by equals.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderBy, "orderBy");
                SortOrder orderType = option.orderType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderType, "orderType");

                outvalue = new SortOption(orderBy, orderType);
                break;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(outvalue);
                // The stored File is returned as is.
                outvalue = (File) value;
                break;
            }
        }
        return outvalue;
    }
}
