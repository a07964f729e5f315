/*
 * Maps string resource names to integer identifiers held in public static fields. Code in this
 * package passes them to getString, Toast.makeText and dialog helpers. Most fields hold literal
 * numbers, but mine_about_toast and mine_contact_toast take their values from the generated
 * R.string class. No field is final, so each value is read at the point of use and can be
 * reassigned at runtime.
 */
package app.translate;

import com.syrevio.htfy.R;

public abstract class StringIds {
    public static int about_copyright = 2131689499;

    public static int about_version = 2131689500;

    public static int app_name = 2131689502;

    public static int assistant_banner = 2131689504;

    public static int assistant_dialog = 2131689505;

    public static int assistant_dict = 2131689506;

    public static int assistant_history = 2131689507;

    public static int assistant_image = 2131689508;

    public static int back = 2131689509;

    public static int cancel = 2131689523;

    public static int choose_source_lang = 2131689527;

    public static int choose_target_lang = 2131689528;

    public static int clear_dict_history_confirm = 2131689529;

    /**
     * EnglishFavoriteClickListener loads this text with getString and passes it as the message of
     * its ClearHistoryDialog.
     */
    public static int clear_history_confirm = 2131689530;

    public static int clear_input = 2131689531;

    public static int clipboard_empty = 2131689533;

    public static int confirm = 2131689534;

    public static int copied = 2131689535;

    public static int copy_success = 2131689536;

    public static int daily_phrases_title = 2131689537;

    public static int dict_empty_query = 2131689538;

    public static int dict_form_line = 2131689539;

    public static int dict_input_hint = 2131689540;

    public static int dict_lookup_failed = 2131689541;

    public static int dict_phonetic_uk = 2131689542;

    public static int dict_recent_title = 2131689543;

    public static int dict_title = 2131689544;

    public static int english_corner_load_failed = 2131689545;

    public static int english_corner_title = 2131689546;

    public static int english_def = 2131689547;

    public static int english_def_label = 2131689548;

    public static int english_phrase_label = 2131689549;

    public static int english_word = 2131689550;

    public static int face_hold_en = 2131689556;

    public static int face_hold_zh = 2131689557;

    public static int face_lang_en = 2131689558;

    public static int face_lang_zh = 2131689559;

    /**
     * FaceTouchListener stores this as waitingHint when a recording starts and then refreshes the
     * message list so the hint shows during the press.
     */
    public static int face_listening = 2131689560;

    public static int face_recognize_failed = 2131689561;

    public static int face_translate_title = 2131689562;

    /**
     * This becomes the waiting hint only after released audio passes the length and loudness
     * checks, just before the recognition job launches.
     */
    public static int face_translating = 2131689563;

    public static int face_waiting = 2131689564;

    public static int favorite_title = 2131689565;

    public static int favorited = 2131689566;

    public static int feature_coming = 2131689567;

    public static int food_footer = 2131689568;

    public static int food_question = 2131689569;

    public static int food_word = 2131689570;

    public static int history_card_en = 2131689572;

    public static int history_card_text = 2131689573;

    public static int history_clear = 2131689574;

    public static int history_empty = 2131689575;

    public static int history_title = 2131689576;

    public static int lang_auto = 2131689579;

    public static int lang_de = 2131689580;

    public static int lang_en = 2131689581;

    public static int lang_fra = 2131689582;

    public static int lang_jp = 2131689583;

    public static int lang_kor = 2131689584;

    public static int lang_spa = 2131689585;

    public static int lang_title_source = 2131689586;

    public static int lang_title_target = 2131689587;

    public static int lang_zh = 2131689588;

    public static int link_privacy_policy = 2131689589;

    public static int link_user_agreement = 2131689590;

    public static int mine_about = 2131689629;

    /**
     * Unlike its neighbours, this entry reads R.string, so it follows whatever the generated value
     * for that name is rather than a literal.
     */
    public static int mine_about_toast = R.string.mine_about_toast;

    public static int mine_agreement = 2131689630;

    public static int mine_contact = 2131689631;

    public static int mine_contact_email = 2131689632;

    /**
     * Like mine_about_toast, this entry takes its value from the generated R class instead of a
     * number written here.
     */
    public static int mine_contact_toast = R.string.mine_contact_toast;

    public static int mine_privacy = 2131689633;

    public static int mine_slogan = 2131689634;

    public static int need_album_permission = 2131689697;

    public static int need_camera_permission = 2131689698;

    public static int need_mic_permission = 2131689699;

    public static int paste_input = 2131689701;

    public static int pasted = 2131689702;

    public static int permission_album_message = 2131689707;

    public static int permission_camera_message = 2131689708;

    public static int permission_enable = 2131689709;

    public static int permission_later = 2131689710;

    /**
     * This is the message of the permission dialog that FaceTouchListener opens when RECORD_AUDIO
     * is not granted at the moment of a press.
     */
    public static int permission_record_message = 2131689711;

    public static int permission_title = 2131689712;

    public static int pic_album_entry = 2131689713;

    public static int pic_album_title = 2131689714;

    public static int pic_import_count = 2131689715;

    public static int pic_loading = 2131689716;

    public static int pic_reselect = 2131689717;

    public static int pic_retake = 2131689718;

    public static int pic_select_one = 2131689719;

    public static int pic_take_photo = 2131689720;

    public static int pic_translate_failed = 2131689721;

    public static int pick_image = 2131689722;

    public static int play_audio = 2131689723;

    public static int play_audio_failed = 2131689724;

    public static int privacy_agree = 2131689725;

    public static int privacy_disagree = 2131689726;

    public static int privacy_policy_title = 2131689727;

    public static int privacy_title = 2131689728;

    public static int privacy_welcome = 2131689729;

    public static int scene_phrases_load_failed = 2131689730;

    public static int scene_phrases_title = 2131689731;

    public static int speech_prompt = 2131689738;

    /**
     * FaceTouchListener shows this in a short toast for each microphone failure: a buffer size of
     * zero or below, a recorder that cannot be built or initialized, or startRecording throwing.
     */
    public static int speech_unavailable = 2131689739;

    public static int swap_language = 2131689741;

    public static int tab_instant_helper = 2131689742;

    public static int tab_mine = 2131689743;

    public static int tab_translate = 2131689744;

    public static int theme_phrases_load_failed = 2131689745;

    public static int theme_phrases_title = 2131689746;

    public static int translate_empty = 2131689747;

    public static int translate_failed = 2131689748;

    public static int translate_hint = 2131689749;

    public static int translate_result_hint = 2131689750;

    public static int translating = 2131689751;

    public static int unfavorited = 2131689752;

    public static int universal_phrases_load_failed = 2131689753;

    public static int universal_phrases_title = 2131689754;

    public static int user_agreement_title = 2131689755;

    public static int vocab_prompt = 2131689756;

    public static int voice_clear = 2131689757;

    public static int voice_edit_hint = 2131689758;

    public static int voice_hold_speak = 2131689759;

    public static int voice_input_hint = 2131689760;

    public static int voice_listening = 2131689761;

    public static int voice_recognize_failed = 2131689762;

    public static int voice_recognizing = 2131689763;

    /**
     * FaceTouchListener shows this in a short toast when the released audio is under 16000 bytes
     * or its mean absolute amplitude is 400 or lower.
     */
    public static int voice_too_short = 2131689764;

    public static int voice_translate = 2131689765;
}
