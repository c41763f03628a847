/*
 * Traced copies of the three X5WebViewChromeClient callbacks, called with the client instance in
 * place of this. Each one records its parameters with ADRT and forwards them unchanged to the
 * client's mX5WebViewChromeClients delegate. Each reports exit on both normal return and thrown
 * failure, so its results match the untraced methods.
 */
import adrt.ADRT;
import adrt.ADRTThread;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5WebViewChromeClient$0$debug {
    public static final void onProgressChanged(final X5WebViewChromeClient client, final WebView view, final int newProgress) {
        ADRTThread thread = ADRT.onMethodEnter(4164L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onIntVariableDeclare("p2", 2);
            thread.onVariableWrite(2, newProgress);
            thread.onStatementStart(17);
            // A null delegate makes this throw NullPointerException, which the catch below reports
            // as an exit before rethrowing.
            client.mX5WebViewChromeClients.onProgressChanged(view, newProgress);
            thread.onStatementStart(18);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    public static final void onReceivedTitle(final X5WebViewChromeClient client, final WebView view, final String title) {
        ADRTThread thread = ADRT.onMethodEnter(4164L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, title);
            thread.onStatementStart(22);
            // The title is passed on as received, including null or empty, with no filtering here.
            client.mX5WebViewChromeClients.onReceivedTitle(view, title);
            thread.onStatementStart(25);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    public static final boolean onShowFileChooser(final X5WebViewChromeClient client, final WebView webView, final ValueCallback filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        ADRTThread thread = ADRT.onMethodEnter(4164L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("webView", 1);
            thread.onVariableWrite(1, webView);
            thread.onObjectVariableDeclare("filePathCallback", 2);
            thread.onVariableWrite(2, filePathCallback);
            thread.onObjectVariableDeclare("fileChooserParams", 3);
            thread.onVariableWrite(3, fileChooserParams);
            thread.onStatementStart(30);
            // The delegate's method returns void, so nothing it does can change the result below.
            client.mX5WebViewChromeClients.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            thread.onStatementStart(31);
            thread.onMethodExit();
            // Returns true whatever the delegate does with filePathCallback, matching the untraced
            // method. By the WebChromeClient contract, true means the app side is to invoke the
            // callback.
            return true;
        } catch (Throwable e) {
            // onMethodExit runs before the rethrow, so an exception from the delegate still closes
            // the traced call.
            thread.onMethodExit();
            throw e;
        }
    }
}
