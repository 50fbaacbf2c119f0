/*
 * Resumes a pending request with the result of its block applied to the long value captured at
 * construction.
 */
package app.ui7;

import async.ContinuationImpl;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultInvokeLambda implements Function1 {
    public final long result;

    public ResultInvokeLambda(long result) {
        this.result = result;
    }

    @Override
    public final Object invoke(Object it) {
        long result = this.result;
        Color2.Pending pending = (Color2.Pending) it;
        Function1 lambda = pending.block;
        // Nothing happens unless both the block and the continuation are set.
        if (lambda != null) {
            ContinuationImpl continuation = pending.continuation;
            if (continuation != null) {
                Object value;
                try {
                    value = Result.constructor_impl(lambda.invoke(result));
                } catch (Throwable e) {
                    // If the block throws, the continuation is still resumed, with the value a_2.a
                    // builds from the exception.
                    value = com.google.gson.internal.a_2.a(e);
                }
                continuation.resumeWith(value);
            }
        }

        return Unit.INSTANCE;
    }
}
