/*
 * Span that, when its text is tapped, opens the user agreement page through
 * WebViewActivity.JumpToWeb with the widget's context.
 */
package com.solvivia.server.ui.widgets;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solvivia.server.webview.WebViewActivity;

/** Clickable 《用户协议》 text: opens the user agreement page. */
public class TextClick2User extends ClickableSpan {

    @Override
    public void onClick(View widget) {
        WebViewActivity.JumpToWeb(widget.getContext(), "http://203.0.113.10/resource/app_agreement_repair.html");
    }
}
