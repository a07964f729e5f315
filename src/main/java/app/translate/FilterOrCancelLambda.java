/*
 * A Kotlin Function1 object used as a history item filter. Its two captured values are compared
 * with the item's source and target text.
 */
package app.translate;

import com.syrevio.htfy.TranslateHistoryItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action 0 is a predicate: it matches a history item whose source equals first and whose target
 * equals second.
 */
public final class FilterOrCancelLambda extends Lambda implements Function1 {
    public final int action;
    public final Object first;
    public final Object second;

    /**
     * Note the argument order: first comes before action, and second comes last.
     */
    public FilterOrCancelLambda(Object first, int action, Object second) {
        super(1);
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object it) {
        // Every action value, not only 0, takes the same branch.
        switch (this.action) {
            case 0:
            default:
                // A null item throws here instead of reaching the comparison.
                Intrinsics.checkNotNullParameter((TranslateHistoryItem) it, "it");
                // areEqual treats null as equal only to null. For example, an item with source
                // "hi" and target "salut" matches only when first is "hi" and second is "salut".
                return Boolean.valueOf(Intrinsics.areEqual(((TranslateHistoryItem) it).getSource(), (String) this.first) && Intrinsics.areEqual(((TranslateHistoryItem) it).getTarget(), (String) this.second));
        }
    }
}
