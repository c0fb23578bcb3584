package com.galvovio;

import android.content.Context;
import android.util.Log;

import com.android.Starapp.StarappSDK;

import java.io.IOException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Registers and unregisters the device's GCM id with the ad server.
 */
public final class ServerUtilities {

    // a cote de CommonUtilities.SERVER_URL
    static final String SERVER_URL_UNREGISTER = StarappSDK.adress_ip + "/gcm_ws/unregister.php";

    /**
     * Sends the GCM id (with name and email) to the register page of the ad server.
     */
    static void register(final Context context, String name, String email, final String regId) {
        post(CommonUtilities.SERVER_URL + "?name=" + name + "&email=" + email + "&regId=" + regId);
    }

    /**
     * Withdraws the GCM id at the ad server.
     */
    static void unregister(final Context context, final String regId) {
        post(SERVER_URL_UNREGISTER + "?regId=" + regId);
    }

    private static void post(String url) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            EntityUtils.consume(httpClient.execute(new HttpPost(url)).getEntity());
        } catch (IOException e) {
            Log.e(CommonUtilities.TAG, "Error posting to " + url, e);
        }
    }
}
