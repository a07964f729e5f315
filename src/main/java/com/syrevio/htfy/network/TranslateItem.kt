package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

// 定义翻译结果项目
    data class TranslateItem(
        @SerializedName("xP9qL2kM") val sourceText: String? = null,
        @SerializedName("cW4nR7tB") val translatedText: String? = null
    )
