/*
 * Holds a flat table of named int values as public static fields of an abstract class, read as
 * ColorRes.name without any instance. None of the fields is final, so they are not compile-time
 * constants: they can't serve as switch case labels, callers read the current value at run time,
 * and an assignment anywhere changes what every reader sees.
 */
package app.translate;

/**
 * Being abstract, the class can't be instantiated directly, so all access goes through the static
 * fields.
 */
public abstract class ColorRes {
    public static int black = 2131034145;
    public static int daily_zh_text = 2131034160;
    public static int english_example = 2131034203;
    public static int english_phonetic_bg = 2131034204;
    public static int english_word = 2131034205;
    public static int face_btn_en = 2131034208;
    public static int face_btn_zh = 2131034209;
    public static int face_time_text = 2131034210;
    public static int food_footer = 2131034211;
    public static int food_question = 2131034212;
    public static int food_word = 2131034213;
    public static int home_accent = 2131034218;
    public static int home_bg = 2131034219;
    public static int home_hint = 2131034220;
    public static int home_input_stroke = 2131034221;
    public static int home_lang_bar = 2131034222;
    public static int home_text = 2131034223;
    public static int lang_dim = 2131034224;
    public static int lang_divider = 2131034225;
    public static int lang_item_normal = 2131034226;
    public static int lang_item_selected = 2131034227;
    public static int lang_item_selected_bg = 2131034228;
    public static int permission_enable = 2131034885;
    public static int phrase_en_bg = 2131034886;
    public static int phrase_en_text = 2131034887;
    public static int privacy_dim = 2131034896;
    public static int privacy_disagree = 2131034897;
    public static int privacy_gradient_end = 2131034898;
    public static int privacy_gradient_start = 2131034899;
    public static int privacy_link = 2131034900;
    public static int privacy_text = 2131034901;
    /**
     * The purple_ and teal_ entries each have their own value, and no value repeats anywhere in
     * this table, so any two names here can be told apart by comparing values.
     */
    public static int purple_200 = 2131034902;
    public static int purple_500 = 2131034903;
    public static int purple_700 = 2131034904;
    public static int selector_tab_text = 2131034911;
    public static int tab_divider = 2131034918;
    public static int tab_selected = 2131034919;
    public static int tab_unselected = 2131034920;
    public static int teal_200 = 2131034921;
    public static int teal_700 = 2131034922;
    public static int universal_card_accent = 2131034925;
    public static int white = 2131034926;
}
