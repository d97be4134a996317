/*
 * Holds close and later hide times for recall buttons, both defaulting to zero.
 */
package app.recall.model

data class RecallButtonEntity(
    val closeHideTime: Int = 0,
    val laterHideTime: Int = 0
)
