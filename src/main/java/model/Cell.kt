package model

/**
 * A board cell. Its key is "RC" (row digit, column digit). Some callers still use other names for
 * these values: key for id, value for color, color/kind/type for state, matched for selected,
 * index for position.
 */
data class Cell(
    @JvmField val id: String,
    // ball colour 1..7, 0 none
    @JvmField var color: Int,
    // 0 empty, 1 preview ball, 2 placed ball
    @JvmField var state: Int,
    // marked for removal
    @JvmField var selected: Boolean,
    // place 0..80
    val position: Int,
    val row: Int,
    val column: Int,
    val highlighted: Boolean
)
