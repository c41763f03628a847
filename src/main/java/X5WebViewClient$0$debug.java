/*
 * Mirrors each X5WebViewClient callback as a static method that takes the client explicitly and
 * reports the call to the ADRT runtime while it runs. Each method opens a trace with
 * ADRT.onMethodEnter and registers the client as this. It then declares and writes every parameter
 * into numbered slots, marks statement starts and performs the same single action as the plain
 * override. It closes with onMethodExit on both the normal and the throwing path. The only client
 * state read is the mX5WebViewClients field, so results follow whatever that delegate returns.
 */
import adrt.ADRT;
import adrt.ADRTThread;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

/**
 * Holds no state: every method is static and final and receives the X5WebViewClient as its first
 * argument, and X5WebViewClient calls into it only inside its adrt$enabled checks.
 */
public class X5WebViewClient$0$debug {
    /**
     * Forwards the history update unchanged to the delegate; the boolean isReload goes through
     * onBoolVariableDeclare into slot 3, while view and url use object slots 1 and 2.
     */
    public static final void doUpdateVisitedHistory(final X5WebViewClient client,
            WebView view, String url, boolean isReload) {
        // Every method here passes the same id that X5WebViewClient registers with
        // ADRT.onClassLoad; the returned ADRTThread receives every later event for this one call.
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            // The client is registered as the traced this before any parameter, because a static
            // method has no receiver of its own.
            thread.onThisAvailable(client);
            // Each slot is declared before it is written; this method names the view p0, while the
            // other methods name their first parameter p1.
            thread.onObjectVariableDeclare("p0", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p1", 2);
            thread.onVariableWrite(2, url);
            thread.onBoolVariableDeclare("p2", 3);
            thread.onVariableWrite(3, isReload);

            // Statement markers bracket the single delegate call, and the second one is reported
            // only after the call returns, so a trace without it means the delegate threw.
            thread.onStatementStart(18);
            // A null mX5WebViewClients makes this throw NullPointerException, which then passes
            // through the catch below.
            client.mX5WebViewClients.doUpdateVisitedHistory(view, url, isReload);
            thread.onStatementStart(19);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Does not consult the delegate: it answers the resubmission itself by dispatching the resend
     * message, while dontResend is recorded but never sent.
     */
    public static final void onFormResubmission(final X5WebViewClient client,
            WebView view, Message dontResend, Message resend) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            // This slot is named paramMessage1 rather than following the p-number pattern of its
            // neighbours; ADRT receives the name exactly as given.
            thread.onObjectVariableDeclare("paramMessage1", 2);
            thread.onVariableWrite(2, dontResend);
            thread.onObjectVariableDeclare("p2", 3);
            thread.onVariableWrite(3, resend);

            thread.onStatementStart(23);
            // Message.sendToTarget hands resend to the Handler it belongs to; a null resend fails
            // here with NullPointerException before the exit marker is reached.
            resend.sendToTarget();
            thread.onStatementStart(24);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Relays each resource load notification to the delegate with the view and url exactly as
     * received.
     */
    public static final void onLoadResource(final X5WebViewClient client,
            WebView view, String url) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, url);

            thread.onStatementStart(28);
            client.mX5WebViewClients.onLoadResource(view, url);
            thread.onStatementStart(29);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Passes the finished url on unchanged; the flow matches doUpdateVisitedHistory with two
     * object slots instead of three.
     */
    public static final void onPageFinished(final X5WebViewClient client,
            WebView view, String url) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, url);

