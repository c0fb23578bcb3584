// Stand-in for com.google.android.gcm.GCMBaseIntentService (the GCM client library), which no registry
// serves: an IntentService that turns the intents GCM sends to the app into calls of onRegistered,
// onUnregistered, onError, onRecoverableError, onMessage and onDeletedMessages. The registration id is
// kept in the app's preferences so that onUnregistered gets the one that was registered.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public abstract class GCMBaseIntentService extends IntentService {

    private static final String TAG = "GCMBaseIntentService";

    protected GCMBaseIntentService(String senderId) {
        super("GCMIntentService-" + senderId);
    }

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onDeletedMessages(Context context, int total);

    protected abstract void onError(Context context, String errorId);

    /** Returning true asks for a retry later; this stand-in makes no registration call to retry. */
    protected boolean onRecoverableError(Context context, String errorId) {
        return true;
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();
        String action = intent.getAction();
        if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
            SharedPreferences prefs = context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
            String registrationId = intent.getStringExtra("registration_id");
            String error = intent.getStringExtra("error");
            if (registrationId != null) {
                prefs.edit().putString("regId", registrationId).commit();
                onRegistered(context, registrationId);
            } else if (intent.getStringExtra("unregistered") != null) {
                String old = prefs.getString("regId", "");
                prefs.edit().remove("regId").commit();
                onUnregistered(context, old);
            } else if ("SERVICE_NOT_AVAILABLE".equals(error)) {
                onRecoverableError(context, error);
            } else if (error != null) {
                onError(context, error);
            }
        } else if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                try {
                    onDeletedMessages(context, Integer.parseInt(intent.getStringExtra("total_deleted")));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "total_deleted is not a number: " + intent.getStringExtra("total_deleted"));
                }
            } else {
                onMessage(context, intent);
            }
        }
    }
}
