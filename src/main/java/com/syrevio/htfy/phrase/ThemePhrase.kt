package com.syrevio.htfy.phrase

import com.google.gson.annotations.SerializedName

// 主题短语实体
data class ThemePhrase(
    @SerializedName("cate_id") val cate_id: Int = 0,
    @SerializedName("note") val note: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("title2") val title2: String? = null,
    @SerializedName("content") val content: String = "",
    @SerializedName("content2") val content2: String = "",
    @SerializedName("desc") val desc: String? = null
)
