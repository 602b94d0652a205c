/*
 * Span that, when its text is tapped, opens the privacy policy page through
 * WebViewActivity.JumpToWeb with the widget's context.
 */
package com.solvivia.server.ui.widgets;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solvivia.server.webview.WebViewActivity;

/** Clickable 《隐私政策》 text: opens the privacy policy page. */
public class TextClick2Privacy extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        WebViewActivity.JumpToWeb(widget.getContext(), "http://203.0.113.10/resource/app_privacy_repair.html");
    }
}
