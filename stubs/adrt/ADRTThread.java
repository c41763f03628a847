// Stand-in for the trace of one method call that the on-device debugger's runtime keeps (see
// ADRT); each event is logged under the tag ADRT instead of being sent to the IDE.
package adrt;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ADRTThread {
    private final String file;
    private final Map<Integer, String> variables = new HashMap<>();

    ADRTThread(String file) {
        this.file = file;
        log("enter " + file);
    }

    public void onThisAvailable(Object self) {
        log("this = " + self);
    }

    public void onObjectVariableDeclare(String name, int slot) {
        variables.put(slot, name);
        log("declare " + name + " in slot " + slot);
    }

    public void onIntVariableDeclare(String name, int slot) {
        onObjectVariableDeclare(name, slot);
    }

    public void onBoolVariableDeclare(String name, int slot) {
        onObjectVariableDeclare(name, slot);
    }

    public void onFloatVariableDeclare(String name, int slot) {
        onObjectVariableDeclare(name, slot);
    }

    /** Primitive values arrive boxed; the value is logged under the name declared for its slot. */
    public void onVariableWrite(int slot, Object value) {
        log(variables.get(slot) + " = " + value);
    }

    public void onStatementStart(int line) {
        log("line " + line);
    }

    public void onMethodExit() {
        log("exit " + file);
    }

    private static void log(String event) {
        Log.d(ADRT.TAG, event);
    }
}
