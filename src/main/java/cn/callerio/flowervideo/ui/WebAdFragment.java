/*
 * Inflates a layout with a WebView, turns on JavaScript and DOM storage, and loads the page once
 * the view exists. A chrome client copies each page title into the inherited title bar. The
 * WebView is destroyed together with the fragment's view, so it never outlives the layout that
 * holds it.
 */
package cn.callerio.flowervideo.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.base.TitleBarFragment;

/**
 * A plain WebView page for the "url" argument, without the JS bridge of OpenWebViewActivity; the
 * title follows the page.
 */
public class WebAdFragment extends TitleBarFragment {

    public WebView mWebView;

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_ad, container, false);
        mWebView = view.findViewById(R.id.webview);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                setTitle(title);
            }
        });
        Bundle arguments = getArguments();
        // Without arguments nothing is loaded and the page stays blank.
        if (arguments != null) {
            mWebView.loadUrl(arguments.getString("url"));
        }
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super so the WebView is released while its view still exists.
        mWebView.destroy();
        super.onDestroyView();
    }
}
