/*
 * Combines automatic clean, close detainment and button settings for a recall dialog; only
 * buttonConfig is required.
 */
package app.recall.model

import com.velrerex.skei.spirit.function.recall.RecallAutomaticCleanEntity

data class RecallDialogConfigEntity(
    val automaticClean: RecallAutomaticCleanEntity?,
    val closeDetainment: RecallDialogCloseDetainmentEntity?,
    val buttonConfig: RecallButtonEntity
)
