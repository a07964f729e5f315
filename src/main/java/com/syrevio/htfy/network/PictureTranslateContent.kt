package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

// 定义单个图文翻译文本项
    data class PictureTranslateContent(
        @SerializedName("wN4cR7bT") val text: String? = null
    )
