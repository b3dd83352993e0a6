// Replacement for the Feiliu statistics SDK, not the real one: records each event with its data to the log.
package com.feiliu.gameplatform.statistics;

import android.content.Context;
import android.util.Log;

public class FeiLiuGA {
    static final String TAG = "FeiLiuGA";

    static void record(String event, String data) {
        Log.i(TAG, event + " " + data);
    }

    public static void init(Context context) {
        record("init", context.getPackageName());
    }

    public static void onResume() {
        record("onResume", "");
    }

    public static void onPause() {
        record("onPause", "");
    }
}
