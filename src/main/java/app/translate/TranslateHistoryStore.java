/*
 * Reads and writes the text translation history as one JSON array in the file
 * translate_text_history.json in the app's files directory. Loading never throws, and saving
 * discards any error, so callers get no signal of a failure.
 */
package app.translate;

import android.content.Context;

import com.google.gson.Gson;
import com.syrevio.htfy.TranslateHistoryItem;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import java.util.Collections;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class TranslateHistoryStore {
    public static final Gson gson = new Gson();

    /**
     * Returns an empty list when the file is missing or blank, when the parse gives null, or when
     * any step throws.
     */
    public static List<TranslateHistoryItem> loadHistory(Context context) {
        // The empty result is the immutable Collections.emptyList, so a caller that wants to add
        // items must copy it first.
        List<TranslateHistoryItem> empty = Collections.emptyList();
        Intrinsics.checkNotNullParameter(context, "context");
        Object result;
        try {
            File historyFile = new File(context.getFilesDir(), "translate_text_history.json");
            if (!historyFile.exists()) {
                return empty;
            }
            // Reads the whole file as UTF-8 in one call.
            String historyJson = FilesKt.readText(historyFile, Charsets.UTF_8);
            if (StringsKt.isBlank(historyJson)) {
                return empty;
            }
            // The TypeToken subclass keeps the generic element type, so Gson builds
            // TranslateHistoryItem objects rather than maps.
            Type type = new TranslateHistoryListToken().getType();
            result = (List) gson.fromJson(historyJson, type);
            // JSON that is just null parses to null, and that is turned into the empty list.
            if (result == null) {
                result = empty;
            }
        } catch (Throwable error) {
            // A read or parse error, such as malformed JSON, becomes a failure value that the
            // return below maps to empty.
            result = ResultKt.createFailure(error);
        }
        return (List) (result instanceof Result.Failure ? empty : result);
    }

    /**
     * Writes the whole list over any earlier file, so callers must pass the complete history, not
     * just new entries.
     */
    public static void saveHistory(Context context, List items) {
        try {
            File historyFile = new File(context.getFilesDir(), "translate_text_history.json");
            String json = gson.toJson(items);
            // writeText replaces the file contents in one write.
            FilesKt.writeText(historyFile, json, Charsets.UTF_8);
        } catch (Throwable error) {
            // The failure value is created and then dropped, so a failed save leaves no trace.
            ResultKt.createFailure(error);
        }
    }
}
