/*
 * Stand-in for the AdvancedWebView library: a WebView that also reports page starts and finishes
 * to the Listener given in setListener, beside any WebViewClient set on it.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                 long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    private Listener listener;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setWebViewClient(final WebViewClient client) {
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageStarted(url, favicon);
                }
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(url);
                }
                client.onPageFinished(view, url);
            }
        });
    }
}
