// Stand-in for com.google.android.gcm.GCMBroadcastReceiver (the GCM client library), which no registry
// serves: it hands each intent GCM sends to the app on to the app's GCM intent service.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.setClassName(context, getGCMIntentServiceClassName(context));
        context.startService(intent);
    }

    /** The service that handles the intents: by default the app package's GCMIntentService. */
    protected String getGCMIntentServiceClassName(Context context) {
        return context.getPackageName() + ".GCMIntentService";
    }
}
