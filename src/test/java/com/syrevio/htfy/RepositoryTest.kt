/*
 * Calls the network repositories directly from blocking coroutines, against HTTP servers on
 * localhost. Most tests rely on StubServer, started before each test. The others use withServer,
 * which serves one fixed body for every request and points ApiConfig.BASE_URL at it only while the
 * block runs. Inputs are made on the JVM: pictures with AWT and ImageIO, speech with an external
 * text-to-speech process, and silence as a WAV header followed by zeros. Each call returns a
 * Result, checked with getOrThrow or through the message of its failure.
 */
package com.syrevio.htfy

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.syrevio.htfy.network.ApiConfig
import com.syrevio.htfy.network.DictEntry
import com.syrevio.htfy.network.DictForm
import com.syrevio.htfy.network.DictRepository
import com.syrevio.htfy.network.EnglishCornerRepository
import com.syrevio.htfy.network.TranslateRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @Before
    fun startStub() {
        // Runs before every test; withServer puts BASE_URL back after each use, so later calls
        // reach this server again.
        StubServer.start()
    }

    @Test
    fun translateTextJoinsTheTranslatedLinesAndReportsTheServerMessage() = runBlocking {
        val repository = TranslateRepository()
        // The empty middle line is dropped: two lines go in, each comes back tagged [zh], and they
        // are joined with one newline.
        assertEquals("[zh] good morning\n[zh] thank you", repository.translateText("good morning\n\nthank you", "en", "zh").getOrThrow())
        // Blank text fails, and the failure's message is the text the server sent.
        assertEquals("待翻译文本为空", repository.translateText(" ", "en", "zh").exceptionOrNull()?.message)
    }

    @Test
    fun recognizeVoiceReturnsTheRecognisedTextAndFailsOnSilence() = runBlocking {
        val speech = File.createTempFile("speech", ".wav")
        // Synthesises a spoken sentence into a WAV file and waits for the process to finish before
        // uploading it.
        ProcessBuilder("espeak-ng", "-w", speech.path, "hello world, how are you today").start().waitFor()
        val text = TranslateRepository().recognizeVoice(speech, "en", "zh").getOrThrow()
        // Checks only that some trimmed text came back; the exact words depend on recognition.
        assertTrue(text.isNotBlank() && text == text.trim())

        val silence = File.createTempFile("silence", ".wav")
        // 32000 zero bytes are one second of silence at 16 kHz, 16-bit mono.
        silence.writeBytes(wavHeader(32000) + ByteArray(32000))
        assertEquals("未识别到语音", TranslateRepository().recognizeVoice(silence, "en", "zh").exceptionOrNull()?.message)
    }

    @Test
    fun translateByPictureReturnsTheDrawnPictureOrTheServerMessage() = runBlocking {
        val data = TranslateRepository().translateByPicture(picture("Hello World"), "en", "zh").getOrThrow()
        // A drawn Hello World picture comes back with its read text and the translated image as a
        // base64 PNG data URI. A blank picture fails with the server's no-text message.
        assertTrue(data.originalText!!.contains("Hello"))
        assertTrue(data.imageUrl!!.startsWith("data:image/png;base64,"))
        assertEquals("未识别到文字", TranslateRepository().translateByPicture(picture(""), "en", "zh").exceptionOrNull()?.message)
    }

    @Test
    fun dictLookupReadsTheDictJsonOfTheServer() = runBlocking {
        // A padded plural query still resolves to the entry for apple, with a UK phonetic and
        // definitions prefixed by their part of speech.
        val entry = DictRepository().lookup(" Apples ").getOrThrow()
        assertEquals("apple", entry.word)
        assertFalse(entry.phoneticUk.isNullOrBlank())
        assertTrue(entry.definitions.first().startsWith("n. "))
        // An English query plays the target audio first.
        assertTrue(entry.audioUrl!!.contains("voice=en-us"))
        assertEquals("未找到该单词", DictRepository().lookup("qzxvq").exceptionOrNull()?.message)
        // A blank query fails with the message empty query.
        assertEquals("empty query", DictRepository().lookup("  ").exceptionOrNull()?.message)
    }

    @Test
    fun englishCornerLoadsTheWordOfTheDay() = runBlocking {
        val data = EnglishCornerRepository().fetchEnglishCorner().getOrThrow()
        // The word of the day must carry an audio URL and at least one definition.
        assertFalse(data.audioUrl.isNullOrBlank())
        assertFalse(data.definitions.isNullOrEmpty())
    }

    @Test
    fun dictMalformedDictJsonFallsBackToThePlainTranslation() {
        // No error code counts as success; a blank word falls back to the query, a Chinese query plays the source audio.
        val body = dictBody(mapOf("xP9qL2kM" to " apple ", "cW4nR7tB" to " ", "mF4kR9nW" to "http://a/src", "vC8sT1yE" to "http://a/tgt", "bH7pL2xQ" to "{not json"))
        val entry = withServer(body) { DictRepository().lookup(" 苹果 ").getOrThrow() }
        assertEquals(DictEntry(word = "苹果", audioUrl = "http://a/src", definitions = listOf("apple")), entry)
    }

    @Test
    fun dictUsesWordMeansAndOrdersFormsWhenNoPartHasMeanings() {
        // Dictionary JSON whose only part has no meanings, with a blank UK phonetic and word means
        // that include a blank entry.
        val dictJson = Gson().toJson(mapOf("word_result" to mapOf("simple_means" to mapOf(
            "word_name" to "go",
            "symbols" to listOf(mapOf("ph_en" to " ", "ph_am" to "ɡoʊ", "parts" to listOf(mapOf("part" to "v.", "means" to emptyList<String>())))),
            "word_means" to listOf("走", " ", "去"),
            "exchange" to mapOf("word_past" to listOf("went"), "word_pl" to emptyList<String>(), "word_ing" to listOf("going")),
        ))))
        val body = dictBody(mapOf("xP9qL2kM" to "走", "vC8sT1yE" to " ", "mF4kR9nW" to "http://a/src", "bH7pL2xQ" to dictJson))
        val entry = withServer(body) { DictRepository().lookup("go").getOrThrow() }
        val forms = listOf(DictForm("现在分词", "going"), DictForm("过去式", "went"))
        // Word means are joined with a full-width semicolon after the blank one is dropped. The
        // empty plural form is left out, and the -ing form comes before the past tense although it
        // was given after it. A blank target audio leaves the source audio as audioUrl.
        assertEquals(DictEntry("go", "ɡoʊ", "http://a/src", listOf("走；去"), forms), entry)
    }

    @Test
    fun responseCodesAndEmptyAnswersFailWithTheirMessages() {
        // Each body gets a fresh server. The failures carry, in order: the code 7 as error_code=7,
        // empty data, empty definitions, and the server's own text busy for the English corner.
        assertEquals("error_code=7", withServer("""{"tB7nR4cW":7,"yV1jF6sH":" "}""") { DictRepository().lookup("go").exceptionOrNull()?.message })
        assertEquals("empty data", withServer("""{"tB7nR4cW":0,"gD8zA3uE":[]}""") { DictRepository().lookup("go").exceptionOrNull()?.message })
        assertEquals("empty definitions", withServer(dictBody(mapOf("xP9qL2kM" to " "))) { DictRepository().lookup("go").exceptionOrNull()?.message })
        assertEquals("busy", withServer("""{"tB7nR4cW":3,"yV1jF6sH":"busy"}""") { EnglishCornerRepository().fetchEnglishCorner().exceptionOrNull()?.message })
        // recognizeVoice turns a blank recognised text into a failure.
        val audio = File.createTempFile("audio", ".wav").apply { writeBytes(wavHeader(0)) }
        // The upload is a WAV header with no samples.
        assertEquals("empty data", withServer("""{"tB7nR4cW":0,"gD8zA3uE":{"pX4uY8jR":"  "}}""") { TranslateRepository().recognizeVoice(audio, "en", "zh").exceptionOrNull()?.message })
        // Only the picture upload puts the body into its HTTP error.
        assertEquals("http 500: down", withServer("down", 500) { TranslateRepository().translateByPicture(picture(""), "en", "zh").exceptionOrNull()?.message })
    }

    /**
     * Wraps one item map in a single-element list. Gson writes maps in their insertion order.
     */
    private fun dictBody(item: Map<String, String>) = Gson().toJson(mapOf("gD8zA3uE" to listOf(item)))

    /** Answers every request with [body], with ApiConfig.BASE_URL pointed at it while [block] runs. */
    private fun <T> withServer(body: String, status: Int = 200, block: suspend () -> T): T {
        // Port 0 lets the OS pick a free port, read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.requestBody.readAllBytes()
            val bytes = body.toByteArray()
            // The declared length lets the client read exactly the body bytes.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The current BASE_URL is kept and restored in finally, so a failing block still leaves
        // later tests on the original address. stop(0) closes the server without waiting.
        val stub = ApiConfig.BASE_URL
        ApiConfig.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        try {
            // runBlocking here lets tests that are not coroutines call the suspending repository
            // methods.
            return runBlocking { block() }
        } finally {
            ApiConfig.BASE_URL = stub
            server.stop(0)
        }
    }

    /** A PNG with [text] in black on white, as a photo of a sign would be. */
    private fun picture(text: String): File {
        // A 480×120 white RGB canvas. Text is drawn in 40 px sans serif at (20,70); an empty
        // string leaves the page blank.
        val image = BufferedImage(480, 120, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE
            fillRect(0, 0, 480, 120)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.PLAIN, 40)
            if (text.isNotEmpty()) drawString(text, 20, 70)
            dispose()
        }
        // Each call writes a new temp PNG file.
        return File.createTempFile("picture", ".png").apply { ImageIO.write(image, "png", this) }
    }

    /** The 44-byte header of a 16 kHz mono 16-bit WAV holding [dataSize] bytes, as the app writes it. */
    private fun wavHeader(dataSize: Int): ByteArray {
        // RIFF fields are little-endian. The chunk size is 36 plus the data size, so 32000 data
        // bytes give 32036.
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVEfmt ".toByteArray())
        // Format chunk: size 16, PCM (1), one channel, 16000 samples per second, 32000 bytes per
        // second (16000 × 2), and 2-byte blocks of 16-bit samples.
        header.putInt(16).putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(dataSize)
        return header.array()
    }
}
