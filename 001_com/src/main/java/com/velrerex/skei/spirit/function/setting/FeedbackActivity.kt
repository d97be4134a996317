package com.velrerex.skei.spirit.function.setting

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.skei.lite.spirit.R
import eventapi.EventReporter

/**
 * The lite program's feedback form, under the class name its settings screen opens. The text is
 * required and the phone number is optional; a submitted form is reported as an event and the
 * screen closes.
 */
class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<View>(R.id.btn_commit).setOnClickListener { commit() }
    }

    fun commit() {
        val content = findViewById<EditText>(R.id.et_input).text.toString().trim()
        if (content.isEmpty()) {
            Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show()
            return
        }
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        EventReporter.getInstance(this).reportEvent("event_feedback_commit", mapOf("content" to content, "phone" to phone))
        Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
        finish()
    }
}
