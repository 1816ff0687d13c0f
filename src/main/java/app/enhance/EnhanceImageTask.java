/*
 * Coroutine body that, once started, tells the held EnhanceImageActivity to handle ApiType.API
 * with both remaining arguments null, then completes with Unit. invoke builds a fresh instance for
 * the same activity through create and runs it at once with Unit as the starting result.
 */
package app.enhance;

import app.model.ApiType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import snapedit.app.remove.screen.enhance.EnhanceImageActivity;

public final class EnhanceImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnhanceImageActivity activity;

    public EnhanceImageTask(EnhanceImageActivity enhanceImageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = enhanceImageActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnhanceImageTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EnhanceImageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the coroutine was resumed with a failed result, so the
        // activity call is skipped.
        ResultKt.throwOnFailure(result);
        activity.handleApiType(ApiType.API, null, null);
        return Unit.INSTANCE;
    }
}
