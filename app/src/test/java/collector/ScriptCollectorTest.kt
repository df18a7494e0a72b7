package collector

import android.net.Uri
import app.toolbox.Box
import com.dalrera.android.services.common.api.data.DataResult
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class ScriptCollectorTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/script.sh") { exchange ->
            val body = "echo \"collected \$(basename \$0)\"; echo oops >&2; exit 3\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun url(path: String) = Uri.parse("http://127.0.0.1:${server.address.port}$path")

    @Test
    fun aScriptFromAUrlIsRunOnTheBoxAndItsOutputCollected() = runBlocking {
        val box = Box()
        val collector = box.module.scriptCollectorProvider.value as ScriptCollector

        val zip = (collector.collectScript("dev", url("/script.sh")) as DataResult.Success<*, *>).result as File
        val log = ZipFile(zip).use { z -> z.entries().toList().single().let { z.getInputStream(it).reader().readText() } }
        assertTrue(log, log.contains("[EXIT] 3\n[OUTPUT]\ncollected commandline_dev_"))
        assertTrue(log, log.endsWith("[ERROR]\noops\n\n"))
        assertEquals(url("/script.sh").toString(), box.reported("commandline").last().kvStore["scriptUrl"])

        assertEquals(ScriptError.ERROR_SCRIPT_DOWNLOAD, (collector.collectScript("dev2", url("/missing.sh")) as DataResult.Failure<*, *>).error)
    }
}
