package app.translate

import com.syrevio.htfy.TranslateFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The coroutine block that the text watcher launches on each edit. */
internal class AwaitSuspendCoroutine(private val fragment: TranslateFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The 300 ms wait lets quick edits settle before translateIfChanged compares the input.
        delay(300)
        fragment.translateIfChanged()
    }
}
