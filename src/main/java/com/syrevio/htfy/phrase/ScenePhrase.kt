/*
 * Holds one scene phrase that Gson fills from the JSON keys named on each field. dialogueLines
 * turns its eight optional line fields into up to four trimmed pairs for display on a card.
 */
package com.syrevio.htfy.phrase

import com.google.gson.annotations.SerializedName

// 场景短语实体
data class ScenePhrase(
    @SerializedName("cate_id") val cate_id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("ans1") val ans1:String?  = null,
    @SerializedName("ans2") val ans2:String?  = null,
    @SerializedName("bto1") val bto1:String?  = null,
    @SerializedName("bto2") val bto2:String?  = null,
    @SerializedName("ans3") val ans3:String?  = null,
    @SerializedName("ans4") val ans4:String?  = null,
    @SerializedName("bto3") val bto3:String?  = null,
    @SerializedName("bto4") val bto4:String?  = null,
    @SerializedName("desc") val desc: String? = null
) {

    /**
     * 把台词组装成“成对展示”的数据结构（大卡片）
     * ans1-ans2、bto1-bto2、ans3-ans4、bto3-bto4 各为一组，两边都为空的组不展示。
     */
    fun dialogueLines(): List<Pair<String, String>> =
        listOf(
            ans1.orEmpty() to ans2.orEmpty(),
            bto1.orEmpty() to bto2.orEmpty(),
            ans3.orEmpty() to ans4.orEmpty(),
            bto3.orEmpty() to bto4.orEmpty()
        )
            .mapNotNull { (en, zh) ->
                val enLine = en.trim(); val zhLine = zh.trim()
                // Both sides are trimmed before the check, so a group that is only whitespace is
                // dropped too. A group with one side filled is kept, with an empty string on the
                // other side: (" Hi ", null) becomes ("Hi", "").
                if (enLine.isEmpty() && zhLine.isEmpty()) null else enLine to zhLine
            }
}
