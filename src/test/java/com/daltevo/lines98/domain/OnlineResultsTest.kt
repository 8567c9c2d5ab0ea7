/*
 * Tests TopsInteractor as AppModule and DataModule build it, against two local backends. One is a
 * loopback HTTP server whose Date header the interactor turns into a server time offset; the other
 * is the in-memory Firestore holding the results collection. The offset part reads the private
 * timeOffset field by reflection and bounds it with local clock readings taken around getOffset.
 * The results part adds dated Top documents and collects the ADDED changes that a snapshot
 * listener on queryResultsSince receives, idling the main looper so the callbacks run.
 */
package com.daltevo.lines98.domain

import android.app.Application
import android.os.Looper
import com.daltevo.lines98.domain.interactor.TopsInteractor
import com.daltevo.lines98.pojo.Top
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.sun.net.httpserver.HttpServer
import di.AppModule
import di.DataModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick
import java.net.InetSocketAddress
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The online results' parts through the data module: the server time offset and the results newer than a date. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnlineResultsTest {

    @Test
    fun offsetFromTheDateHeaderAndNewerResultsReachTheListener() {
        // the local date server; its Date header is the one it sent
        var sentDate = ""
        // Port 0 lets the system pick a free port, read back from server.address, and a backlog of
        // 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, -1)
            // Read after sendResponseHeaders, by which time the server has added the Date header;
            // the length of -1 sends no body.
            sentDate = exchange.responseHeaders.getFirst("Date")
            exchange.close()
        }
        server.start()
        // Sets the address of the local server before the scope builds the interactor, so
        // getOffset's Date comes from this server.
        System.setProperty("lines98.dateServer", "http://127.0.0.1:${server.address.port}/")
        // A scope of its own with the app and data modules, closed at the end of the test.
        val scope = Toothpick.openScope("OnlineResultsTest")
            .installModules(AppModule(RuntimeEnvironment.getApplication()), DataModule())
        val interactor = scope.getInstance(TopsInteractor::class.java)

        // the offset is private: read it, from a value no parse gives
        val offset = TopsInteractor::class.java.getDeclaredField("timeOffset").apply { isAccessible = true }
        offset.set(interactor, Long.MIN_VALUE)
        val before = System.currentTimeMillis()
        runBlocking { interactor.getOffset() }
        val after = System.currentTimeMillis()
        server.stop(0)
        // RFC 1123 is the HTTP date format and carries whole seconds only.
        val serverTime = ZonedDateTime.parse(sentDate, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
        val got = offset.get(interactor) as Long
        // offset = server time - local time at the read, and the read falls between before and
        // after, so the offset lies in serverTime - after .. serverTime - before. For example,
        // server 10_000, before 9_990 and after 9_995 allow 5..10.
        assertTrue("offset $got for $sentDate", got in (serverTime - after)..(serverTime - before))

        // results in the results collection: only those newer than the given date reach the listener
        // (dates far ahead, clear of results other tests add to the same in-memory Firestore)
        val t = 4_000_000_000_000L
        val results = FirebaseFirestore.getInstance().collection(TopsInteractor.FB_TABLE_RESULTS)
        // Ann at t + 1000 and Bob at t + 3000 fall on either side of the t + 2000 cutoff.
        results.add(Top("u1", "Ann", t + 1_000L, 50, 0, 30))
        results.add(Top("u2", "Bob", t + 3_000L, 120, 0, 80))
        val received = mutableListOf<Top>()
        // The first snapshot reports the matching documents already stored as ADDED, so Bob
        // arrives the same way as later additions.
        interactor.queryResultsSince(t + 2_000L).addSnapshotListener(EventListener<QuerySnapshot> { snapshot, _ ->
            snapshot.documentChanges.filter { it.type == DocumentChange.Type.ADDED }
                .mapTo(received) { it.document.toObject(Top::class.java) }
        })
        // idle() runs what is queued on the main looper, where Firestore delivers snapshot
        // callbacks by default.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Top("u2", "Bob", t + 3_000L, 120, 0, 80)), received)

        // one added while listening arrives too; an older one does not
        results.add(Top("u3", "Cid", t + 1_500L, 70, 0, 40))
        // Cid's t + 1500 is below the cutoff and Dee's t + 4000 above it, so only Dee joins Bob.
        results.add(Top("u4", "Dee", t + 4_000L, 90, 0, 60))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Bob", "Dee"), received.map { it.userLogin })
        Toothpick.closeScope("OnlineResultsTest")
    }
}
