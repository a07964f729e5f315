package app.translate;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import base.Failure;
import checks.NullChecks;
import helpers.ViewFinder;
import lists.EmptyItems;
import textutil.BlankChecks;

/**
 * Reads and writes translation history as JSON in the app files directory. Errors never propagate.
 */
public abstract class TranslateHistoryStore {
    public static final Gson gson = new Gson();

    public static List loadHistory(Context context) {
        EmptyItems empty = EmptyItems.INSTANCE;
        Object fallback = empty;
        NullChecks.requireParam("context", context);
        Object any;
        try {
            File historyFile = new File(context.getFilesDir(), "translate_text_history.json");
            if (!historyFile.exists()) {
                // A missing, blank or unparsable file, or a null parse result, all give an empty
                // list.
                return empty;
            }
            String historyJson = ViewFinder.readFileText(historyFile);
            if (BlankChecks.isBlankText(historyJson)) {
                return empty;
            }
            // A TypeToken-style subclass keeps the generic element type, so Gson builds history
            // items rather than maps.
            Type type = new HistoryListType().getType();
            any = (List) gson.fromJson(historyJson, type);
            if (any == null) {
                any = empty;
            }
        } catch (Throwable any2) {
            any = ViewFinder.failureOf(any2);
        }
        // Any read or parse failure falls back to the empty list.
        return (List) (any instanceof Failure ? fallback : any);
    }

    /**
     * The whole list overwrites the file. A write failure is swallowed, so the save is silently
     * lost.
     */
    public static void saveHistory(Context context, List items) {
        try {
            File historyFile = new File(context.getFilesDir(), "translate_text_history.json");
            String strToJson = gson.toJson(items);
            NullChecks.requireValue("toJson(...)", strToJson);
            ViewFinder.writeFileText(historyFile, strToJson);
        } catch (Throwable any) {
            ViewFinder.failureOf(any);
        }
    }
}
