package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

// 定义图文翻译结果数据
    data class PictureTranslateData(
        @SerializedName("qN5dA8kM") val originalText: String? = null,
        @SerializedName("wP3sE7fR") val translatedText: String? = null,
        @SerializedName("zL9tH2cV") val contents: List<PictureTranslateContent>? = null,
        @SerializedName("bX4uY6jK") val fromLanguage: String? = null,
        @SerializedName("dG8iO1nQ") val toLanguage: String? = null,
        @SerializedName("eF5aS3mW") val imageUrl: String? = null,
        @SerializedName("rT7kP9vL") val timestamp: Long? = null
    )
