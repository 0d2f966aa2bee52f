// Stand-in for the StartApp ad SDK, which no registry serves: an ad service is not rebuilt here.
// init only lets the app's code run; no ad is fetched or shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Every argument is ignored here, whereas the StartApp SDK uses the app id to register the app
     * for ads.
     */
    public static void init(Context context, String devId, String appId, boolean returnAds) {
    }
}
