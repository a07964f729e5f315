/*
 * Holds style and theme resource identifiers as public static non-final ints. They are not
 * compile-time constants and can be reassigned at runtime.
 */
package app.translate;

public abstract class StyleIds {
    public static int LanguagePickerDialogTheme = 2131755298;

    public static int PermissionDialogTheme = 2131755319;

    public static int PicLoadingDialogTheme = 2131755320;

    public static int PrivacyDialogTheme = 2131755335;

    public static int TextAppearance_App_Tab = 2131755415;

    public static int Theme_App = 2131755536;

    public static int Theme_App_Splash = 2131755537;

    public static int Widget_App_TabLayout = 2131755757;
}
