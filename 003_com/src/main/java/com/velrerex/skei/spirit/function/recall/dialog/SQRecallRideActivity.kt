/*
 * Inflates a card frame as the whole content and swaps pages inside its container.
 * showCloseDetainment relies on recallData and dialogConfig already being set in the view model.
 * dismissRecall ends the dialog by finishing the host activity, and it does nothing if the
 * fragment is detached.
 */
package com.velrerex.skei.spirit.function.recall.dialog

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.CardFrameBinding
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.recall.RecallUtil
import com.velrerex.skei.spirit.function.recall.dialog.fragment.CloseRecallFragment
import recall.RecallViewModel

/**
 * Hosts the recall dialog pages (BaseRecallFragment) in its card; they share its RecallViewModel.
 */
class SQRecallRideActivity : AppCompatActivity() {

    private val recallViewModel by viewModels<RecallViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CardFrameBinding.inflate(layoutInflater).root)
    }

    /**
     * Replaces the dialog page with the close detainment page instead of dismissing it.
     */
    fun showCloseDetainment(closeType: String) {
        // If either value is still null, the method returns without tracking or swapping, so the
        // current page stays.
        val data = recallViewModel.recallData.value ?: return
        val config = recallViewModel.dialogConfig.value ?: return
        RecallUtil.trackSaveShow(closeType, data, config.closeDetainment, config.buttonConfig)
        // commitNow applies the replacement synchronously, so the close page is already in the
        // container when this returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CloseRecallFragment())
            .commitNow()
    }
}

/**
 * Closes the recall dialog that shows the fragment.
 */
fun dismissRecall(fragment: Fragment) {
    fragment.activity?.finish()
}
