/*
 * Boots the app the way the tests do and prints its first screen to standard output as text. The
 * output is the chain of screen classes, the score, the best score, the next balls and the 9x9
 * board. The consent system property, false when absent, decides whether start asks for the
 * consent dialog.
 */
package com.daltevo.lines98

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick

/**
 * The README's start command: starts the app as Android starts it and prints its first screen.
 * Not one of the tests (its name is not *Test): run it with -Dtest=FirstScreen.
 */
@RunWith(RobolectricTestRunner::class)
class FirstScreen {
    @After
    fun closeScopes() = Toothpick.reset()

    @Test
    fun printTheFirstScreen() {
        val activity = AppRunner.start(System.getProperty("consent", "false").toBoolean()).get()
        val flow = AppRunner.mainFlow(activity)!!
        val game = AppRunner.game(activity)!!
        val colours = " PBGRYKS"
        // Sorting by position puts the cells in board order, so chunked(9) prints nine cells per
        // line.
        val cells = game.presenter.cells.values.sortedBy { it.position }
        println("${activity.getString(R.string.app_name)}: ${activity.javaClass.simpleName} > " +
                "${flow.javaClass.simpleName} > ${game.javaClass.simpleName}")
        println("score ${game.presenter.gameInteractor.score}, best ${activity.getSharedPreferences("settings", 0).getInt("best", 0)}, " +
                "next: ${cells.filter { it.state == 1 }.joinToString(" ") { colours[it.color].lowercase() }}")
        cells.chunked(9).forEach { row ->
            println(row.joinToString(" ") {
                // A cell's colour is its index into colours: state 2 prints the upper-case letter,
                // state 1 the lower-case one, and anything else a dot. Colour 0 maps to the
                // leading space.
                when (it.state) { 2 -> colours[it.color].toString(); 1 -> colours[it.color].lowercase(); else -> "." }
            })
        }
        println("(P purple, B blue, G green, R red, Y yellow, K black, S sky blue; lower case: the next balls)")
        if (activity.permissionDialog?.isShowing == true) println("consent dialog shown")
    }
}
