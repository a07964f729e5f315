/*
 * Looks up the query through the activity's repository, records and opens a found entry as JSON in
 * a detail screen, or shows a toast on failure.
 */
package app.translate

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.syrevio.htfy.DictDetailActivity
import com.syrevio.htfy.DictSearchActivity

internal class DictLookupCoroutine(
    private val activity: DictSearchActivity,
    private val query: String
) {
    suspend fun run() {
        val result = activity.repository.lookup(query)
        result.getOrNull()?.let { entry ->
            RecentSearchStore.addOrUpdateRecent(activity, entry.word, entry.previewDefinition)
            activity.refreshRecent()
            val intent = Intent(activity, DictDetailActivity::class.java)
            intent.putExtra("dict_entry", Gson().toJson(entry))
            activity.startActivity(intent)
        }
        if (result.exceptionOrNull() != null) {
            Toast.makeText(activity, StringIds.dict_lookup_failed, Toast.LENGTH_SHORT).show()
        }
        // Reached after both outcomes, so the progress view and searching flag reset whether the
        // lookup succeeded or failed.
        activity.binding.progress.visibility = View.GONE
        activity.searching = false
    }
}
