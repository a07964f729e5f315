/*
 * Holds layout resource identifiers as public static int fields, one per layout name, so code can
 * refer to a layout by field rather than by a raw number. The fields are not final, so they are
 * not compile-time constants and cannot serve as switch case labels. Any code can also reassign
 * them at runtime.
 */
package app.translate;

public abstract class LayoutIds {
    /**
     * The activity_ entries are whole-screen layouts, one per activity name.
     */
    public static int activity_about = 2131427356;

    public static int activity_album_import = 2131427357;

    public static int activity_daily_phrases = 2131427358;

    public static int activity_dict_detail = 2131427359;

    public static int activity_dict_search = 2131427360;

    public static int activity_english_corner = 2131427361;

    public static int activity_face_translate = 2131427362;

    public static int activity_history_hub = 2131427363;

    public static int activity_image_translate_camera = 2131427364;

    public static int activity_image_translate_result = 2131427365;

    public static int activity_main = 2131427366;

    public static int activity_record_list = 2131427367;

    public static int activity_splash = 2131427368;

    public static int activity_theme_phrases = 2131427369;

    public static int activity_universal_phrases = 2131427370;

    public static int activity_web = 2131427371;

    /**
     * The dialog_ entries are layouts for dialogs, and the fragment_ entries below are layouts for
     * fragments.
     */
    public static int dialog_clear_history = 2131427388;

    public static int dialog_language_picker = 2131427389;

    public static int dialog_permission_request = 2131427390;

    public static int dialog_pic_loading = 2131427391;

    public static int dialog_privacy = 2131427392;

    public static int dialog_voice_input = 2131427393;

    public static int fragment_instant_helper = 2131427394;

    public static int fragment_mine = 2131427395;

    public static int fragment_translate = 2131427396;

    /**
     * The item_ entries are list row layouts.
     */
    public static int item_album_image = 2131427399;

    public static int item_daily_line = 2131427400;

    public static int item_daily_phrase = 2131427401;

    /**
     * View binding generates ItemDictRecentBinding from a layout with this name, and
     * ItemViewHolder wraps that binding's root.
     */
    public static int item_dict_recent = 2131427402;

    public static int item_english_definition = 2131427403;

    public static int item_english_example = 2131427404;

    public static int item_english_phrase = 2131427405;

    public static int item_face_message = 2131427406;

    public static int item_face_status = 2131427407;

    public static int item_history_record = 2131427408;

    public static int item_language = 2131427409;

    public static int item_mine_menu = 2131427410;

    public static int item_theme_phrase = 2131427411;

    public static int item_universal_phrase = 2131427412;
}
