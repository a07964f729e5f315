package app.translate;

import android.content.Context;

import com.google.gson.Gson;
import com.syrevio.htfy.FaceTranslateMessage;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Keeps the face-to-face messages as JSON in the app files directory, so they show again on the
 * next visit. Errors never propagate.
 */
public abstract class FaceTranslateHistoryStore {
    /**
     * One shared Gson serves both load and save.
     */
    public static final Gson gson = new Gson();

    public static List<FaceTranslateMessage> load(Context context) {
        try {
            // Same file name as in saveMessages; changing one without the other loses the history.
            File file = new File(context.getFilesDir(), "face_translate_history.json");
            if (!file.exists()) {
                return Collections.emptyList();
            }
            String json = FilesKt.readText(file, Charsets.UTF_8);
            if (StringsKt.isBlank(json)) {
                return Collections.emptyList();
            }
            // The TypeToken subclass keeps the element type, so Gson builds FaceTranslateMessage
            // items and not maps.
            List<FaceTranslateMessage> messages = gson.fromJson(json, new FaceTranslateMessageListToken().getType());
            // A missing, blank or unparsable file gives an empty list.
            return messages != null ? messages : Collections.<FaceTranslateMessage>emptyList();
        } catch (Throwable any) {
            return Collections.emptyList();
        }
    }

    /**
     * The whole list overwrites the file. A write failure is swallowed.
     */
    public static void saveMessages(Context context, List<FaceTranslateMessage> messages) {
        try {
            File file = new File(context.getFilesDir(), "face_translate_history.json");
            // writeText replaces the whole file; an empty list writes [], which load reads back as
            // empty.
            FilesKt.writeText(file, gson.toJson(messages), Charsets.UTF_8);
        } catch (Throwable any) {
        }
    }
}
