/*
 * Receives GCM callbacks, sends each event to the UI as a broadcast, and turns message payloads
 * into a notification. onMessage reads the "price" extra. generateNotification splits it on
 * "-----" into a title, an image URL and a redirect URL, downloads the image and reads the app id
 * from the local database. It then posts a notification whose tap opens a click-tracking server
 * URL wrapping the redirect, reports the notification as seen through Send_seen_task, and passes
 * an exit-ad URL to Exitadds_installed. The icon, image and response stream are kept in static
 * fields shared by all calls.
 */
package com.galvovio;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.DrataNia.Exitadds_installed;
import com.android.Starapp.StarappSDK;
import com.google.android.gcm.GCMBaseIntentService;
import com.sqlite.app_editer;
import com.sqlite.handlerdatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * IntentService responsible for handling GCM messages.
 */
public class GCMIntentService extends GCMBaseIntentService {

    @SuppressWarnings("hiding")
    private static final String TAG = "GCMIntentService";
    /**
     * Static, so a failed icon lookup keeps the value from an earlier call, or 0 if none
     * succeeded.
     */
    static int icon;
    static Bitmap bitmap;
    static String pathimg;
	static	InputStream is = null;

    public GCMIntentService() {
        super(CommonUtilities.SENDER_ID);
    }

    /**
     * Method called on device registered
     **/
    @Override
    protected void onRegistered(Context context, String registrationId) {
        CommonUtilities.displayMessage(context, "Your device registred with GCM");
        // Forwards the new registration id to the app server, with the two other fields left
        // empty.
        ServerUtilities.register(context, "", "", registrationId);
    }

    /**
     * Method called on device unregistred
     * */
    @Override
    protected void onUnregistered(Context context, String registrationId) {
        CommonUtilities.displayMessage(context, "From GCM: device successfully unregistered!");
        ServerUtilities.unregister(context, registrationId);
    }

    /**
     * Method called on Receiving a new message
     * */
    @Override
    protected void onMessage(Context context, Intent intent) {
        // The payload arrives in the "price" extra as title-----imageUrl-----redirectUrl; a
        // missing extras bundle throws here, before the try below.
        String message = intent.getExtras().getString("price");

        CommonUtilities.displayMessage(context, message);
        // notifies user
        try {
			// Any failure while building the notification is swallowed, so a bad payload only
			// skips the notification; the UI broadcast above has already gone out.
			generateNotification(context, message);
		} catch (Exception e) {
		}
    }

    /**
     * Method called on receiving a deleted message
     * */
    @Override
    protected void onDeletedMessages(Context context, int total) {
        String message = String.format("From GCM: server deleted %1$d pending messages!", total);
        CommonUtilities.displayMessage(context, message);
        // notifies user
        try {
			// This text holds no "-----" separators, so the split yields one element, indexing [1]
			// throws inside generateNotification and no notification is posted.
			generateNotification(context, message);
		} catch (Exception e) {
		}
    }

    /**
     * Method called on Error
     * */
    @Override
    public void onError(Context context, String errorId) {
        CommonUtilities.displayMessage(context, "From GCM: error");
    }

    @Override
    protected boolean onRecoverableError(Context context, String errorId) {
        CommonUtilities.displayMessage(context, "From GCM: recoverable error");
        // Delegating keeps the base class's decision on whether GCM should retry.
        return super.onRecoverableError(context, errorId);
    }

    /**
     * Issues a notification to inform the user that server has sent a message.
     */
    private static void generateNotification(Context context, String message) {
 
    	try {
			String redirecturl;
			String title="";

			String[]received_split = message.split("-----");
			try {
				title = received_split[0];
			} catch (Exception e1) {
			}
			pathimg = received_split[1];
			redirecturl=received_split[2];
			
			// The app's own icon becomes the small icon; if the lookup fails, icon keeps its
			// previous value.
			PackageManager pm = context.getPackageManager();
	        try {
	        ApplicationInfo ai =
	            pm.getApplicationInfo( context.getApplicationContext().getPackageName(), 0);
	        icon = ai.icon;
	        } catch (final PackageManager.NameNotFoundException e) {}
			
			Intent resultIntent;
			long when = System.currentTimeMillis();
			
			try {
			 try {
             URL newurl = new URL(pathimg);
             BitmapFactory.Options options = new BitmapFactory.Options();
             
             // A sample size of 1 decodes the image at full resolution.
             options.inSampleSize = 1;
             try {
	             // Downloads on the calling thread; a failed download or decode leaves bitmap
	             // holding whatever the previous notification stored, and that is used as the
	             // large icon.
	             bitmap = BitmapFactory.decodeStream(newurl
	                     .openConnection().getInputStream(), null, options);
             } catch (Exception e) {
             }
		   } catch (MalformedURLException e) {
		       e.printStackTrace();
		   }
		   	} catch (Exception e) {
		}
            
            //id app		 
		 handlerdatabase db = new handlerdatabase(context);
		 // The first stored row supplies the app id sent to the server endpoints; an empty table
		 // makes get(0) throw and aborts the whole notification.
		 List<app_editer> app_editer = db.getAllapp_editer();
		 String id_app = app_editer.get(0).getapp_id();
			
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context)
                    	.setContentTitle(title)
                        .setLargeIcon(bitmap)
                        .setSmallIcon(icon)
                        .setContentText("(Optout : optout.example)  - ad by "+context.getApplicationContext().getApplicationInfo().loadLabel(pm).toString())
                        ;
            
            mBuilder.setAutoCancel(true);
            
            // Tap target that opens the redirect URL directly; it is replaced below by the
            // tracking URL unless encoding fails.
            resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirecturl));
            
            if(redirecturl !=null)
            {
            	String packagenameappli = context.getApplicationContext().getPackageName();
    			String device_id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);

            	try {
					
            		// Encoding lets the full redirect URL travel as one query parameter, so its
            		// own ? and & characters don't split the tracking URL.
            		String encodedurl = URLEncoder.encode(redirecturl, "UTF-8");
    				// The click endpoint receives the redirect plus the device id, package name
    				// and app id, with version_sdk fixed at 4.1.
    				String url_server  = StarappSDK.adress_ip+"/starapp_ws/notif_push_clic.php?"+"redirect_url="+encodedurl+"&device_id="+device_id+"&packagename="+packagenameappli+"&id_app="+id_app+"&version_sdk=4.1";
    				resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url_server));
    			
    			
				} catch (UnsupportedEncodingException e2) {
					e2.printStackTrace();
				}
            }
            
            
           
            // Request code 0 with FLAG_UPDATE_CURRENT means each new notification updates the
            // extras of the same pending intent rather than creating a new one.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT
                );
            mBuilder.setContentIntent(resultPendingIntent);
            // The notify call below uses id 0, so each new message replaces the notification still
            // showing instead of adding another.
            NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
