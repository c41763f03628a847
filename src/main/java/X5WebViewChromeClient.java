/*
 * Adapts the callback interface to the SDK's WebChromeClient. The SDK calls the overrides here,
 * and each one forwards its arguments unchanged to the delegate given at construction. When
 * adrt$enabled is set, each call is routed to the traced copies, which do the same forwarding.
 */
import adrt.ADRT;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class X5WebViewChromeClient extends WebChromeClient {
    private static boolean adrt$enabled;

    static {
        ADRT.onClassLoad(4164L, "X5WebViewChromeClient");
    }

    final private X5WebView x5;

    public X5WebViewChromeClient(X5WebView x5,X5WebViewChromeClients x5WebViewChromeClients) {
        this.x5 = x5;
        this.mX5WebViewChromeClients = x5WebViewChromeClients;
    }

    /**
     * This field is package-private so the traced copies can reach the delegate. It is not final,
     * so it can be replaced after construction.
     */
    X5WebViewChromeClients mX5WebViewChromeClients;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (adrt$enabled) {
            X5WebViewChromeClient$0$debug.onProgressChanged(this, view, newProgress);
            return;
        }

        // newProgress is forwarded as given, with no range check here.
        mX5WebViewChromeClients.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (adrt$enabled) {
            X5WebViewChromeClient$0$debug.onReceivedTitle(this, view, title);
            return;
        }

        mX5WebViewChromeClients.onReceivedTitle(view, title);
    }

    /**
     * Hands the file selection to the delegate and always reports it as handled.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (adrt$enabled) {
            // The traced copy's result is returned directly, and it is also true.
            return X5WebViewChromeClient$0$debug.onShowFileChooser(this, webView, filePathCallback, fileChooserParams);
        }

        mX5WebViewChromeClients.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        return true;
    }
}
