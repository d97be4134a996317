/*
 * Shows the policy consent screen: two link-bearing policy texts, a decline button that only
 * closes the screen and an accept button that records consent and opens the main screen. The
 * companion's reportClick is the shared consent step. The splash screen also calls it for
 * automatic agreement, so manual and automatic consent send the same key event and both call
 * markPolicyAgreed.
 */
package com.velrerex.skei.lite.spirit.function.splash

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import app.context.BaseMvvmActivity
import app.context.ContextViewModel
import com.velrerex.skei.lite.spirit.App
import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.function.main.MainActivity
import com.jalritec.module_base.utils.ReportKeyEventUtils
import app.binding.ActivityPrivatePolicyBinding
import privacy.ContextChecks

class PrivatePolicyActivity : BaseMvvmActivity<ContextViewModel, ActivityPrivatePolicyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_private_policy
    }

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }

    override fun initView() {
        binding.contentText.apply {
            text = PolicyTextBuilder.buildPolicyText(context)
            // LinkMovementMethod routes taps to the PolicyLinkSpan click handlers; the transparent
            // highlight hides the tap highlight on the linked text.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = resources.getColor(android.R.color.transparent)
        }
        binding.detailText.apply {
            text = PolicyTextBuilder.buildPolicyDialogText(context)
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = resources.getColor(android.R.color.transparent)
        }
        binding.disagreeButton.setOnClickListener { finish() }
        binding.confirmButton.setOnClickListener {
            // Consent is stored before MainActivity starts and before this screen closes.
            reportClick(false, "manual")
            MainActivity.start(this)
            finish()
        }

    }


    companion object {
        fun start(context: Context, from: String) {
            val intent = Intent(context, PrivatePolicyActivity::class.java)
            // The source tag travels to the policy screen as the key_from_source extra.
            intent.putExtra("key_from_source", from)
            context.startActivity(intent)
        }


        /**
         * Sends key event "1" with the recall flag and click type ("manual" or "auto"), then calls
         * markPolicyAgreed. It reads App.app with !!, so the application instance must already be
         * set.
         */
        fun reportClick(isFromCall: Boolean, type: String) {
            val params = mutableMapOf<String, String>().apply {
                put("from_recall", isFromCall.toString())
                put("click_type", type)
            }
            ReportKeyEventUtils.reportKeyEvent("1", App.app!!, params)
            ContextChecks.markPolicyAgreed(App.app!!)
        }
    }

}
