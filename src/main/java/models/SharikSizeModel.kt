/*
 * Listed from smallest to largest; GameConfig starts at K480.
 */
package models

/** The size bucket of the board's cells, by the screen's width in pixels. */
enum class SharikSizeModel {
    K480, K720, K1080, K1440
}
