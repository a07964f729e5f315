/*
 * Captures List<TranslateHistoryItem> as a Gson TypeToken for reading history arrays from JSON.
 */
package app.translate

import com.google.gson.reflect.TypeToken
import com.syrevio.htfy.TranslateHistoryItem

@Suppress("FunctionName", "ClassName")
internal class TranslateHistoryListToken : TypeToken<List<TranslateHistoryItem>>()
