/*
 * Adds close-click tracking to BaseRecallFragment. onCloseClick reads the shared view model's
 * recall data and dialog config. Only when both are present and the config defines closeDetainment
 * does it pass the click type, the "close" action and the button config to
 * RecallUtil.trackSaveClick.
 */
package com.velrerex.skei.spirit.function.recall.dialog.fragment

import com.velrerex.skei.spirit.function.recall.RecallUtil

open class CloseRecallFragment : BaseRecallFragment() {

    protected fun onCloseClick(clickType: String) {
        val viewModel = try {
            recallViewModel
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (viewModel != null) {
            viewModel.recallData.value?.also { recallData ->
                viewModel.dialogConfig.value?.also { conf ->
                    conf.closeDetainment?.also { dc ->
                        RecallUtil.trackSaveClick(
                            clickType,
                            "close",
                            recallData,
                            dc,
                            conf.buttonConfig
                        )
                    }
                }
            }
        }
    }
}
