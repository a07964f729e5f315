package app.settings

import java.io.File

/**
 * 图片翻译的共享状态：相机页、相册导入页和结果页读写同一组语言与图片。
 */
object TranslateSettings {
    /** Source language code of the picture; "auto" lets the server detect it. */
    @JvmField
    var fromCode: String = "auto"

    /**
     * Target language code of the translated text; every screen that reads it sees the same value.
     */
    @JvmField
    var toCode: String = "zh"

    /** True when the picture came from the shutter, false when it was picked from the album. */
    @JvmField
    var fromCamera: Boolean = false

    /** The compressed picture that the result screen sends for translation. */
    @JvmField
    var capturedFile: File? = null
}
