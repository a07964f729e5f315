package app.translate;

import com.syrevio.htfy.TranslateHistoryItem;

import base.UnitValue;
import checks.LambdaBase;
import checks.NullChecks;
import functions.SpeechCallback;
import handlers.HandlerDispatcher;

/**
 * Action 0 is a predicate: it matches a history item whose source equals first and whose target
 * equals second. Any other action removes the Runnable second from dispatcher first's handler.
 */
public final class FilterOrCancelLambda extends LambdaBase implements SpeechCallback {
    public final int action;
    public final Object first;
    public final Object second;

    public FilterOrCancelLambda(Object first, int action, Object second) {
        super(1);
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.action) {
            case 0:
                NullChecks.requireParam("it", (TranslateHistoryItem) it);
                // Both fields must match, so entries with the same source but another target are
                // kept.
                return Boolean.valueOf(NullChecks.areEqual(((TranslateHistoryItem) it).getSource(), (String) this.first) && NullChecks.areEqual(((TranslateHistoryItem) it).getTarget(), (String) this.second));
            default:
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.first;
                dispatcher.handler.removeCallbacks((Runnable) this.second);
                return UnitValue.INSTANCE;
        }
    }
}
