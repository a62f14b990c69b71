// Stand-in for the web page activity of the maker's private library (com.rainy.base): shows the
// intent's "url" in a WebView.
package com.rainy.base

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class WebAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url") ?: "about:blank") })
    }
}
