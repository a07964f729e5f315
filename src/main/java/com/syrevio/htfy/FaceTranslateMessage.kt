package com.syrevio.htfy

/**
 * One translated utterance of the face-to-face screen. targetTts is the translated speech as
 * Base64 audio; createdAtUnix is in seconds.
 */
data class FaceTranslateMessage(
    val source: String,
    val target: String,
    val targetTts: String? = null,
    val createdAtUnix: Long = System.currentTimeMillis() / 1000L
)
