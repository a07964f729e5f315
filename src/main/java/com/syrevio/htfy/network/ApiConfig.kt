package com.syrevio.htfy.network

/**
 * API 配置
 */
object ApiConfig {

    /**
     * The trailing slash is kept so the relative paths below resolve under this base rather than
     * replacing its last segment.
     * A run points the app at another server with the system property htfy.baseUrl; a test sets it
     * directly (each request reads it).
     */
    @JvmField
    var BASE_URL: String = System.getProperty("htfy.baseUrl") ?: "https://713f386f.app.example/"

    // 请求签名
    const val SIG = "YOUR_SIG"

    // API 路径
    const val PATH_TRANSLATE = "070b8954da6fb791/x7kQ2mNp"
    /**
     * Each path sits under the same prefix as PATH_TRANSLATE, so the prefix and endpoint segment
     * must both match the server when one changes.
     */
    const val PATH_TRANSLATE_VOICE = "070b8954da6fb791/qR3nW8kM"
    const val PATH_TRANSLATE_IMAGE = "070b8954da6fb791/mK8pQ2nX"
    const val PATH_ENGLISH_CORNER = "070b8954da6fb791/zT5kL9pW"
    const val PATH_TRANSLATE_DICT = "070b8954da6fb791/nW6pK3mR"

    // Header 常量
    const val HEADER_UDI = "1"
    const val HEADER_APP_ID = "YOUR_APP_ID"

    // 协议 URL
    const val URL_USER_AGREEMENT = "https://cos-static-htfy.app.example/htfy/ats/ug.html"
    const val URL_PRIVACY_POLICY = "https://cos-static-htfy.app.example/htfy/ats/sg.html"
}
