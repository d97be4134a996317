/*
 * Groups recall contents with their mode codes, templates and identifier.
 */
package app.recall.model

data class AlertPolicyConfig(
    val contents: List<RecallContentEntity>,
    val mode: List<Int>,
    val notificationTemplate: List<String>,
    val dialogTemplate: List<String>,
    val id: String
)
