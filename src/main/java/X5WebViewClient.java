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
 * Adapter that hands the X5 engine's callbacks to an X5WebViewClients delegate. Every forwarding
 * method dereferences mX5WebViewClients, so a null delegate throws a NullPointerException on the
 * first forwarded callback.
 */
class X5WebViewClient extends WebViewClient {
    private static boolean adrt$enabled;

    static {
        ADRT.onClassLoad(4161L, "X5WebViewClient");
    }

    X5WebViewClients mX5WebViewClients;
    private final X5WebView web;

    /**
     * x5WebViewClients must be non-null for the forwarding callbacks to work.
     */
    public X5WebViewClient(X5WebView web,X5WebViewClients x5WebViewClients) {
        this.web=web;
        mX5WebViewClients=x5WebViewClients;
    }



    @Override
    public void doUpdateVisitedHistory(WebView paramWebView, String paramString, boolean paramBoolean) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.doUpdateVisitedHistory(this, paramWebView, paramString, paramBoolean);
            return;
        }

        mX5WebViewClients.doUpdateVisitedHistory(paramWebView, paramString, paramBoolean);

    }

    @Override
    public void onFormResubmission(WebView paramWebView, Message paramMessage1, Message paramMessage2) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onFormResubmission(this, paramWebView, paramMessage1, paramMessage2);
            return;
        }

        // This always resends the form data, because the second message is the one
        // X5WebViewClients calls resend. The delegate's onFormResubmission is never called from
        // this class, so this choice can only be changed here.
        paramMessage2.sendToTarget();
    }

    @Override
    public void onLoadResource(WebView paramWebView, String paramString) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onLoadResource(this, paramWebView, paramString);
            return;
        }

        mX5WebViewClients.onLoadResource(paramWebView, paramString);
    }

    @Override
    public void onPageFinished(WebView paramWebView, String paramString) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onPageFinished(this, paramWebView, paramString);
            return;
        }

        mX5WebViewClients.onPageFinished(paramWebView, paramString);
    }

    @Override
    public void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onPageStarted(this, paramWebView, paramString, paramBitmap);
            return;
        }

        mX5WebViewClients.onPageStarted(paramWebView, paramString, paramBitmap);
    }

    public void onProceededAfterSslError(WebView paramWebView, SslError paramSslError) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onProceededAfterSslError(this, paramWebView, paramSslError);
            return;
        }

        mX5WebViewClients.onProceededAfterSslError(paramWebView, paramSslError);
    }

    @Override
    public void onReceivedClientCertRequest(WebView paramWebView, ClientCertRequest paramClientCertRequest) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedClientCertRequest(this, paramWebView, paramClientCertRequest, paramClientCertRequest.getHost());
            return;
        }

        mX5WebViewClients.onReceivedClientCertRequest(paramWebView, paramClientCertRequest, paramClientCertRequest.getHost());
    }

    @Override
    public void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedError(this, paramWebView, paramInt, paramString1, paramString2);
            return;
        }

        mX5WebViewClients.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView paramWebView, HttpAuthHandler paramHttpAuthHandler, String paramString1,
                                          String paramString2) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedHttpAuthRequest(this, paramWebView, paramHttpAuthHandler, paramString1, paramString2);
            return;
        }

        mX5WebViewClients.onReceivedHttpAuthRequest(paramWebView, paramHttpAuthHandler, paramString1, paramString2);
    }

    @Override
    public void onReceivedLoginRequest(WebView paramWebView, String paramString1, String paramString2,
                                       String paramString3) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedLoginRequest(this, paramWebView, paramString1, paramString2, paramString3);
            return;
        }

        mX5WebViewClients.onReceivedLoginRequest(paramWebView,paramString1,paramString2,paramString3);
    }

    @Override
    public void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onReceivedSslError(this, paramWebView, paramSslErrorHandler, paramSslError);
            return;
        }

        mX5WebViewClients.onReceivedSslError(paramWebView,paramSslErrorHandler,paramSslError);
    }

    @Override
    public void onScaleChanged(WebView paramWebView, float paramFloat1, float paramFloat2) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onScaleChanged(this, paramWebView, paramFloat1, paramFloat2);
            return;
        }

        mX5WebViewClients.onScaleChanged(paramWebView,paramFloat1,paramFloat2);
    }

    @Override
    public void onTooManyRedirects(WebView paramWebView, Message paramMessage1, Message paramMessage2) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onTooManyRedirects(this, paramWebView, paramMessage1, paramMessage2);
            return;
        }

        // This always cancels the load, because the first message is the one X5WebViewClients
        // calls cancelMsg. The delegate's onTooManyRedirects is never reached from this class.
        paramMessage1.sendToTarget();
    }

    @Override
    public void onUnhandledKeyEvent(WebView paramWebView, KeyEvent paramKeyEvent) {
        if (adrt$enabled) {
            X5WebViewClient$0$debug.onUnhandledKeyEvent(this, paramWebView, paramKeyEvent);
            return;
        }

        mX5WebViewClients.onUnhandledKeyEvent(paramWebView,paramKeyEvent);

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView paramWebView, String paramString) {
        if (adrt$enabled) {
            return X5WebViewClient$0$debug.shouldInterceptRequest(this, paramWebView, paramString);
        }

        // A null from the delegate is returned to the engine as is.
        return mX5WebViewClients.shouldInterceptRequest(paramWebView,paramString);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView paramWebView, KeyEvent paramKeyEvent) {
        if (adrt$enabled) {
            return X5WebViewClient$0$debug.shouldOverrideKeyEvent(this, paramWebView, paramKeyEvent);
        }

        return mX5WebViewClients.shouldOverrideKeyEvent(paramWebView, paramKeyEvent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
        if (adrt$enabled) {
            return X5WebViewClient$0$debug.shouldOverrideUrlLoading(this, paramWebView, paramString);
        }

        // The delegate's boolean is passed back to the engine unchanged.
        return mX5WebViewClients.shouldOverrideUrlLoading(paramWebView,paramString);
    }
}
