/*
 * Persists English corner favorites in english_corner_favorites.json through one shared Gson
 * instance. Every query or change reads the whole list with loadFavorites, and add and remove
 * rewrite the whole file with saveFavorites. Words are matched after trimming the query and
 * ignoring case. Read and write errors are swallowed, so an unreadable file behaves like an empty
 * list.
 */
package app.translate;

import android.content.Context;

import com.google.gson.Gson;
import com.syrevio.htfy.EnglishFavoriteItem;
import com.syrevio.htfy.network.EnglishCornerData;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Collections;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/* Keeps the English corner favorites as JSON in the app's files directory. */
public abstract class FavoritesStore {
    public static final Gson gson = new Gson();

    /**
     * Returns an immutable empty list when the file is missing, is blank, parses to null or throws
     * any Throwable. Otherwise it returns the list Gson builds for the type given by
     * EnglishFavoriteListType.
     */
    public static final List<EnglishFavoriteItem> loadFavorites(Context context) {
        List<EnglishFavoriteItem> empty = Collections.emptyList();
        Object outcome = empty;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            File file = new File(context.getFilesDir(), "english_corner_favorites.json");
            if (!file.exists()) {
                return empty;
            }
            String text = FilesKt.readText(file, Charsets.UTF_8);
            if (StringsKt.isBlank(text)) {
                return empty;
            }
            Type type = new EnglishFavoriteListType().getType();
            List parsed = (List) gson.fromJson(text, type);
            outcome = parsed == null ? empty : parsed;
        } catch (Throwable error) {
            // The error is wrapped as a Kotlin Result failure only so the check below can map it
            // to the empty list.
            outcome = ResultKt.createFailure(error);
        }
        // a failed read falls back to the empty list
        List<EnglishFavoriteItem> favorites = (List) (outcome instanceof Result.Failure ? empty : outcome);
        return favorites;
    }

    /**
     * Overwrites the file with the full list given. A failed write is wrapped and dropped, so
     * callers receive no signal of it.
     */
    public static final void saveFavorites(Context context, List<EnglishFavoriteItem> favorites) {
        try {
            File file = new File(context.getFilesDir(), "english_corner_favorites.json");
            String json = gson.toJson(favorites);
            FilesKt.writeText(file, json, Charsets.UTF_8);
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

    public static final boolean isFavorite(Context context, String text) {
        String word = StringsKt.trim((CharSequence) text).toString();
        // Blank or whitespace-only text is never a favorite, and the file is not read in that
        // case.
        if (word.length() == 0) {
            return false;
        }
        List<EnglishFavoriteItem> favorites = loadFavorites(context);
        if (favorites.isEmpty()) {
            return false;
        }
        Iterator<EnglishFavoriteItem> it = favorites.iterator();
        while (it.hasNext()) {
            // Only the query is trimmed. For example, "  Apple " becomes "Apple" and matches a
            // stored "apple", but a stored " apple" with a leading space would not match.
            if (StringsKt.equals(it.next().getWord(), word, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the word first in the list with its data; an entry for the same word is replaced.
     */
    public static final void addFavorite(Context context, EnglishCornerData data) {
        // audioUrl carries the corner's word.
        String audioUrl = data.getAudioUrl();
        String word = audioUrl == null ? "" : StringsKt.trim((CharSequence) audioUrl).toString();
        if (word.length() == 0) {
            return;
        }
        // The list is copied into an ArrayList because loadFavorites can return an immutable empty
        // list.
        List<EnglishFavoriteItem> favorites = new ArrayList<>(loadFavorites(context));
        Iterator<EnglishFavoriteItem> it = favorites.iterator();
        while (it.hasNext()) {
            // Every case-insensitive match is removed, not just the first, so duplicates collapse
            // into the single new entry at index 0.
            if (StringsKt.equals(it.next().getWord(), word, true)) {
                it.remove();
            }
        }
        favorites.add(0, new EnglishFavoriteItem(word, data));
        saveFavorites(context, favorites);
    }

    /** Removes the word, compared trimmed and ignoring case as isFavorite does. */
    public static final void removeFavorite(Context context, String text) {
        // Unlike isFavorite, an empty word is not rejected, and the file is rewritten even when
        // nothing matched.
        String word = StringsKt.trim((CharSequence) text).toString();
        List<EnglishFavoriteItem> favorites = new ArrayList<>(loadFavorites(context));
        Iterator<EnglishFavoriteItem> it = favorites.iterator();
        while (it.hasNext()) {
            if (StringsKt.equals(it.next().getWord(), word, true)) {
                it.remove();
            }
        }
        saveFavorites(context, favorites);
    }
}
