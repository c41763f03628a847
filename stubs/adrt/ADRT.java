// Stand-in for the runtime of the on-device debugger that the IDE named "com.aide.ui" attaches to;
// that IDE is a host program and is not rebuilt here. Tracing is on when the JVM runs with
// -Dadrt.enabled=true (this stand-in's setting for "the debugger is attached"), and every traced
// event becomes one line in the Android log under the tag ADRT.
package adrt;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;

public class ADRT {
    static final String TAG = "ADRT";

    /**
     * Switches the loading class to its traced path by setting its adrt$enabled field, as the
     * debugger does when it is attached; with tracing off the class is left as it is.
     */
    public static void onClassLoad(long id, String className) {
        if (!Boolean.getBoolean("adrt.enabled")) {
            return;
        }
        try {
            Field enabled = Class.forName(className, false, ADRT.class.getClassLoader())
                    .getDeclaredField("adrt$enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot trace " + className, e);
        }
        Log.d(TAG, "load " + className + " (" + id + ")");
    }

    /** Connects to nothing: it only logs that the app's context is there for the named IDE. */
    public static void onContext(Context context, String ide) {
        Log.d(TAG, "context " + context + " for " + ide);
    }

    public static ADRTThread onMethodEnter(long fileId) {
        return new ADRTThread(fileName(fileId));
    }

    /** The file that ADRTMetadata names for a file id, or the id itself where it names none. */
    static String fileName(long fileId) {
        for (int i = 0; i < ADRTMetadata.FILE_IDS.length; i++) {
            if (ADRTMetadata.FILE_IDS[i] == fileId) {
                return ADRTMetadata.FILE_NAMES[i];
            }
        }
        return String.valueOf(fileId);
    }
}
