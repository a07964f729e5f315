/*
 * Looks up a word or phrase through a signed JSON POST and turns the reply into a DictEntry.
 * lookup trims the query, picks the direction from whether it holds Han characters, signs the body
 * with a millisecond timestamp and sends it on the IO dispatcher. parseResponse checks the error
 * code and the first item, then passes the embedded dictionary JSON to parseDictJson, or uses the
 * plain translation when there is none. Any error() raised along the way, including a non-success
 * HTTP status, ends up as a failed Result.
 */
package com.syrevio.htfy.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class DictRepository {

    private val gson = Gson()
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * The blocking OkHttp call runs on Dispatchers.IO, and runCatching turns every error() below
     * into Result.failure instead of a thrown exception.
     */
    suspend fun lookup(query: String): Result<DictEntry> = withContext(Dispatchers.IO) {
        runCatching {
            val word = query.trim()
            if (word.isEmpty()) error("empty query")

            // For example, "hello" goes en to zh, while "你好" or the mixed "hi你" goes zh to en.
            val hasCjk = containsCjk(word)
            val from = if (hasCjk) "zh" else "en"
            val to = if (hasCjk) "en" else "zh"
            val json = JSONObject()
                .put("pL9xQ2mK", word)
                .put("wN4cR7bT", from)
                .put("sH6jF1vY", to)
                .toString()
            // The same ts string goes into the signature and the header, so both must come from
            // this one value.
            val ts = "${System.currentTimeMillis()}"
            val sign = RequestSign.sign("REPLACE_WITH_SIGN_KEY", json, ts)

            val request = Request.Builder().apply {
                url(ApiConfig.BASE_URL + ApiConfig.PATH_TRANSLATE_DICT)
                header("D8h2Vx5Q", "1")
                header("A3f9Kq2L", "1556")
                header("B7m1Wp8C", ts)
                header("C4n6Yt0R", sign)
                method(
                    "POST",
                    json.toRequestBody("application/json; charset=utf-8".toMediaType()),
                )
            }.build()

            val response = client.newCall(request).execute()
            // A missing body becomes "", which parseResponse rejects as "empty body" once the
            // status check passes.
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) error("http ${response.code}")
            parseResponse(body, fallbackWord = word, from = from)
        }
    }

    private fun parseResponse(raw: String, fallbackWord: String, from: String): DictEntry {
        if (raw.isBlank()) error("empty body")
        val response = gson.fromJson(raw, DictTranslateResponse::class.java) ?: error("invalid json")
        // A missing error code counts as 0, meaning success.
        val code = response.errorCode?.toInt() ?: 0
        // For a nonzero code with a blank message, the failure reads like "error_code=5".
        if (code != 0) error(response.errorMsg?.takeIf { it.isNotBlank() } ?: "error_code=$code")
        val item = response.items?.firstOrNull() ?: error("empty data")
        // If the reply gives no usable word, the trimmed query is used instead.
        val resolvedWord = item.word?.trim()?.takeIf { it.isNotEmpty() } ?: fallbackWord
        val translation = item.translation?.trim().orEmpty()
        // Pick the audio field by source language, falling back to the other one.
        val audioUrl = if (from == "zh") {
            item.audioUrlSource?.takeIf { it.isNotBlank() } ?: item.audioUrlTarget?.takeIf { it.isNotBlank() }
        } else {
            item.audioUrlTarget?.takeIf { it.isNotBlank() } ?: item.audioUrlSource?.takeIf { it.isNotBlank() }
        }
        val dictJson = item.dictJson?.trim().orEmpty()
        // A non-empty dictJson takes precedence, and the plain translation is then only its last
        // fallback.
        if (dictJson.isNotEmpty()) {
            return parseDictJson(dictJson, resolvedWord, audioUrl, translation)
        }
        if (translation.isEmpty()) error("empty definitions")
        return DictEntry(
            word = resolvedWord,
            audioUrl = audioUrl,
            definitions = listOf(translation),
        )
    }

    private fun parseDictJson(
        dictJson: String,
        fallbackWord: String,
        audioUrl: String?,
        fallbackTranslation: String,
    ): DictEntry {
        // JSON that fails to parse does not fail the lookup: it yields the translation alone, or
        // an empty definitions list when the translation is empty.
        val root = runCatching {
            gson.fromJson(dictJson, JsonObject::class.java)
        }.getOrNull() ?: return DictEntry(
            word = fallbackWord,
            audioUrl = audioUrl,
            definitions = listOfNotNull(fallbackTranslation.takeIf { it.isNotEmpty() }),
        )
        val wordResult = root.getAsJsonObject("word_result")
        val simpleMeans = wordResult?.getAsJsonObject("simple_means")

        val word = simpleMeans?.get("word_name").cleanText() ?: fallbackWord

        var phonetic: String? = null
        val defs = mutableListOf<String>()
        // Only the first symbol is read, and its ph_en value is preferred over ph_am for
        // phoneticUk.
        simpleMeans?.getAsJsonArray("symbols")?.firstOrNull()?.asJsonObject?.let { symbol ->
            phonetic = symbol.get("ph_en").cleanText() ?: symbol.get("ph_am").cleanText()
            symbol.getAsJsonArray("parts")?.forEach { part ->
                if (!part.isJsonObject) return@forEach
                val partObject = part.asJsonObject
                val pos = partObject.get("part").cleanText().orEmpty()
                // For example, part "n." with means ["a", "b"] gives "n. a；b", while a part with
                // no usable means adds nothing.
                val text = partObject.getAsJsonArray("means")
                    ?.mapNotNull { it.cleanText() }
                    ?.joinToString("；")
                    ?.takeIf { it.isNotEmpty() } ?: return@forEach
                defs.add(if (pos.isNotEmpty()) "$pos $text" else text)
            }
        }

        // Fallback order: the joined word_means first, then the plain translation.
        if (defs.isEmpty()) {
            val means = simpleMeans?.getAsJsonArray("word_means")
                ?.mapNotNull { it.cleanText() }
                ?.joinToString("；")
                ?.takeIf { it.isNotEmpty() }
            if (means != null) {
                defs.add(means)
            } else if (fallbackTranslation.isNotEmpty()) {
                defs.add(fallbackTranslation)
            }
        }
        // This fails only when parts, word_means and the translation all gave nothing.
        if (defs.isEmpty()) error("empty definitions")

        val forms = mutableListOf<DictForm>()
        // Forms follow FORM_KEYS order, and each key with at least one word gives one DictForm
        // joined with ", ".
        simpleMeans?.getAsJsonObject("exchange")?.let { exchange ->
            FORM_KEYS.forEach { (key, label) ->
                val words = exchange.getAsJsonArray(key)
                    ?.mapNotNull { it.cleanText() }
                    ?.takeIf { it.isNotEmpty() } ?: return@forEach
                forms.add(DictForm(label, words.joinToString(", ")))
            }
        }

        return DictEntry(
            word = word,
            phoneticUk = phonetic,
            audioUrl = audioUrl,
            definitions = defs,
            forms = forms,
        )
    }

    /**
     * Null, JsonNull, objects and arrays give null, while numbers and booleans come back as their
     * trimmed string.
     */
    private inline fun JsonElement?.cleanText(): String? =
        takeIf { it != null && it.isJsonPrimitive }
            ?.asString
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

    /**
     * Only the Han script counts, so kana-only or Hangul-only text is treated as English.
     */
    private fun containsCjk(text: String): Boolean = text.any { ch ->
        Character.UnicodeScript.of(ch.code) == Character.UnicodeScript.HAN
    }

    companion object {
        private val FORM_KEYS = listOf(
            "word_ing" to "现在分词",
            "word_done" to "过去分词",
            "word_past" to "过去式",
            "word_third" to "第三人称单数",
            "word_pl" to "复数",
            "word_er" to "比较级",
            "word_est" to "最高级",
        )
    }
}
