/*
 * Holds one English-corner article as Gson reads it from the data field of EnglishCornerResponse:
 * text fields, image and audio links, and a list of EnglishDefinition entries. Every field is
 * nullable with a null default, so a JSON key that is absent leaves its field null.
 */
package com.syrevio.htfy.network

import com.google.gson.annotations.SerializedName

data class EnglishCornerData(
    // 标题
    @SerializedName("aK7mP2xQ")
    val title: String? = null,

    // 副标题
    @SerializedName("bN4wR8cT")
    val subtitle: String? = null,

    // 日期
    @SerializedName("hJ9sL3vY")
    val date: String? = null,

    // 作者
    @SerializedName("yF6dA1nE")
    val author: String? = null,

    // 来源
    @SerializedName("pQ2tK8mW")
    val source: String? = null,

    // 原文链接
    @SerializedName("rX5cB0jH")
    val url: String? = null,

    // 英文释义
    @SerializedName("sM8nW4fL")
    val definitions: List<EnglishDefinition>? = null,

    // 译文
    @SerializedName("tB6hJ2uN")
    val translation: String? = null,

    // 图片URL
    @SerializedName("uE4qL0xK")
    val imageUrl: String? = null,

    // 朗读音频URL
    @SerializedName("wH7fP5cM")
    val audioUrl: String? = null
)
