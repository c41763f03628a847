/*
 * Adapts X5 WebViewClient callbacks onto the X5WebViewClients delegate given at construction. Each
 * override first checks the static adrt$enabled flag. When the flag is set, it hands the call to
 * its static twin in X5WebViewClient$0$debug, which does the same work while reporting to ADRT,
 * and then returns. Otherwise it does the work directly. Most overrides forward their arguments
 * unchanged; onReceivedClientCertRequest adds the host taken from the request, and
 * onFormResubmission and onTooManyRedirects reply on their own by sending one of their two
 * messages.
 */
import adrt.ADRT;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Extends the X5 SDK WebViewClient so the WebView can call these overrides; per-instance state is
 * the delegate and the view reference passed in.
 */
class X5WebViewClient extends WebViewClient {
    /**
     * Shared by every instance; while it is true, every override below runs its
     * X5WebViewClient$0$debug twin instead of its direct body.
     */
    private static boolean adrt$enabled;

    static {
        // Runs once when the class loads and registers it with ADRT under the same id that every
        // debug twin later passes to ADRT.onMethodEnter.
        ADRT.onClassLoad(4161L, "X5WebViewClient");
    }

    /**
     * Must stay accessible to X5WebViewClient$0$debug, which reads it directly; no method checks
     * it for null, so a null delegate makes each forwarding call throw.
     */
    X5WebViewClients mX5WebViewClients;
    private final X5WebView web;

    /**
     * Stores both arguments without checking them.
     */
    public X5WebViewClient(X5WebView web,X5WebViewClients x5WebViewClients) {
        this.web=web;
        mX5WebViewClients=x5WebViewClients;
    }



    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.doUpdateVisitedHistory(this, webView, url, isReload);
            return;
        }

        mX5WebViewClients.doUpdateVisitedHistory(webView, url, isReload);

    }

    @Override
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onFormResubmission(this, webView, dontResend, resend);
            return;
        }

        // Sends resend to its target Handler rather than asking the delegate; dontResend is left
        // unsent.
        resend.sendToTarget();
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onLoadResource(this, webView, url);
            return;
        }

        mX5WebViewClients.onLoadResource(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onPageFinished(this, webView, url);
            return;
        }

        mX5WebViewClients.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onPageStarted(this, webView, url, favicon);
            return;
        }

        mX5WebViewClients.onPageStarted(webView, url, favicon);
    }

    public void onProceededAfterSslError(WebView webView, SslError error) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onProceededAfterSslError(this, webView, error);
            return;
        }

        mX5WebViewClients.onProceededAfterSslError(webView, error);
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest request) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedClientCertRequest(this, webView, request, request.getHost());
            return;
        }

        // request.getHost() supplies the extra host argument the delegate interface expects; a
        // null request throws here before the delegate is reached, and the debug branch calls
        // getHost() too.
        mX5WebViewClients.onReceivedClientCertRequest(webView, request, request.getHost());
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedError(this, webView, errorCode, description, failingUrl);
            return;
        }

        mX5WebViewClients.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host,
                                          String realm) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedHttpAuthRequest(this, webView, handler, host, realm);
            return;
        }

        mX5WebViewClients.onReceivedHttpAuthRequest(webView, handler, host, realm);
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account,
                                       String args) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedLoginRequest(this, webView, realm, account, args);
            return;
        }

        mX5WebViewClients.onReceivedLoginRequest(webView,realm,account,args);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedSslError(this, webView, handler, error);
            return;
        }

        mX5WebViewClients.onReceivedSslError(webView,handler,error);
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onScaleChanged(this, webView, oldScale, newScale);
            return;
        }

        mX5WebViewClients.onScaleChanged(webView,oldScale,newScale);
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onTooManyRedirects(this, webView, cancelMsg, continueMsg);
            return;
        }

        // Picks the cancel reply by sending cancelMsg; continueMsg is never sent here.
        cancelMsg.sendToTarget();
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent event) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onUnhandledKeyEvent(this, webView, event);
            return;
        }

        mX5WebViewClients.onUnhandledKeyEvent(webView,event);

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Value-returning overrides return the debug twin's result instead of using a bare return,
        // so both paths hand back the delegate's answer.
        if (adrt$enabled) {
            return X5WebViewClient$0$debug.shouldInterceptRequest(this, webView, url);
        }

        // A null result from the delegate goes straight back to the WebView, which then loads the
        // resource itself.
        return mX5WebViewClients.shouldInterceptRequest(webView,url);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent event) {
        if (adrt$enabled) {
            return X5WebViewClient$0$debug.shouldOverrideKeyEvent(this, webView, event);
        }

        return mX5WebViewClients.shouldOverrideKeyEvent(webView, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (adrt$enabled) {
            return X5WebViewClient$0$debug.shouldOverrideUrlLoading(this, webView, url);
        }

        // A true result from the delegate tells the WebView not to load the url itself.
        return mX5WebViewClients.shouldOverrideUrlLoading(webView,url);
    }
}
