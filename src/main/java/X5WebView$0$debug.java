/*
 * Mirrors the two X5WebView client setters while reporting each step to ADRT. Each method takes
 * the view in place of this, records its argument and the wrapper it creates, then installs that
 * wrapper on the view just as the plain setter does. Every path ends with onMethodExit, whether
 * the body returns or throws.
 */
import adrt.ADRT;
import adrt.ADRTThread;

public class X5WebView$0$debug {
    public static final void setWebChromeClient(final X5WebView view, final X5WebViewChromeClients clients) {
        ADRTThread thread = ADRT.onMethodEnter(4158L);
        try {
            thread.onThisAvailable(view);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, clients);
            thread.onStatementStart(22);
            thread.onObjectVariableDeclare("a", 3);
            final X5WebViewChromeClient client = new X5WebViewChromeClient(view, clients);
            thread.onVariableWrite(3, client);
            thread.onStatementStart(23);
            // The argument is an X5WebViewChromeClient, which is a WebChromeClient, so this call
            // resolves to the inherited SDK setter rather than back to X5WebView's overload.
            view.setWebChromeClient(client);
            thread.onStatementStart(24);
            thread.onMethodExit();
        } catch (Throwable e) {
            // Exit is reported before the failure is rethrown unchanged, so each onMethodEnter
            // here is matched by an onMethodExit.
            thread.onMethodExit();
            throw e;
        }
    }

    public static final void setWebViewClient(final X5WebView view, final X5WebViewClients clients) {
        ADRTThread thread = ADRT.onMethodEnter(4158L);
        try {
            thread.onThisAvailable(view);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, clients);
            thread.onStatementStart(27);
            thread.onObjectVariableDeclare("a", 3);
            final X5WebViewClient client = new X5WebViewClient(view, clients);
            thread.onVariableWrite(3, client);
            thread.onStatementStart(28);
            view.setWebViewClient(client);
            thread.onStatementStart(29);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
}
