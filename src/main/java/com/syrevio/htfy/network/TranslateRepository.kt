/*
 * Sends text, recorded audio and images to a translation service over HTTP and turns each reply
 * into a Kotlin Result. Each public call builds a request body and signs it with RequestSign using
 * a millisecond timestamp. It sends the same fixed headers plus that timestamp and signature, and
 * runs the blocking OkHttp call on the IO dispatcher. A non-2xx status, a blank or unparsable
 * body, a nonzero status field or missing data all become failures through error(), which
 * runCatching captures. recognizeVoice reuses translateByVoice and keeps only the recognized
 * source text.
 */
package com.syrevio.htfy.network

import android.util.Base64

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import java.io.File
import java.util.concurrent.TimeUnit

class TranslateRepository {

    private val gson = Gson()

    /**
     * One client is shared by all requests. Reads and writes allow 60 seconds, twice the connect
     * limit.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    suspend fun translateText(
        text: String,
        from: String,
        to: String
    ): Result<String> = withContext(Dispatchers.IO) {
        // runCatching turns any thrown exception, including the error() calls below and network
        // I/O failures, into Result.failure instead of letting it propagate to the caller.
        runCatching {
            val body = JSONObject()
                .put("pL9xQ2mK", text)
                .put("wN4cR7bT", from)
                .put("sH6jF1vY", to)
                .put("uE3zA8dG", 1)
                .toString()

            // The same timestamp string goes into both the signature and the timestamp header, so
            // it is computed once. Separate calls could differ by a millisecond.
            val timestamp = System.currentTimeMillis().toString()
            val sign = RequestSign.sign("YOUR_SIGN_KEY", body, timestamp)

            val request = Request.Builder()
                .url(ApiConfig.BASE_URL + ApiConfig.PATH_TRANSLATE)
                .header("D8h2Vx5Q", "1")
                .header("A3f9Kq2L", "1556")
                .header("B7m1Wp8C", timestamp)
                .header("C4n6Yt0R", sign)
                .method("POST", body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()

            val response = client.newCall(request).execute()
            // The body is read before the status check, so it is consumed either way. A null body
            // becomes an empty string, which the parser rejects with empty body.
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                error("http ${response.code}")
            }

            parseTranslateResponse(responseBody)
        }
    }

    suspend fun translateByVoice(
        audioFile: File,
        from: String,
        to: String,
        format: String = "wav"
    ): Result<VoiceTranslateData> = withContext(Dispatchers.IO) {
        runCatching {
            // NO_WRAP keeps the Base64 output on one line, so it embeds in the JSON string without
            // newline characters. The whole file is read into memory before the size check.
            val audioBase64 = Base64.encodeToString(audioFile.readBytes(), Base64.NO_WRAP)
            // The limit applies to encoded characters. 4 * 1024 * 1024 = 4,194,304 characters is
            // about 3 MiB of raw audio, since Base64 emits 4 characters for every 3 bytes.
            if (audioBase64.length > MAX_VOICE_BASE64_CHARS) {
                error("audio too large")
            }

            val body = JSONObject()
                .put("vQ8nK2mP", audioBase64)
                .put("rL5tW9xB", from)
                .put("jH3cF6yD", to)
                .put("nM7sA1kE", format)
                .toString()

            val timestamp = System.currentTimeMillis().toString()
            val sign = RequestSign.sign("YOUR_SIGN_KEY", body, timestamp)

            val request = Request.Builder()
                .url(ApiConfig.BASE_URL + ApiConfig.PATH_TRANSLATE_VOICE)
                .header("D8h2Vx5Q", "1")
                .header("A3f9Kq2L", "1556")
                .header("B7m1Wp8C", timestamp)
                .header("C4n6Yt0R", sign)
                .method("POST", body.toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build()

            val response = client.newCall(request).execute()
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                error("http ${response.code}")
            }

            parseVoiceTranslateResponse(responseBody)
        }
    }

    suspend fun recognizeVoice(
        audioFile: File,
        from: String,
        to: String,
        format: String = "wav"
    ): Result<String> {
        val translated = translateByVoice(audioFile, from, to, format)
        // A failed translation passes through unchanged. exceptionOrNull is non-null whenever
        // isSuccess is false.
        return if (translated.isSuccess) {
            runCatching {
                // Missing or whitespace-only source text counts as a failure. For example, "  "
                // trims to empty and yields empty data.
                translated.getOrThrow().sourceText?.trim()?.takeIf(String::isNotEmpty)
                    ?: error("empty data")
            }
        } else {
            Result.failure(translated.exceptionOrNull()!!)
        }
    }

    suspend fun translateByPicture(
        imageFile: File,
        from: String,
        to: String
    ): Result<PictureTranslateData> = withContext(Dispatchers.IO) {
        runCatching {
            val timestamp = System.currentTimeMillis().toString()
            // The multipart request is signed over its path instead of its body.
            val sign = RequestSign.sign(
                "YOUR_SIGN_KEY",
                "/070b8954da6fb791/mK8pQ2nX",
                timestamp
            )

            val textType = "text/plain".toMediaType()
            // The image part keeps the file's own name and a wildcard image type. The two language
            // codes go as plain-text fields without file names.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fK8wQ3nP", imageFile.name, imageFile.asRequestBody("image/*".toMediaType()))
                .addFormDataPart("mR2vL9xT", null, from.toRequestBody(textType))
                .addFormDataPart("hJ6cB4yW", null, to.toRequestBody(textType))
                .build()

            val request = Request.Builder()
                .url(ApiConfig.BASE_URL + ApiConfig.PATH_TRANSLATE_IMAGE)
                .header("D8h2Vx5Q", "1")
                .header("A3f9Kq2L", "1556")
                .header("B7m1Wp8C", timestamp)
                .header("C4n6Yt0R", sign)
                .method("POST", body)
                .build()

            val response = client.newCall(request).execute()
            val responseBody = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                // Unlike the other calls, this failure message also carries the response body
                // text.
                error("http ${response.code}: $responseBody")
            }

            parsePictureTranslateResponse(responseBody)
        }
    }

    private fun parseTranslateResponse(body: String): String {
        if (body.isBlank()) error("empty body")

        val parsed = gson.fromJson(body, TranslateResponse::class.java)
            ?: error("invalid json")

        // A missing status is treated as 0, which means success. Any other value fails with the
        // server message, or with error_code=<status> when that message is blank.
        if ((parsed.status?.toInt() ?: 0) != 0) {
            error(parsed.message?.takeIf(String::isNotBlank) ?: "error_code=${parsed.status}")
        }

        // Each item's trimmed source text is kept, blanks are dropped, and the rest are joined by
        // newlines. For example, items " Hi ", null and "there" give "Hi\nthere". If nothing
        // remains, the failure carries the server message or empty data.
        return parsed.items
            ?.mapNotNull { it.sourceText?.trim()?.takeIf(String::isNotEmpty) }
            ?.joinToString("\n")
            ?.takeIf(String::isNotEmpty)
            ?: error(parsed.message?.takeIf(String::isNotBlank) ?: "empty data")
    }

    private fun parseVoiceTranslateResponse(body: String): VoiceTranslateData {
        if (body.isBlank()) error("empty body")

        val parsed = gson.fromJson(body, VoiceTranslateResponse::class.java)
            ?: error("invalid json")

        if ((parsed.status?.toInt() ?: 0) != 0) {
            error(parsed.message?.takeIf(String::isNotBlank) ?: "error_code=${parsed.status}")
        }

        // Success still requires a data object. Its fields are not checked here; recognizeVoice
        // checks sourceText itself.
        return parsed.data
            ?: error("empty data")
    }

    private fun parsePictureTranslateResponse(body: String): PictureTranslateData {
        if (body.isBlank()) error("empty body")

        val parsed = gson.fromJson(body, PictureTranslateResponse::class.java)
            ?: error("invalid json")

        if ((parsed.status?.toInt() ?: 0) != 0) {
            error(parsed.message?.takeIf(String::isNotBlank) ?: "error_code=${parsed.status}")
        }

        return parsed.data
            ?: error("empty data")
    }

    companion object {
        /**
         * Compared with the Base64 string length in translateByVoice, not with the file's byte
         * size.
         */
        private const val MAX_VOICE_BASE64_CHARS = 4 * 1024 * 1024
    }
}
