/*
 * Shows one page in a WebView under a title bar and sends the link navigations the page triggers
 * out to an external browser. The companion builds the launch intent with url and title extras,
 * starting it for a result, as a plain start or in a new task. onCreate reads those extras back.
 */
package com.velrerex.skei.lite.spirit.function.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.skei.lite.spirit.R
import com.velrerex.skei.lite.spirit.utils.ActivityUtils

class CommonWebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web)
        ActivityUtils.setupWindow(this)
        val webView = findViewById<WebView>(R.id.wv_web)
        val topBarTitle = findViewById<TextView>(R.id.tv_title)
        topBarTitle.text = intent.getStringExtra(PARAM_TITLE)
        topBarTitle.setOnClickListener { finish() }
        // The url extra is required: without it, url!! throws a NullPointerException.
        val url = intent.getStringExtra(PARAM_URL)
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the link itself, so the page stays
            // while the link opens elsewhere.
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
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // EXTRA_APPLICATION_ID lets the browser reuse one tab for links from this app instead of
        // opening a new tab each time.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
        // If no app handles the URI, the exception is swallowed and the tap does nothing.
        try {
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    companion object {
        private const val PARAM_URL = "extra_url"
        private const val PARAM_TITLE = "extra_title"

        fun startForResult(
            activity: Activity,
            url: String,
            title: String = "",
            requestCode: Int = -1
        ) {
            val intent = Intent(activity, CommonWebActivity::class.java)
            intent.putExtra(PARAM_URL, url)
            intent.putExtra(PARAM_TITLE, title)
            // -1 is the default and means no result is wanted.
            if (requestCode != -1) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }

        fun startInNewTask(context: Context, title: String, url: String) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(PARAM_URL, url)
            intent.putExtra(PARAM_TITLE, title)
            // NEW_TASK lets a non-Activity context start it, and CLEAR_TOP drops activities above
            // an existing instance in that task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
