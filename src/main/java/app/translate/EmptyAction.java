package app.translate;

import app.core.RecentItemSpacingDecoration;
import app.functions.RecognitionCallbackListener;
import app.runtime.FunctionBase;

/**
 * Zero-argument action that does nothing and returns the shared unit instance.
 */
public final class EmptyAction extends FunctionBase implements RecognitionCallbackListener {
    /**
     * Shared instance, so callers need not allocate a no-op.
     */
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return RecentItemSpacingDecoration.INSTANCE;
    }
}
