// Stand-in for the StartApp SDK's initialiser: logs the init and reaches no network.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String developerId, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init developer " + developerId + ", app " + appId);
    }
}
