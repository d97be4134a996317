/*
 * Consent screen: it shows both texts from PrivacyPolicyText with tappable links. Agreeing records
 * consent through reportClick, starts MainActivity and closes this screen. Refusing only closes
 * the screen. SplashActivity opens this screen through launch and also calls reportClick for its
 * automatic agreement.
 */
package com.velrerex.skei.spirit.function.splash

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import com.velrerex.skei.spirit.App
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.base.BaseActivity
import com.velrerex.skei.spirit.function.base.ContextViewModel
import com.velrerex.skei.spirit.function.main.MainActivity
import app.databinding.TextQuadBinding
import privacy.ContextChecks

class PrivatePolicyActivity : BaseActivity<ContextViewModel,TextQuadBinding>()  {
    override fun initData() {
        binding.apply {
            tvDes.text = PrivacyPolicyText.getPrivacyAgreementText(tvDes.context)

            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so
            // PolicyLinkSpan.onClick would never run. tvDesBottom needs the same setup below.
            tvDes.movementMethod = LinkMovementMethod.getInstance()

            // 避免 ClickableSpan 点击后带来黑色/灰色高亮背景
            tvDes.highlightColor = tvDes.resources.getColor(android.R.color.transparent)

            tvDesBottom.text = PrivacyPolicyText.getPrivacySummaryText(tvDesBottom.context)

            // 避免 ClickableSpan 点击后带来黑色/灰色高亮背景
           tvDesBottom.movementMethod = LinkMovementMethod.getInstance()
            tvDesBottom.highlightColor = tvDesBottom.resources.getColor(android.R.color.transparent)

            tvDisAgree.setOnClickListener { onRefuseClicked() }
            tvConfirm.setOnClickListener { onAgreeClicked() }
        }

    }




    override fun getLayoutId(): Int {
        return R.layout.activity_private_policy
    }

    override fun getViewModelClass(): Class<ContextViewModel> {
        return ContextViewModel::class.java
    }



    private fun onAgreeClicked() {
        // Consent is recorded before MainActivity starts, and finish removes this screen so Back
        // does not return to it.
        reportClick(false, "manual")

        MainActivity.start(this)
        finish()
    }

    private fun onRefuseClicked() {
       // Refusing records nothing and only closes this screen.
       finish()
    }


    companion object {
        fun launch(context: Context, source: String) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be an
            // Activity.
            val intent = Intent(context, PrivatePolicyActivity::class.java)
            intent.putExtra("key_from_source", source)
            context.startActivity(intent)
        }

        fun reportClick(isFromCall: Boolean, clickType: String) {
            // Consent is written with the application context, whichever screen calls this.
            ContextChecks.markPolicyAgreed(App.getApp())
        }
    }
}
