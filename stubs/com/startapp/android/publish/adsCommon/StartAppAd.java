// Stand-in for the StartApp ad SDK, which no registry serves: an ad service is not rebuilt here.
// The lifecycle calls only let the app's code run; no ad is fetched or shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /**
     * The context is ignored here, whereas the real StartAppAd keeps it to load and show ads.
     */
    public StartAppAd(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
