/*
 * The tests build an X5WebView on a Robolectric activity, take the android.webkit.WebView it
 * exposes, and call the clients the engine installed on that view directly, as the platform would.
 * A recording proxy stands in for each delegate interface, so the shared calls list shows which
 * callbacks reached the delegate, in order and with their plain arguments. The traced tests flip
 * the adrt$enabled fields before installing a client and restore them in finally, then read back
 * the ADRT lines that ShadowLog kept. Setting failure before a callback makes the proxy throw from
 * inside it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.ClientCertRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Drives the engine's own adapters, the android.webkit clients that the X5 engine hands to the
 * system WebView, and checks what reaches the delegates given to X5WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class X5WebViewTest {
    /**
     * The Uris the proxy hands to the file chooser's callback; the chooser test expects the same
     * contents to reach the platform callback.
     */
    private static final Uri[] CHOSEN = {Uri.parse("file:///sdcard/a.png")};

    /**
     * One entry per delegate call: the method name followed by its String and Number arguments,
     * space-separated. JUnit makes a new instance for each test, so the list starts empty every
     * time.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Null unless a test sets it. Once set, every proxied callback rethrows this same instance
     * after recording it, so a test can use assertSame to show it arrives unwrapped.
     */
    private RuntimeException failure;
    private X5WebView x5;
    private WebView system;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the view gets a running
        // activity as its context.
        x5 = new X5WebView(Robolectric.buildActivity(Activity.class).setup().get());
        // The cast throws unless getView() returns the system WebView itself, which shadowOf needs
        // in order to read the clients set on it.
        system = (WebView) x5.getView();
    }

    @Test
    public void pageCallbacksReachTheDelegate() {
        x5.setWebViewClient(delegate(X5WebViewClients.class));
        // The shadow returns the client last passed to the system view's setWebViewClient; that is
        // the engine's adapter, since the proxy is not a WebViewClient.
        WebViewClient engine = shadowOf(system).getWebViewClient();

        engine.onPageStarted(system, "https://example.com/", null);
        engine.onPageFinished(system, "https://example.com/");
        // The platform default here is false and the proxy answers true to every boolean method,
        // so true shows the delegate's answer came back through the adapter.
        assertTrue(engine.shouldOverrideUrlLoading(system, "https://example.com/next"));
        // ERROR_HOST_LOOKUP is -2, which is the number the expected entry records.
        engine.onReceivedError(system, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", "https://bad.example/");
        engine.onReceivedClientCertRequest(system, new HostRequest("secure.example.com"));

        // The list must match call for call, in order; views, the null favicon and the request
        // object don't appear because only Strings and Numbers are recorded.
        assertEquals(Arrays.asList("onPageStarted https://example.com/",
                "onPageFinished https://example.com/",
                "shouldOverrideUrlLoading https://example.com/next",
                "onReceivedError -2 host lookup https://bad.example/",
                "onReceivedClientCertRequest secure.example.com"), calls);
    }

    @Test
    public void adapterAnswersResubmissionAndRedirectsItself() {
        x5.setWebViewClient(delegate(X5WebViewClients.class));
        WebViewClient engine = shadowOf(system).getWebViewClient();
        // Which message of each pair sits in this handler's queue shows which one the adapter
        // sent.
        Handler target = new Handler(Looper.getMainLooper());

        // The adapter sends resend (what 2) and leaves dontResend (what 1), without asking the
        // delegate.
        engine.onFormResubmission(system, Message.obtain(target, 1), Message.obtain(target, 2));
        // For too many redirects it sends cancelMsg (what 3) and never continueMsg (what 4).
        engine.onTooManyRedirects(system, Message.obtain(target, 3), Message.obtain(target, 4));

        assertFalse("don't resend", target.hasMessages(1));
        assertTrue("resend", target.hasMessages(2));
        assertTrue("cancel", target.hasMessages(3));
        assertFalse("continue", target.hasMessages(4));
        // An empty list proves that neither callback reached the proxy.
        assertEquals(new ArrayList<String>(), calls);
    }

    @Test
    public void chromeCallbacksReachTheDelegate() {
        x5.setWebChromeClient(delegate(X5WebViewChromeClients.class));
        WebChromeClient engine = shadowOf(system).getWebChromeClient();
        // The method reference serves as the platform ValueCallback, so every Uri array the engine
        // reports is added here.
        List<Uri[]> chosen = new ArrayList<>();

        engine.onReceivedTitle(system, "Example");
        engine.onProgressChanged(system, 60);
        // The proxy answers the X5 callback it receives with CHOSEN; chosen is filled only if the
        // adapter carries that value on to the platform callback.
        assertTrue(engine.onShowFileChooser(system, chosen::add, null));

        assertEquals(Arrays.asList("onReceivedTitle Example", "onProgressChanged 60", "onShowFileChooser"), calls);
        assertArrayEquals(CHOSEN, chosen.get(0));
    }

    @Test
    public void tracedCallbackAnswersAsPlainAndReportsItsSteps() throws Exception {
        // Tracing goes on before setWebViewClient, so the log holds X5WebView's exit followed by
        // the adapter's entry.
        traced(true);
        try {
            x5.setWebViewClient(delegate(X5WebViewClients.class));
            assertTrue(shadowOf(system).getWebViewClient().shouldOverrideUrlLoading(system, "https://example.com/next"));
        } finally {
            // Restored in finally so that a failed assertion doesn't leave later tests traced.
            traced(false);
        }

        // Tracing must not change behaviour: the same single call reaches the delegate, and the
        // answer is still true.
        assertEquals(Arrays.asList("shouldOverrideUrlLoading https://example.com/next"), calls);
        String log = adrtLog();
        assertTrue(log, log.contains("exit /X5WebView.java\nenter /X5WebViewClient.java\n"));
        // The trace must end with the URL parameter, the boolean result and the adapter's exit, in
        // that order.
        assertTrue(log, log.endsWith("declare p2 in slot 2\np2 = https://example.com/next\nline 98\n"
                + "declare v4 in slot 4\nv4 = true\nline 99\nexit /X5WebViewClient.java\n"));
    }

    @Test
    public void tracedCallbackWhoseDelegateThrowsStillExits() throws Exception {
        // Calls without arguments, such as toString when the trace prints the delegate, return
        // before the failure check, so only real callbacks throw.
        failure = new IllegalStateException("delegate failed");
        traced(true);
        try {
            x5.setWebViewClient(delegate(X5WebViewClients.class));
            shadowOf(system).getWebViewClient().onPageFinished(system, "https://example.com/");
            // Reached only if the adapter swallowed the delegate's exception.
            fail("the delegate's exception was lost");
        } catch (IllegalStateException e) {
            // The same instance, so the adapter neither wraps nor replaces it.
            assertSame(failure, e);
        } finally {
            traced(false);
        }

        String log = adrtLog();
        // Although the delegate threw, the trace still ends with the adapter's exit, so the exit
        // event must also be logged on the exceptional path.
        assertTrue(log, log.endsWith("p2 = https://example.com/\nline 33\nexit /X5WebViewClient.java\n"));
    }

    /** Switches the X5 classes' traced paths, as the debugger does when it attaches. */
    private static void traced(boolean on) throws ReflectiveOperationException {
        for (Class<?> type : Arrays.asList(X5WebView.class, X5WebViewClient.class, X5WebViewChromeClient.class)) {
            java.lang.reflect.Field enabled = type.getDeclaredField("adrt$enabled");
            enabled.setAccessible(true);
            // The field is static, so the null instance switches the whole class. Switching off
            // falls back to the adrt.enabled property, so a run started with -Dadrt.enabled=true
            // stays traced.
            enabled.setBoolean(null, on || Boolean.getBoolean("adrt.enabled"));
        }
    }

    /**
     * Joins every message logged under the ADRT tag in logging order, one per line, so the tests
     * can match runs of events with contains and endsWith.
     */
    private static String adrtLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ADRT")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    /**
     * A delegate that records each call with its plain values, checks that the view is the
     * X5WebView, throws failure where one is set, answers true where a boolean is asked and gives
     * the file chooser CHOSEN.
     */
    @SuppressWarnings("unchecked")
    private <T> T delegate(Class<T> type) {
        // Every method of the interface goes through this one handler, so a single proxy can serve
        // as any delegate type.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Proxy passes null args for methods without parameters; these get a String whatever
            // they return, and they are neither recorded nor checked.
            if (args == null) {
                return "delegate"; // toString, as the trace writes the delegate
            }
            // Every delegate method must take the view first, and that view must be the X5WebView,
            // never the system WebView the engine was given.
            assertSame(x5, args[0]);
            StringBuilder call = new StringBuilder(method.getName());
            for (Object arg : args) {
                if (arg instanceof String || arg instanceof Number) {
                    call.append(' ').append(arg);
                }
            }
            calls.add(call.toString());
            // Thrown after recording, so the failing call still appears in calls.
            if (failure != null) {
                throw failure;
            }
            if (method.getName().equals("onShowFileChooser")) {
                ((com.tencent.smtt.sdk.ValueCallback<Uri[]>) args[1]).onReceiveValue(CHOSEN);
            }
            // Void methods and object-returning methods get null.
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        }));
    }

    /** A client-certificate request from the given host. */
    private static final class HostRequest extends ClientCertRequest {
        private final String host;

        HostRequest(String host) {
            this.host = host;
        }

        /**
         * Null key types and principals and no-op answers mean the test sees only what reaches the
         * delegate, not how the request is settled.
         */
        @Override public String[] getKeyTypes() { return null; }
        @Override public Principal[] getPrincipals() { return null; }
        @Override public String getHost() { return host; }
        @Override public int getPort() { return 443; }
        @Override public void proceed(PrivateKey privateKey, X509Certificate[] chain) { }
        @Override public void ignore() { }
        @Override public void cancel() { }
    }
}