            thread.onStatementStart(33);
            client.mX5WebViewClients.onPageFinished(view, url);
            thread.onStatementStart(34);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * The favicon Bitmap is recorded as an object in slot 3 and handed on as the same reference,
     * whatever its value.
     */
    public static final void onPageStarted(final X5WebViewClient client,
            WebView view, String url, Bitmap favicon) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, url);
            thread.onObjectVariableDeclare("p3", 3);
            thread.onVariableWrite(3, favicon);

            thread.onStatementStart(38);
            client.mX5WebViewClients.onPageStarted(view, url, favicon);
            thread.onStatementStart(39);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Only reports and forwards; whether the page keeps going after the SSL error is not decided
     * here.
     */
    public static final void onProceededAfterSslError(final X5WebViewClient client,
            WebView view, SslError error) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, error);

            thread.onStatementStart(43);
            client.mX5WebViewClients.onProceededAfterSslError(view, error);
            thread.onStatementStart(44);
            thread.onMethodExit();
        } catch (Throwable e1) {
            thread.onMethodExit();
            throw e1;
        }
    }

    /**
     * Takes host as a separate argument, which X5WebViewClient fills from request.getHost() before
     * calling; the request and that host string are both recorded and then forwarded together.
     */
    public static final void onReceivedClientCertRequest(final X5WebViewClient client,
            WebView view, ClientCertRequest request, String host) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, request);
            thread.onObjectVariableDeclare("p3", 3);
            thread.onVariableWrite(3, host);

            thread.onStatementStart(48);
            client.mX5WebViewClients.onReceivedClientCertRequest(view, request, host);
            thread.onStatementStart(49);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * errorCode is the only int parameter in the class, so it alone goes through
     * onIntVariableDeclare, with the three object arguments in slots 1, 3 and 4.
     */
    public static final void onReceivedError(final X5WebViewClient client,
            WebView view, int errorCode, String description, String failingUrl) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onIntVariableDeclare("p2", 2);
            thread.onVariableWrite(2, errorCode);
            thread.onObjectVariableDeclare("p3", 3);
            thread.onVariableWrite(3, description);
            thread.onObjectVariableDeclare("p4", 4);
            thread.onVariableWrite(4, failingUrl);

            thread.onStatementStart(53);
            client.mX5WebViewClients.onReceivedError(view, errorCode, description, failingUrl);
            thread.onStatementStart(54);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * The HttpAuthHandler is forwarded untouched, so replying to the credential request is left to
     * the delegate.
     */
    public static final void onReceivedHttpAuthRequest(final X5WebViewClient client,
            WebView view, HttpAuthHandler handler, String host, String realm) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, handler);
            thread.onObjectVariableDeclare("p3", 3);
            thread.onVariableWrite(3, host);
            thread.onObjectVariableDeclare("p4", 4);
            thread.onVariableWrite(4, realm);

            thread.onStatementStart(58);
            client.mX5WebViewClients.onReceivedHttpAuthRequest(view, handler, host, realm);
            thread.onStatementStart(59);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Records realm, account and args in object slots 2 to 4 and forwards them in that same order.
     */
    public static final void onReceivedLoginRequest(final X5WebViewClient client,
            WebView view, String realm, String account, String args) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, realm);
            thread.onObjectVariableDeclare("p3", 3);
            thread.onVariableWrite(3, account);
            thread.onObjectVariableDeclare("p4", 4);
            thread.onVariableWrite(4, args);

            thread.onStatementStart(63);
            client.mX5WebViewClients.onReceivedLoginRequest(view, realm, account, args);
            thread.onStatementStart(64);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Unlike onTooManyRedirects, this method makes no choice itself: the SslErrorHandler goes to
     * the delegate, so the response to the error is up to it.
     */
    public static final void onReceivedSslError(final X5WebViewClient client,
            WebView view, SslErrorHandler handler, SslError error) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, handler);
            thread.onObjectVariableDeclare("p3", 3);
            thread.onVariableWrite(3, error);

            thread.onStatementStart(68);
            client.mX5WebViewClients.onReceivedSslError(view, handler, error);
            thread.onStatementStart(69);
            thread.onMethodExit();
        } catch (Throwable e1) {
            thread.onMethodExit();
            throw e1;
        }
    }

    /**
     * Both scales are floats and use onFloatVariableDeclare, the only float slots in the class;
     * the old scale comes before the new one on every step.
     */
    public static final void onScaleChanged(final X5WebViewClient client,
            WebView view, float oldScale, float newScale) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onFloatVariableDeclare("p2", 2);
            thread.onVariableWrite(2, oldScale);
            thread.onFloatVariableDeclare("p3", 3);
            thread.onVariableWrite(3, newScale);

            thread.onStatementStart(73);
            client.mX5WebViewClients.onScaleChanged(view, oldScale, newScale);
            thread.onStatementStart(74);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Answered without the delegate: cancelMsg is dispatched to its Handler, and continueMsg is
     * recorded in slot 3 but not sent, so the cancel reply is always the one chosen.
     */
    public static final void onTooManyRedirects(final X5WebViewClient client,
            WebView view, Message cancelMsg, Message continueMsg) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, cancelMsg);
            thread.onObjectVariableDeclare("p3", 3);
            thread.onVariableWrite(3, continueMsg);

            thread.onStatementStart(78);
            // A null cancelMsg throws NullPointerException here, and the catch still reports the
            // exit before rethrowing.
            cancelMsg.sendToTarget();
            thread.onStatementStart(79);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Relays the key event the view did not consume to the delegate, unchanged.
     */
    public static final void onUnhandledKeyEvent(final X5WebViewClient client,
            WebView view, KeyEvent event) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, event);

            thread.onStatementStart(83);
            client.mX5WebViewClients.onUnhandledKeyEvent(view, event);
            thread.onStatementStart(84);
            thread.onMethodExit();
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Returns whatever the delegate returns, null included; the result is written to ADRT before
     * onMethodExit, so the trace shows the value about to be returned.
     */
    public static final WebResourceResponse shouldInterceptRequest(final X5WebViewClient client,
            WebView view, String url) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, url);

            thread.onStatementStart(88);
            // The local slot is declared before the call that fills it, so it exists in the trace
            // even if the delegate throws.
            thread.onObjectVariableDeclare("v4", 4);
            final WebResourceResponse returnWebResourceResponse =
                    client.mX5WebViewClients.shouldInterceptRequest(view, url);
            thread.onVariableWrite(4, returnWebResourceResponse);
            thread.onStatementStart(89);
            // Exit is reported before the return statement because nothing in this method can run
            // after it.
            thread.onMethodExit();
            return returnWebResourceResponse;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Takes its boolean result from the delegate and logs it in slot 4 before returning; a true
     * value tells the WebView the key was handled and it should not process the key itself.
     */
    public static final boolean shouldOverrideKeyEvent(final X5WebViewClient client,
            WebView view, KeyEvent event) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, event);

            thread.onStatementStart(93);
            // onBoolVariableDeclare matches the boolean local, just as the int and float declare
            // calls elsewhere match their parameter types.
            thread.onBoolVariableDeclare("v4", 4);
            final boolean returnShouldOverrideKeyEvent =
                    client.mX5WebViewClients.shouldOverrideKeyEvent(view, event);
            thread.onVariableWrite(4, returnShouldOverrideKeyEvent);
            thread.onStatementStart(94);
            thread.onMethodExit();
            return returnShouldOverrideKeyEvent;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }

    /**
     * Same flow as shouldOverrideKeyEvent, with the url in place of the key event; passing on a
     * true result stops the view from loading that url itself.
     */
    public static final boolean shouldOverrideUrlLoading(final X5WebViewClient client,
            WebView view, String url) {
        final ADRTThread thread = ADRT.onMethodEnter(4161L);
        try {
            thread.onThisAvailable(client);
            thread.onObjectVariableDeclare("p1", 1);
            thread.onVariableWrite(1, view);
            thread.onObjectVariableDeclare("p2", 2);
            thread.onVariableWrite(2, url);

            thread.onStatementStart(98);
            thread.onBoolVariableDeclare("v4", 4);
            final boolean returnShouldOverrideUrlLoading =
                    client.mX5WebViewClients.shouldOverrideUrlLoading(view, url);
            thread.onVariableWrite(4, returnShouldOverrideUrlLoading);
            thread.onStatementStart(99);
            thread.onMethodExit();
            return returnShouldOverrideUrlLoading;
        } catch (Throwable e) {
            thread.onMethodExit();
            throw e;
        }
    }
}
