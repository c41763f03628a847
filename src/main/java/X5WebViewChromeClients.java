/*
 * Callbacks an app implements to receive page title, load progress and file chooser requests from
 * an X5WebView, delivered through X5WebViewChromeClient.
 */
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public interface X5WebViewChromeClients {

    void onReceivedTitle(WebView web, String title);
    void onProgressChanged(WebView web, int progress);
    void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                     WebChromeClient.FileChooserParams fileChooserParams);
}
