// Stand-in for the StartApp SDK's StartAppAd: logs what is asked and shows no ad. The constructor
// touches nothing on the context, which an activity's field initialiser hands in before it has one.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i("StartAppAd", "ad shown");
    }

    public void loadAd() {
        Log.i("StartAppAd", "ad loaded");
    }
}
