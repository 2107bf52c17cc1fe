package app.ui.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

/**
 * Holds a RelativeLayout root, a WebView and a ProgressBar, stored as given by the constructor
 * with no null checks.
 */
public final class WebLayoutBinding {
    public final ProgressBar progressBar;
    public final RelativeLayout root;
    public final WebView webView;

    public WebLayoutBinding(RelativeLayout root, WebView webView, ProgressBar progressBar) {
        this.root = root;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
