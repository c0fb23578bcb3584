package com.galvovio;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

/**
 * Implementation of GCMBroadcastReceiver that hard-wires the intent service to
 * {@code com.galvovio.GCMIntentService}.
 */
public class GCMReceiver extends GCMBroadcastReceiver {

    @Override
    protected String getGCMIntentServiceClassName(Context context) {
        return "com.galvovio.GCMIntentService";
    }

}
