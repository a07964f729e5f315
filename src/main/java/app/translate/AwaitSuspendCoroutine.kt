/*
 * Suspends 300 milliseconds, then calls translateIfChanged on the given fragment.
 */
package app.translate

import com.syrevio.htfy.TranslateFragment
import kotlinx.coroutines.delay

private class AwaitSuspendCoroutine(private val fragment: TranslateFragment) {
    suspend fun run() {
        delay(300)
        fragment.translateIfChanged()
    }
}
