/*
 * Shows the main layout when the activity is created. A second path reports each step to ADRT
 * whenever the static adrt$enabled flag is set. Both paths call super.onCreate before
 * setContentView. The reporting path wraps those calls in onMethodEnter and onMethodExit under id
 * 4159.
 */
package com.mirono;

import adrt.ADRT;
import adrt.ADRTThread;

import android.app.Activity;
import android.os.Bundle;

import com.x.x.R;

public class MainActivity extends Activity {
    private static boolean adrt$enabled;

    static {
        ADRT.onClassLoad(4159L, "com.mirono.MainActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {ADRT.onContext(this, "com.aide.ui");

        // Returning here keeps super.onCreate and setContentView from running twice, because
        // onCreateDebug already calls both.
        if (adrt$enabled) {
            this.onCreateDebug(savedInstanceState);
            return;
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);
    }

    private void onCreateDebug(Bundle savedInstanceState) {
        ADRTThread _adrtThread = ADRT.onMethodEnter(4159L);
        try {
            _adrtThread.onThisAvailable(this);
            _adrtThread.onObjectVariableDeclare("savedInstanceState", 1);
            _adrtThread.onVariableWrite(1, savedInstanceState);

            _adrtThread.onStatementStart(12);
            super.onCreate(savedInstanceState);

            _adrtThread.onStatementStart(13);
            setContentView(R.layout.main);
            _adrtThread.onStatementStart(14);
        }
        finally {
            // Placing this in finally pairs onMethodExit with onMethodEnter even when
            // super.onCreate or setContentView throws.
            _adrtThread.onMethodExit();
        }
    }

    public MainActivity() {
        super();

        if (adrt$enabled) {
            ADRTThread _adrtThread = ADRT.onMethodEnter(4159L);
            try {
                _adrtThread.onStatementStart(14);
                _adrtThread.onThisAvailable(this);
                _adrtThread.onStatementStart(15);
            }
            finally {
                _adrtThread.onMethodExit();
            }
        }
    }
}
