/*
 * Keeps a second flat table of named int values in the same form: public static and not final,
 * inside an abstract class that can't be instantiated. Entries are grouped by prefix (bg_, ic_,
 * img_, selector_, splash_, title_) and declared in ascending order of value, and no value
 * repeats, so each name maps to a value no other name shares. Because the fields are not final,
 * their values are read at run time rather than copied into callers, and an assignment to one is
 * seen by every reader.
 */
package app.translate;

public abstract class DrawableRes {
    /**
     * Checked and unchecked states such as bg_album_checked and bg_album_uncheck are separate
     * fields, so code that toggles a state has to read both names.
     */
    public static int bg_album_checked = 2131165306;
    public static int bg_album_uncheck = 2131165307;
    /**
     * The four bg_daily_card_ entries take consecutive values, 2131165308 through 2131165311, but
     * nothing in this class ties them together; each is an independent field.
     */
    public static int bg_daily_card_1 = 2131165308;
    public static int bg_daily_card_2 = 2131165309;
    public static int bg_daily_card_3 = 2131165310;
    public static int bg_daily_card_4 = 2131165311;
    public static int bg_english_corner = 2131165312;
    public static int bg_english_phonetic = 2131165313;
    public static int bg_face_btn_en = 2131165314;
    public static int bg_face_btn_zh = 2131165315;
    public static int bg_face_dash_line = 2131165316;
    public static int bg_face_result_card = 2131165317;
    public static int bg_food_dish = 2131165318;
    public static int bg_history_record_card = 2131165319;
    public static int bg_home_top = 2131165320;
    public static int bg_hot_topic = 2131165321;
    public static int bg_lang_bar = 2131165322;
    public static int bg_lang_close = 2131165323;
    public static int bg_lang_panel = 2131165324;
    public static int bg_mine_menu_item = 2131165325;
    public static int bg_mine_profile_card = 2131165326;
    public static int bg_nav_back_circle = 2131165327;
    public static int bg_permission_cancel_btn = 2131165328;
    public static int bg_permission_confirm_btn = 2131165329;
    public static int bg_permission_dialog = 2131165330;
    public static int bg_phrase_card = 2131165331;
    public static int bg_phrase_en = 2131165332;
    public static int bg_pic_import_btn = 2131165333;
    public static int bg_pic_loading_dialog = 2131165334;
    public static int bg_pic_overlay_box = 2131165335;
    public static int bg_pic_retake_btn = 2131165336;
    public static int bg_pic_top_gradient = 2131165337;
    public static int bg_privacy_agree_btn = 2131165338;
    public static int bg_privacy_dialog = 2131165339;
    public static int bg_translate_card = 2131165340;
    public static int bg_universal_accent = 2131165341;
    public static int bg_universal_card = 2131165342;
    public static int bg_voice_clear_btn = 2131165343;
    public static int bg_voice_lang_chip = 2131165344;
    public static int bg_voice_sheet = 2131165345;
    public static int bg_voice_translate_btn = 2131165346;
    /**
     * The ic_ block starts after a gap in values (2131165346 to 2131165360), and it has further
     * gaps inside it, so no arithmetic between names outside one unbroken run can be assumed.
     */
    public static int ic_album_checked = 2131165360;
    public static int ic_arrow_down = 2131165362;
    public static int ic_arrow_down_white = 2131165363;
    public static int ic_clear_circle = 2131165371;
    public static int ic_dict_delete = 2131165373;
    public static int ic_dict_speaker = 2131165374;
    public static int ic_doc_action = 2131165375;
    public static int ic_example_bullet = 2131165376;
    public static int ic_face_speak = 2131165377;
    /**
     * ic_favorite_off and ic_favorite_on differ by one, as do most plain and selected pairs here,
     * yet each is still read by its own name.
     */
    public static int ic_favorite_off = 2131165378;
    public static int ic_favorite_on = 2131165379;
    public static int ic_heart_outline = 2131165380;
    public static int ic_lang_check = 2131165382;
    public static int ic_lang_collapse = 2131165383;
    public static int ic_launcher_background = 2131165384;
    public static int ic_launcher_foreground = 2131165385;
    public static int ic_logo = 2131165386;
    public static int ic_mine_about = 2131165390;
    public static int ic_mine_agreement = 2131165391;
    public static int ic_mine_chevron = 2131165392;
    public static int ic_mine_contact = 2131165393;
    public static int ic_mine_privacy = 2131165394;
    public static int ic_nav_back = 2131165399;
    public static int ic_phrase_down = 2131165400;
    public static int ic_phrase_speak = 2131165401;
    public static int ic_pic_album = 2131165402;
    public static int ic_pic_loading = 2131165403;
    public static int ic_pic_shutter = 2131165404;
    public static int ic_pronounce_uk = 2131165405;
    public static int ic_pronounce_us = 2131165406;
    public static int ic_swap = 2131165408;
    public static int ic_swap_white = 2131165409;
    /**
     * Each tab has a plain field and a _selected field next to it, for example ic_tab_mine and
     * ic_tab_mine_selected; the selector_tab_ entries further down hold separate values again, not
     * either of these.
     */
    public static int ic_tab_instant_helper = 2131165410;
    public static int ic_tab_instant_helper_selected = 2131165411;
    public static int ic_tab_mine = 2131165412;
    public static int ic_tab_mine_selected = 2131165413;
    public static int ic_tab_translate = 2131165414;
    public static int ic_tab_translate_selected = 2131165415;
    public static int ic_universal_deco = 2131165416;
    public static int ic_voice_btn = 2131165417;
    public static int ic_voice_circle = 2131165418;
    /**
     * The img_ entries run without gaps from 2131165419 to 2131165434: sixteen values for sixteen
     * names.
     */
    public static int img_assistant_banner = 2131165419;
    public static int img_assistant_dialog = 2131165420;
    public static int img_assistant_dict = 2131165421;
    public static int img_assistant_history = 2131165422;
    public static int img_assistant_image = 2131165423;
    public static int img_assistant_top = 2131165424;
    public static int img_card_daily = 2131165425;
    public static int img_card_scene = 2131165426;
    public static int img_card_theme = 2131165427;
    public static int img_dict_search_box = 2131165428;
    public static int img_history_card_en = 2131165429;
    public static int img_history_card_text = 2131165430;
    public static int img_history_empty = 2131165431;
    public static int img_mine_avatar = 2131165432;
    public static int img_mine_header_bg = 2131165433;
    public static int img_mine_slogan = 2131165434;
    /**
     * The selector_, splash_ and title_ entries follow a larger jump in value, and the title_
     * values skip 2131165513, which no name here uses.
     */
    public static int selector_tab_instant_helper = 2131165508;
    public static int selector_tab_mine = 2131165509;
    public static int selector_tab_translate = 2131165510;
    public static int splash_bg = 2131165511;
    public static int splash_logo = 2131165512;
    public static int title_english_corner = 2131165514;
    public static int title_food_dish = 2131165515;
    public static int title_hot_topic = 2131165516;
    public static int title_learn_window = 2131165517;
}
