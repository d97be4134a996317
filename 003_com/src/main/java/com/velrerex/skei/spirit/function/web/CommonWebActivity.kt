/*
 * Shows one web page inside the app. Callers start it through launch or launchInNewTask, which put
 * the URL and title into intent extras that onCreate reads back. The WebView loads that URL with
 * JavaScript on, and any further navigation the page asks for goes to an outside app through
 * openInBrowser. Tapping the title closes the page.
 */
package com.velrerex.skei.spirit.function.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.skei.spirit.R
import com.velrerex.skei.spirit.utils.ActivityUtils

class CommonWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_layout)
        ActivityUtils.applyStatusBarStyle(this)
        val webView = findViewById<WebView>(R.id.wv_web)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = intent.getStringExtra(
            EXTRA_TITLE,
        )
        tvTitle.setOnClickListener {
            finish()
        }
        // Both launchers always put this extra, and the !! on loadUrl below relies on that.
        val url = intent.getStringExtra(EXTRA_URL)
        webView.webViewClient = object : WebViewClient() {
            // Returning true keeps the WebView on its current page; the initial loadUrl call does
            // not pass through this method.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                openInBrowser(url)
                return true
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url!!)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun openInBrowser(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // This extra names this package to the browser, which may reuse one window for its
            // links; when no app can handle the URI, the exception is dropped and nothing opens.
            putExtra("com.android.browser.application_id", packageName)
        }
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }

    companion object {

        fun launch(activity: Activity, url: String, title: String = "", requestCode: Int = -1) {
            val intent = Intent(activity, CommonWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            // The default -1 means no result is wanted, so a plain startActivity is used.
            if (requestCode != -1) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }

        }

        fun launchInNewTask(context: Context, title: String, url: String) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            // NEW_TASK lets this start from a non-Activity context; CLEAR_TOP drops activities
            // above an existing instance of this page in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"
    }
}
