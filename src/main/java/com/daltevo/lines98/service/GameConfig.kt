/*
 * Shared, mutable screen settings. Fields keep their defaults until they are set, and the margins
 * and sizeCategory read them live, so widthPx and heightPx count as zero until assigned.
 */
package com.daltevo.lines98.service

import android.app.Activity
import android.content.res.Configuration
import models.SharikSizeModel
import kotlin.math.min

/**
 * The screen the board is laid out for: the activity hands itself over, the game screen sets the
 * size, orientation and size bucket.
 */
class GameConfig {
    /**
     * Must be assigned before sizeCategory is read, or the lateinit access throws.
     */
    lateinit var activity: Activity
    var widthPx = 0
    var heightPx = 0
    var orientation = Configuration.ORIENTATION_PORTRAIT
    var dpi = SharikSizeModel.K480

    /** The scale of the ball that moves over the board. */
    var animationSpeed = 1f

    /** "L" on large and extra-large screens, "N" on the others. */
    val sizeCategory: String
        get() {
            // Masking keeps only the size bits. LARGE and XLARGE compare at or above
            // SCREENLAYOUT_SIZE_LARGE, while SMALL, NORMAL and UNDEFINED fall below it.
            val size = activity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) "L" else "N"
        }

    /** The board's side margin in portrait. */
    fun rowMarginHor(): Int = widthPx / 36

    /** The board's top and bottom margin in landscape. */
    fun rowMarginVer(): Int = heightPx / 36

    /**
     * The scale of a preview ball whose diameter for the size bucket is [size]: a placed ball
     * fills half a ninth of the screen's shorter side.
     */
    fun ballScale(activity: Activity, size: Float): Float {
        val metrics = activity.resources.displayMetrics
        // On a 1080x1920 screen, a size of 60 gives 60 * 18 / 1080 = 1.0. The value comes from the
        // passed activity's display metrics, not from widthPx and heightPx.
        return size * 18f / min(metrics.widthPixels, metrics.heightPixels)
    }

    /** The scale of a placed ball. */
    fun placedBallScale(): Float = 1f
}