// Builds the notification and issues it.
            mNotificationManager.notify(0, mBuilder.build());
            
          //Cree pour set la notif comme vu
            String packagenameappli = context.getApplicationContext().getPackageName();
			String device_id = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);

			
			try {
			try {
				
        		String encodedurl = URLEncoder.encode(redirecturl, "UTF-8");
				// Same query as the click URL but sent to the seen endpoint, right after the
				// notification is posted.
				String url_server  = StarappSDK.adress_ip+"/starapp_ws/notif_push_seen.php?"+"redirect_url="+encodedurl+"&device_id="+device_id+"&packagename="+packagenameappli+"&id_app="+id_app+"&version_sdk=4.1";
				
				// Send_seen_task is an inner class and needs an enclosing GCMIntentService; this
				// method is static, so a new instance is created just to host it.
				GCMIntentService gcmm = new GCMIntentService();
				Send_seen_task seen = gcmm.new Send_seen_task();
				// Runs the POST off the calling thread; this method does not wait for it.
				seen.execute(url_server);
					            	
			} catch (UnsupportedEncodingException e2) {
				e2.printStackTrace();
			}
			} catch (Exception e) {
			}
            
			
			String device_id2 = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);

			
        		String encodedurl = URLEncoder.encode(redirecturl, "UTF-8");

        		
                // Built from the encoded redirect alone and passed, with the application context
                // and the value 4, to Exitadds_installed.init.
                String get_pkg_name  = StarappSDK.adress_ip+"/starapp_ws/exit_ad_package_url.php?"+"redirect_url="+encodedurl;
        	
        	Exitadds_installed.init(context.getApplicationContext(), get_pkg_name, 4);
			
		} catch (Exception e) {
		}
    }
    

    /**
     * Looks up a resource id by reflection: it scans the nested classes of packageName.R, compares
     * the part after '$' with className (for "com.x.R$drawable" that is "drawable"), and reads the
     * static int field called name. It returns 0 when the R class, the nested class or the field
     * is missing.
     */
    public static int getResourseIdByName(String packageName, String className, String name) {
        Class r = null;
        int id = 0;
        try {
        for(int i = 0;i < Class.forName(packageName+".R").getClasses().length;i++){
        if(Class.forName(packageName+".R").getClasses()[i].getName().split("\\$")[1].equals(className)){
              r = Class.forName(packageName+".R").getClasses()[i];
              if (r != null) {
            // For a static field getInt ignores its object argument, so passing the class works.
            id = r.getField(name).getInt(r);
              }
            // Stops at the first nested class whose name matches.
            break;
            }
         }
            } catch (ClassNotFoundException e) {
            e.printStackTrace();
            } catch (IllegalArgumentException e) {
            e.printStackTrace();
            } catch (SecurityException e) {
            e.printStackTrace();
            } catch (IllegalAccessException e) {
            e.printStackTrace();
            } catch (NoSuchFieldException e) {
            e.printStackTrace();
            }

        return id;
    } 
    /**
     * Parses the string form of the API level; returns 1 if parsing fails.
     */
    public static int getSDK() {
	      int v = 1;
	      try {
	        v = Integer.parseInt(Build.VERSION.SDK);
	      } catch (Throwable t) {}
	      return v;
	    }
    
    /**
     * Posts a given URL once in the background; the response stream is stored in the shared static
     * field is.
     */
    public class Send_seen_task extends AsyncTask<String, Integer, String> {
		String android_id;
		
		@Override 
		protected void onPreExecute() {
			


		}
			
		@Override
		public String doInBackground(String... url) {
			
			try {
					// defaultHttpClient
					DefaultHttpClient httpClient = new DefaultHttpClient();
					
					// Only spaces are escaped here; the query values were already URL-encoded or
					// are plain ids.
					String urlseen_app = url[0].replaceAll(" ", "%20");

					HttpPost httpPost = new HttpPost(urlseen_app);

					HttpResponse httpResponse = httpClient.execute(httpPost);
					HttpEntity httpEntity = httpResponse.getEntity();
					is = httpEntity.getContent();
					
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}catch(Exception e){
					
				}
			// Always returns null, so nothing is passed on to a result handler.
			return null;
		}

		public void onPostExecute(ArrayList<HashMap<String, String>> result) 
		{		

          }
	}
}
