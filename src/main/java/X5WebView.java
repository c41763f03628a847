/*
 * Adds setters to the SDK WebView that take the callback interfaces, wrap them in SDK client
 * subclasses and install those wrappers. When adrt$enabled is set, the same work goes through the
 * traced copies instead.
 */
import adrt.ADRT;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    /**
     * While this is false, which is its default, both setters take the direct path.
     */
    private static boolean adrt$enabled;

    static {
        ADRT.onClassLoad(4158L, "X5WebView");
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public X5WebView(Context context) {
        super(context);
    }

    public void setWebChromeClient(X5WebViewChromeClients clients){
        if (adrt$enabled) {
            X5WebView$0$debug.setWebChromeClient(this, clients);
            return;
        }

        // The wrapper keeps this view and the delegate, and forwards the SDK's calls to the
        // delegate.
        setWebChromeClient(new X5WebViewChromeClient(this,clients));
    }

    public void setWebViewClient(X5WebViewClients clients){
        if (adrt$enabled) {
            X5WebView$0$debug.setWebViewClient(this, clients);
            return;
        }

        setWebViewClient(new X5WebViewClient(this,clients));
    }
}
