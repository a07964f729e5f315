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

/**
 * Reads and writes translation history as JSON in the app files directory. Errors never propagate.
 */
public abstract class TranslateHistoryStore {
    public static final Gson gson = new Gson();

    public static List<TranslateHistoryItem> loadHistory(Context context) {
        List<TranslateHistoryItem> empty = Collections.emptyList();
        Object fallback = empty;
        Intrinsics.checkNotNullParameter(context, "context");
        Object any;
        try {
            File historyFile = new File(context.getFilesDir(), "translate_text_history.json");
            if (!historyFile.exists()) {
                // A missing, blank or unparsable file, or a null parse result, all give an empty
                // list.
                return empty;
            }
            String historyJson = FilesKt.readText(historyFile, Charsets.UTF_8);
            if (StringsKt.isBlank(historyJson)) {
                return empty;
            }
            // A TypeToken-style subclass keeps the generic element type, so Gson builds history
            // items rather than maps.
            Type type = new TranslateHistoryListToken().getType();
            any = (List) gson.fromJson(historyJson, type);
            if (any == null) {
                any = empty;
            }
        } catch (Throwable any2) {
            any = ResultKt.createFailure(any2);
        }
        // Any read or parse failure falls back to the empty list.
        return (List) (any instanceof Result.Failure ? fallback : any);
    }

    /**
     * The whole list overwrites the file. A write failure is swallowed, so the save is silently
     * lost.
     */
    public static void saveHistory(Context context, List items) {
        try {
            File historyFile = new File(context.getFilesDir(), "translate_text_history.json");
            String strToJson = gson.toJson(items);
            Intrinsics.checkNotNullExpressionValue(strToJson, "toJson(...)");
            FilesKt.writeText(historyFile, strToJson, Charsets.UTF_8);
        } catch (Throwable any) {
            ResultKt.createFailure(any);
        }
    }
}
