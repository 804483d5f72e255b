package cn.callerio.flowervideo.view;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;

import java.util.regex.Pattern;

/**
 * Link in text that opens its URL in the app's web page instead of a browser.
 */
public class CustomUrlSpan extends ClickableSpan {
    public static final Pattern WEB_URL = Patterns.WEB_URL;

    public final Context context;
    public final String url;

    public CustomUrlSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        OpenWebViewActivity.Companion.newIntent(context, url);
    }
}
