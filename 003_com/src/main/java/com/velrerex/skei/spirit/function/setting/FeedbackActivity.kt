/*
 * Validates the feedback form when its button is tapped and sends the trimmed text as an analytics
 * event. initData only wires the button; commit does all the checking and reporting, then closes
 * the screen.
 */
package com.velrerex.skei.spirit.function.setting

import android.widget.Toast
import app.analytics.EventTracker
import app.databinding.ActivityFeedbackBinding
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.function.base.BaseActivity
import com.velrerex.skei.spirit.function.base.ContextViewModel

/**
 * Feedback form opened from the settings screen. The text is required and the phone number is
 * optional; a submitted form is reported as an event and the screen closes.
 */
class FeedbackActivity : BaseActivity<ContextViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun getViewModelClass(): Class<ContextViewModel> = ContextViewModel::class.java

    override fun initData() {
        binding.btnCommit.setOnClickListener { commit() }
    }

    fun commit() {
        // Trimming first means input made only of spaces counts as empty, so the prompt toast
        // shows and nothing is sent.
        val content = binding.etInput.text.toString().trim()
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show()
            return
        }
        val params = HashMap<String, String>()
        params["content"] = content
        // The phone number is sent trimmed even when blank, so the event always carries both keys.
        params["phone"] = binding.etPhone.text.toString().trim()
        EventTracker.logEventWithParams("event_feedback_commit", params)
        Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
        finish()
    }
}
