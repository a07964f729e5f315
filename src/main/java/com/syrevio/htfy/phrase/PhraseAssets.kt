/*
 * Reads the bundled phrase lists from app assets and builds asset paths for their voice files.
 * Each loader reads one whole JSON file into a string and closes the reader through use. It then
 * parses the text with the single shared Gson instance, using a TypeToken list type. If Gson
 * yields null, the loader returns an empty list instead.
 */
package com.syrevio.htfy.phrase

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object PhraseAssets {

    const val DAILY_JSON = "daily/phrases.json"
    const val SCENE_JSON = "scene/phrases.json"
    const val THEME_JSON = "theme/phrases.json"

    const val SCENE_VOICE_DIR = "scene"
    /** assets 路径：主题朗读为 `theme/voice_%02d.mp3`（与 cate_id 两位数字一致，如 voice_01.mp3） */
    const val THEME_VOICE_DIR = "theme"

    private val gson = Gson()

    fun loadDailyPhrases(context: Context): List<DailyPhrase> {
        val json = context.assets.open(DAILY_JSON).bufferedReader().use { it.readText() }
        val type = object : TypeToken<List<DailyPhrase>>() {}.type
        return gson.fromJson(json, type) ?: emptyList()
    }

    fun loadScenePhrases(context: Context): List<ScenePhrase> {
        val json = context.assets.open(SCENE_JSON).bufferedReader().use { it.readText() }
        val type = object : TypeToken<List<ScenePhrase>>() {}.type
        return gson.fromJson(json, type) ?: emptyList()
    }

    fun loadThemePhrases(context: Context): List<ThemePhrase> {
        val json = context.assets.open(THEME_JSON).bufferedReader().use { it.readText() }
        val type = object : TypeToken<List<ThemePhrase>>() {}.type
        return gson.fromJson(json, type) ?: emptyList()
    }

    /**
     * %02d pads cate_id to at least two digits, so 3 gives scene/voice_03.mp3 while 123 stays
     * voice_123.mp3.
     */
    fun sceneVoicePath(cateId: Int): String = "$SCENE_VOICE_DIR/voice_%02d.mp3".format(cateId)

    fun themeVoicePath(cateId: Int): String =
        "$THEME_VOICE_DIR/voice_%02d.mp3".format(cateId)
}
