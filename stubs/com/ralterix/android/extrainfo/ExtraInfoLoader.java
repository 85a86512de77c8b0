// Stands in for com.ralterix.android.extrainfo.ExtraInfoLoader of the maker's extra-info module (not served):
// the launch block that loads a project's extra info. Here there is none: it reports that at once
// (listener gets false) and binds nothing.
package com.ralterix.android.extrainfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ExtraInfoLoader implements Function2<Object, Object, Object> {
    public final ExtraInfoBinder binder;
    public final Function1<Boolean, Unit> listener;

    public ExtraInfoLoader(ExtraInfoBinder binder, Function1<Boolean, Unit> listener, String projectId, String appClient,
            Continuation<?> continuation) {
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        listener.invoke(false);
        return Unit.INSTANCE;
    }
}
