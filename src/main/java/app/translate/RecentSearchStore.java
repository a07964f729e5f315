package app.translate;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrevio.htfy.DictHistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Recent dictionary words, newest first and one entry a word, as JSON in the app files
 * directory. Errors never propagate.
 */
public abstract class RecentSearchStore {
    public static final Gson gson = new Gson();

    public static List<DictHistoryItem> loadRecent(Context context) {
        try {
            File file = new File(context.getFilesDir(), "dict_recent_search.json");
            if (!file.exists()) {
                return Collections.emptyList();
            }
            String json = FilesKt.readText(file, Charsets.UTF_8);
            if (StringsKt.isBlank(json)) {
                return Collections.emptyList();
            }
            // getParameterized builds List<DictHistoryItem> at runtime, so entries are parsed as
            // DictHistoryItem and not as maps.
            List<DictHistoryItem> items = gson.fromJson(json, TypeToken.getParameterized(List.class, DictHistoryItem.class).getType());
            // A missing, blank or unparsable file gives an empty list.
            return items != null ? items : Collections.<DictHistoryItem>emptyList();
        } catch (Throwable any) {
            return Collections.emptyList();
        }
    }

    /**
     * A word looked up again moves to the top with its new definition.
     */
    public static void addOrUpdateRecent(Context context, String word, String previewDefinition) {
        // The loaded list is copied because the empty case is unmodifiable and the loop below
        // removes from it.
        List<DictHistoryItem> items = new ArrayList<>(loadRecent(context));
        Iterator<DictHistoryItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            // The match ignores case, so "Apple" replaces "apple", and the new entry keeps the
            // casing just typed.
            if (StringsKt.equals(iterator.next().getWord(), word, true)) {
                iterator.remove();
            }
        }
        // Index 0 keeps the list newest first; the time is the moment of this lookup in
        // milliseconds.
        items.add(0, new DictHistoryItem(word, previewDefinition, System.currentTimeMillis()));
        saveRecent(context, items);
    }

    public static void clearRecent(Context context) {
        // This writes [] and keeps the file; loadRecent reads it back as an empty list.
        saveRecent(context, Collections.<DictHistoryItem>emptyList());
    }

    /**
     * The whole list overwrites the file. A write failure is swallowed.
     */
    public static void saveRecent(Context context, List<DictHistoryItem> items) {
        try {
            // Same file name as in loadRecent; changing one without the other loses the saved
            // words.
            File file = new File(context.getFilesDir(), "dict_recent_search.json");
            FilesKt.writeText(file, gson.toJson(items), Charsets.UTF_8);
        } catch (Throwable any) {
        }
    }
}
