/*
 * Lazily yields a view itself, then, for a ViewGroup, every descendant.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

private fun View.collectChildren(): Sequence<View> {
    return sequence {
        yield(this@collectChildren)
        if (this@collectChildren is ViewGroup) {
            yieldAll(this@collectChildren.descendants)
        }
    }
}
