/*
 * Shows a web page inside the app. The static launchers put the "url" extra and an optional
 * "title" extra into the intent. setContent inflates the binding, which setActionBarTitle and
 * initControls both read, so it must run before either of them. The bar shows the title extra.
 * When that extra is absent, the title starts empty and is replaced by the page's own title once
 * it arrives. JavaScript and DOM storage are enabled before the url loads, and back moves through
 * the WebView history before the activity closes.
 */
package com.solvivia.server.webview

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.solvivia.server.databinding.ActivityWebViewBinding
import com.solvivia.server.function.base.BaseActivity

/**
 * 网页: shows the page of the url extra, titled by the title extra or else by the page's own title.
 */
class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewBinding

    companion object {
        @JvmStatic
        fun JumpToWeb(context: Context, url: String?) {
            JumpToWebWithTitle(context, url, null)
        }

        @JvmStatic
        fun JumpToWebWithTitle(context: Context, url: String?, title: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = intent.getStringExtra("title") ?: ""
        binding.topBg.title2.visibility = View.GONE
    }

    override fun initControls() {
        super.initControls()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                if (intent.getStringExtra("title") == null) title.text = pageTitle
            }
        }
        // A missing url extra loads an empty string.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
