package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

// 定义图文翻译响应实体类
    data class PictureTranslateResponse(
        @SerializedName("kM2qL9xP") val code: Any? = null,
        @SerializedName("tB7nR4cW") val status: Number? = null,
        @SerializedName("yV1jF6sH") val message: String? = null,
        @SerializedName("gD8zA3uE") val data: PictureTranslateData? = null
    )
