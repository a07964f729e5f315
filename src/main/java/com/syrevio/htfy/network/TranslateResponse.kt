package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

    // 通用状态与消息结构
    data class TranslateResponse(
        @SerializedName("kM2qL9xP") val code: Any? = null,
        @SerializedName("tB7nR4cW") val status: Number? = null,
        @SerializedName("yV1jF6sH") val message: String? = null,
        @SerializedName("gD8zA3uE") val items: List<TranslateItem>? = null
    )
