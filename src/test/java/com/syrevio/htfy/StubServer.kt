package com.syrevio.htfy

import com.syrevio.htfy.network.ApiConfig
import java.io.File
import java.net.URI

/**
 * Starts the app's server stand-in (stubs/StubServer.java) in its own JVM on a loopback port (a free one
 * unless one is given) and points ApiConfig.BASE_URL at it. start() is idempotent; the server stops with
 * stop() or when this JVM exits.
 */
object StubServer {
    private var process: Process? = null
    private var previousBaseUrl: String? = null

    // One resource from each jar the stub needs on its class path.
    private val STUB_CLASSPATH = listOf(
        "com/google/gson/Gson.class",
        "net/sf/extjwnl/dictionary/Dictionary.class",
        "extjwnl_resource_properties.xml",
        "org/slf4j/LoggerFactory.class",
        "com/googlecode/concurrentlinkedhashmap/ConcurrentLinkedHashMap.class",
    )

    @JvmStatic
    @Synchronized
    @JvmOverloads
    fun start(port: Int = 0): String {
        // Already running: the current URL is returned and the port argument is ignored.
        if (process?.isAlive == true) return ApiConfig.BASE_URL
        val classpath = STUB_CLASSPATH.joinToString(File.pathSeparator) { jarOf(it) }
        // The JDK's java launcher runs a single .java source file directly, with the jars found
        // below as class path.
        val started = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path,
            "-cp", classpath,
            File("stubs/StubServer.java").absolutePath,
            port.toString(),
        ).redirectError(ProcessBuilder.Redirect.appendTo(File(System.getProperty("java.io.tmpdir"), "htfy-stub.log")))
            .start()
        // Kills the stub when this JVM exits, even if stop() is never called.
        Runtime.getRuntime().addShutdownHook(Thread { started.destroy() })
        // The stub's first line names the address it listens on.
        val line = started.inputStream.bufferedReader().readLine()
            ?: error("stub server did not start; see ${System.getProperty("java.io.tmpdir")}/htfy-stub.log")
        process = started
        // Saved only on a real start, so stop() restores the URL from before the stub.
        previousBaseUrl = ApiConfig.BASE_URL
        ApiConfig.BASE_URL = line.substringAfter(" on ").trim()
        return ApiConfig.BASE_URL
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        process?.destroy()
        // Waiting for exit frees the port before a later start().
        process?.waitFor()
        process = null
        previousBaseUrl?.let { ApiConfig.BASE_URL = it }
    }

    private fun jarOf(resource: String): String {
        val url = (ClassLoader.getSystemClassLoader().getResource(resource)
            ?: StubServer::class.java.classLoader.getResource(resource)
            ?: error("$resource is not on the test class path")).toString()
        // "jar:file:/m2/gson.jar!/com/google/gson/Gson.class" becomes "/m2/gson.jar".
        return File(URI(url.removePrefix("jar:").substringBefore("!/"))).path
    }
}

/** Runs the stub in the foreground (args: [port]); the README's start command runs this with the test class path. */
fun main(args: Array<String>) {
    // Prints the base URL; join() on the current thread never returns, so the stub runs until
    // killed.
    println(StubServer.start(args.firstOrNull()?.toInt() ?: 0))
    Thread.currentThread().join()
}
