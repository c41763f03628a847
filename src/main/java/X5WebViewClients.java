/*
 * Lists the callbacks that X5WebViewClient hands its work to, with the parameters it receives from
 * the X5 SDK, except that onReceivedClientCertRequest gets the request's host as an extra
 * argument. An implementation receives the forwarded events for the view its X5WebViewClient is
 * attached to. The results of the three value-returning methods go back to the WebView unchanged.
 */
import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

public interface X5WebViewClients {
    void doUpdateVisitedHistory(WebView webView, String url, boolean isReload);

    void onFormResubmission(WebView webView, Message dontResend, Message resend);

    void onLoadResource(WebView webView, String url);

    void onPageFinished(WebView webView, String url);

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onProceededAfterSslError(WebView webView, SslError error);

    /**
     * host is the value that request.getHost() returned when X5WebViewClient built the call, so it
     * describes the same request.
     */
    void onReceivedClientCertRequest(WebView webView, ClientCertRequest request, String host);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host, String realm);

    void onReceivedLoginRequest(WebView webView, String realm, String account, String args);

    void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);

    void onScaleChanged(WebView webView, float oldScale, float newScale);

    void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg);

    void onUnhandledKeyEvent(WebView webView, KeyEvent event);

    WebResourceResponse shouldInterceptRequest(WebView webView, String url);

    boolean shouldOverrideKeyEvent(WebView webView, KeyEvent event);

    boolean shouldOverrideUrlLoading(WebView webView, String url);
}
