/*
 * Boots the whole app under Robolectric and gives tests handles to its screens. start sets system
 * properties that point the app at a local HTTP server, sets up the activity, and polls until a
 * preview ball has been dealt. mainFlow and game find the screens through the activity's fragment
 * manager and then the main flow's. waitUntil is the polling loop every test shares.
 */
package com.daltevo.lines98

import android.os.Looper
import androidx.fragment.app.Fragment
import app.game.ui.MainFlowFragment
import com.daltevo.lines98.presentation.view.impl.FragmentGame
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Starts the app as Android does (App, then AppActivity) against a date server on this machine. */
object AppRunner {
    /** A local date server: every answer carries the HTTP Date header. */
    val dateRequests = AtomicInteger()
    /**
     * Port 0 lets the system pick a free port on the loopback interface, and lazy starts one
     * server on the first start that every later test reuses.
     */
    val dateServer: HttpServer by lazy {
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A length of -1 means the reply has no body, so only the status and headers are sent.
            createContext("/") { dateRequests.incrementAndGet(); it.sendResponseHeaders(200, -1); it.close() }
            start()
        }
    }

    fun start(consentRequired: Boolean = false): ActivityController<AppActivity> {
        // Both properties are written before the activity is built, and the consent flag is set on
        // every call, so a value left by an earlier test never carries over.
        System.setProperty("lines98.dateServer", "http://127.0.0.1:${dateServer.address.port}/")
        System.setProperty("lines98.inEeaOrUnknown", consentRequired.toString())
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        // A cell in state 1 holds a dealt preview, which is taken as the sign that the board is
        // ready.
        waitUntil { game(controller.get())?.presenter?.cells?.values?.any { it.state == 1 } == true }
        return controller
    }

    fun mainFlow(activity: AppActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.mainContainer)

    fun game(activity: AppActivity): FragmentGame? =
        (mainFlow(activity) as? MainFlowFragment)?.childFragmentManager
            ?.findFragmentById(R.id.fragmentContainer) as? FragmentGame

    /** Runs the main looper, letting Room's and the network's threads finish, until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        // After ten seconds the loop returns without failing, so callers assert afterwards to turn
        // a timeout into a failure.
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            // Each round advances the main looper by 100 ms of simulated time, and the short real
            // sleep then gives background threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done() || System.currentTimeMillis() > until) return
            Thread.sleep(20)
        }
    }
}
