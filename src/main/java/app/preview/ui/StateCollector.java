/*
 * Coroutine block that forwards each received value to BasePreviewActivity.render; create builds a
 * fresh instance per value, and invokeSuspend never suspends.
 */
package app.preview.ui;

import app.state.PreviewState;

public final class StateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object state;
    public final BasePreviewActivity activity;

    public StateCollector(BasePreviewActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StateCollector) this.create(value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        StateCollector collector = new StateCollector(this.activity, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A value that is not a PreviewState throws ClassCastException here; null passes the cast
        // but fails render's null check.
        PreviewState state = (PreviewState) this.state;
        this.activity.render(state);
        return kotlin.Unit.INSTANCE;
    }

}
