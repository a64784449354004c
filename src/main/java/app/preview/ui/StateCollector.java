package app.preview.ui;

import app.state.PreviewState;

/**
 * Coroutine step forwarding each emitted state to the activity.
 */
public final class StateCollector extends Y4.i_2 implements d5.p_2 {

    public Object state;
    public final BasePreviewActivity activity;

    public StateCollector(BasePreviewActivity activity, W4.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StateCollector) this.create(value, (W4.e_2) continuation)).invokeSuspend(S4.k_2.a);
    }

    @Override
    public final W4.e_2 create(Object value, W4.e_2 completion) {
        StateCollector collector = new StateCollector(this.activity, completion);
        // Stored untyped; the cast to PreviewState happens only when the step runs.
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        p4.d_2.M0(obj);
        // A non-PreviewState emission fails here with a ClassCastException.
        PreviewState state = (PreviewState) this.state;
        this.activity.render(state);
        return S4.k_2.a;
    }

}
