/*
 * Fetches the English-corner article with one blocking OkHttp POST on the IO dispatcher and
 * returns the outcome as a Result. fetchEnglishCorner builds and sends the request, rejects
 * non-2xx statuses, then passes the body text to parseResponse, which unwraps the
 * EnglishCornerResponse envelope. Any exception thrown by the network call, Gson or these checks
 * becomes a failed Result.
 */
package com.syrevio.htfy.network

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

class EnglishCornerRepository {
    private val gson = Gson()
    private val client: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
    }.build()

    private fun parseResponse(raw: String): EnglishCornerData {
        if (raw.isBlank()) {
            throw IllegalStateException("empty body")
        }
        val response = gson.fromJson(raw, EnglishCornerResponse::class.java)
            ?: throw IllegalStateException("invalid json")
        // A missing error code counts as 0, so a response without one is treated as success.
        val code = response.errorCode?.toInt() ?: 0
        if (code != 0) {
            val msg = response.errorMsg?.takeIf { it.isNotBlank() } ?: "error_code=$code"
            throw IllegalStateException(msg)
        }
        return response.data ?: throw IllegalStateException("empty data")
    }

    suspend fun fetchEnglishCorner(): Result<EnglishCornerData> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().apply {
                    url(ApiConfig.BASE_URL + ApiConfig.PATH_ENGLISH_CORNER)
                    header("A3f9Kq2L", "1556")
                    // OkHttp requires a body for POST, so an empty body with no media type is
                    // sent.
                    method("POST", "".toRequestBody(null))
                }.build()

                val resp = client.newCall(request).execute()
                val raw = resp.body?.string().orEmpty()
                if (!resp.isSuccessful) {
                    throw IllegalStateException("http ${resp.code}")
                }
                parseResponse(raw)
            }
        }
    }
}
