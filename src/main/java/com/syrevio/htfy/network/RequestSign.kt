package com.syrevio.htfy.network

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a request: HMAC-SHA256 under the key over the payload followed by the timestamp header,
 * as lowercase hex. The server computes the same value and refuses a request whose header differs.
 */
object RequestSign {

    @JvmStatic
    fun sign(key: String, payload: String, timestamp: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        // Key and message are both encoded as UTF-8, so non-ASCII text gives the same bytes
        // whatever the platform default charset is.
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
        val digest = mac.doFinal((payload + timestamp).toByteArray(Charsets.UTF_8))
        // Each byte becomes two hex digits, so the 32-byte digest gives 64 characters; a negative
        // byte such as -1 prints as "ff".
        return digest.joinToString("") { "%02x".format(it) }
    }
}
