package app.translate;

import android.content.Context;

import com.google.gson.Gson;
import com.syrevio.htfy.EnglishFavoriteItem;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

/* Keeps the English corner favorites as JSON in the app's files directory. */
public abstract class FavoritesStore {
    public static final Gson gson = new Gson();

    /**
     * Returns an empty list when the file is missing, blank, JSON null or unreadable. Callers
     * never get null.
     */
    public static final List<EnglishFavoriteItem> loadFavorites(Context context) {
        c1.p_2 empty = c1.p_2.a;
        Object obj = empty;
        n1.g_2.e("context", context);
        try {
            File file = new File(context.getFilesDir(), "english_corner_favorites.json");
            if (!file.exists()) {
                return empty;
            }
            String text = b0.g_2.t(file);
            if (u1.n_2.D(text)) {
                return empty;
            }
            Type type = new FavoriteListToken().getType();
            List list = (List) gson.fromJson(text, type);
            // Gson returns null for the JSON literal null, so that case is mapped to empty as
            // well.
            obj = list == null ? empty : list;
        } catch (Throwable th) {
            obj = b0.g_2.g(th);
        }
        // a failed read falls back to the empty list
        List<EnglishFavoriteItem> list2 = (List) (obj instanceof b1.d_2 ? empty : obj);
        return list2;
    }

    public static final void saveFavorites(Context context, List<EnglishFavoriteItem> list) {
        try {
            File file = new File(context.getFilesDir(), "english_corner_favorites.json");
            String json = gson.toJson(list);
            n1.g_2.d("toJson(...)", json);
            // Any write failure is swallowed, so a save can fail with nothing reported.
            b0.g_2.D(file, json);
        } catch (Throwable th) {
            b0.g_2.g(th);
        }
    }

    /**
     * The word is trimmed before comparing, and a blank word is never a favorite. Each call reads
     * the file again.
     */
    public static final boolean isFavorite(Context context, String str) {
        String word = u1.f_2.a0(str).toString();
        if (word.length() == 0) {
            return false;
        }
        List<EnglishFavoriteItem> favorites = loadFavorites(context);
        if (favorites.isEmpty()) {
            return false;
        }
        Iterator<EnglishFavoriteItem> it = favorites.iterator();
        while (it.hasNext()) {
            if (u1.n_2.C(it.next().getWord(), word)) {
                return true;
            }
        }
        return false;
    }
}
