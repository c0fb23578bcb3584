package com.DrataNia;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import com.android.Starapp.StarappSDK;
import com.garlania.Parsing_pkg_name_url_redirect;
import com.sqlite.app_editer;
import com.android.Starapp.applications;
import com.sqlite.device;
import com.sqlite.handlerdatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class Exitadds_installed extends Service{
	static AsyncTask<Void, Void, Void> mRegisterTask;
	static String device_id,android_id,adresseip;
	static InputStream responseStream=null;
	 /**
	  * Tick counters for the three install checks. init resets the matching one to 0 before each
	  * start. count_adwall and count_exitad count ticks of the 30-minute timers.
	  */
	 static int period_install_exitad=0,period_install_appwall=0,period_install_push=0,count_adwall=0,count_exitad=0;
	 public static int acceptinstall=0;static	String SENDER_ID = "YOUR_SENDER_ID";
    public static String name,email,package_name_url,device_install_sdk,lastname_icone = "",lastimg_icone = "",lastofferurl = "";
     /**
      * index_sdk and package_name_url carry the request from init to onStartCommand. They are
      * static, so only one pending request is held at a time.
      */
     public static int index_sdk,starttimer=0,adjour_reference=0;

    handlerdatabase db; 
    String app_name;
    Bitmap bitmap_icone;
    Bitmap bmp;
    List<device> deviceslist;
    String existdevice;
    int iconeappli;
    String installgosearch;
    Context mcontext;
    String packagenameappli;
    String urladddevice;
    String imei=null;
    int compteur=0;
    String countrycode="0,0";
    private LocationManager locationMgr=null;
	 public static Context contextt;
	 /**
	  * Shared by both 30-minute counters, so starting one replaces the reference held for the
	  * other.
	  */
	 static Timer countdownTimer;
	 /**
	  * Period of all three install-check timers. Each timer also fires once immediately, at 0 ms.
	  */
	 private static long TMR_INTERVAL = 240000; // 4 min
	@Override
	public void onCreate() {
		contextt=getApplicationContext();
		super.onCreate();
	}
	        
	/**
	 * Stores the request in static fields and starts this service. onStartCommand then picks the
	 * task: 1 runs installed_app_wall, 2 runs addinstalled_app, 4 runs installed_push. Any other
	 * value starts the service with no task. Nothing happens offline, and exceptions are
	 * swallowed.
	 */
	public static void init(Context context,String package_nameurl,int sdkindex) {
		
		try{
			if(isConnected(context)){
				// Only the counter of the chosen check is reset, so its tick at 0 ms skips the
				// lookup.
				if(sdkindex==1){
					 period_install_appwall=0;
				 }else
				if(sdkindex==2){
					 period_install_exitad=0;
				 }else
					if(sdkindex==4){
						 period_install_push=0;
					 }
			index_sdk=sdkindex;
			package_name_url=package_nameurl;
			// Set here too, since onCreate may not have run yet.
			contextt=context;
			context.startService(new Intent(context,Exitadds_installed.class));
		}
		
		}catch(Exception e){
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try{
			if(isConnected(getApplicationContext())){
		// Uses index_sdk and package_name_url as left by the latest init. A second init before
		// this runs replaces them.
		if(index_sdk==1 ){
			installed_app_wall taskinstallapp_wall = new installed_app_wall();
			taskinstallapp_wall.execute(new String[] {package_name_url});	 
		}else
		 if(index_sdk==2){
			 addinstalled_app taskinstallapp_sdk = new addinstalled_app();
			 taskinstallapp_sdk.execute(new String[] {package_name_url});	 
		 }
		 else
		 if(index_sdk==4){
			 installed_push taskinstall_push = new installed_push();
			 taskinstall_push.execute(new String[] {package_name_url});	 
		 }
		}
		}catch(Exception e){
			
		}
		
		return super.onStartCommand(intent, flags, startId);
	}
   
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	 /**
	  * Reads a static int field named variableName from c. Returns -1 when the field is missing or
	  * unreadable. For a static field the object passed to getInt is ignored.
	  */
	 static public int getResId(String variableName, Context context, Class<?> c) {

		    Field idField;
			int resId = -1;
			try {  
				idField = c.getDeclaredField(variableName);
				resId = idField.getInt(idField);
			} catch (Exception e) {
				e.printStackTrace();
			}  
			return resId;  
		} 	
	 /**
	  * Returns a static int field of the nested class of pkgName.R whose simple name is className.
	  * Returns 0 when the class or field is missing.
	  */
	 public int getResourseIdByName(String pkgName,String className,String nameresourse){
		    int id = 0;
		    try {
		        Class<?> r = Class.forName(pkgName + ".R");

		        for(int i = 0; i< r.getClasses().length; i++)
		        {

		            // Splitting "com.x.R$drawable" on "$" leaves "drawable" at index 1.
		            if(r.getClasses()[i].getName().split("\\$")[1].equals(className))
		            {
		                if(r.getClasses()[i] != null)
		                    id = r.getClasses()[i].getField(nameresourse).getInt(r.getClasses()[i]);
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
	  * True if any WIFI or MOBILE network is both connected and available. Other network types
	  * never count.
	  */
	 public static boolean isConnected(Context context) {
			boolean result = false;
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if(cm != null){
			  for(NetworkInfo ni : cm.getAllNetworkInfo()) {
				if(ni.getTypeName().equalsIgnoreCase("WIFI") || ni.getTypeName().equalsIgnoreCase("MOBILE")) {
				  if(ni.isConnected() && ni.isAvailable())
					  result = true;
				}
			  }
			}
			return result;
		 }
	 /**
	  * Keeps the ad wall token expired for about 30 min. The tick at 0 ms makes the count 1; the
	  * tick at 30 min makes it 2, restores "valide" and cancels the task.
	  */
	 public static void compteur_30min_telvorix(){
		 try{
			 // Set before scheduling, so the token is expired even if the first tick runs at once.
			 StarappSDK.token_ad_wall="expired";
			 count_adwall=0;
			 countdownTimer = new Timer();
			 countdownTimer.scheduleAtFixedRate(new TimerTask() {
				public void run() {
					count_adwall++;
					if(count_adwall==2){
						StarappSDK.token_ad_wall="valide";
						cancel();
							}
						}
					}, 0,30*60*1000);
		 }catch(Exception e){
			 // If scheduling fails, the token goes back to valid instead of staying expired.
			 StarappSDK.token_ad_wall="valide";

		 }

	 }

	 /**
	  * Same 30-minute expiry for the exit ad token, counted in count_exitad.
	  */
	 public static void compteur_30min_exitad(){
		try { 	StarappSDK.token_exit_ad="expired";
			
					  count_exitad=0;
					 
					  countdownTimer = new Timer();
					  countdownTimer.scheduleAtFixedRate(new TimerTask() {
					        public void run() {
					       count_exitad++;
					        if(count_exitad==2){
					        	StarappSDK.token_exit_ad="valide";
					         cancel();
					        }
					        }
					    }, 0,30*60*1000);
			 }catch(Exception e){
				 StarappSDK.token_exit_ad="valide";

			 }
	 }

	 // records the installed non-system applications
		 public class Ajoutapplicationsinstalled extends AsyncTask<String, Integer, String> {
	         String android_id;

		 	@Override
		 	protected void onPreExecute() {
		 	};
				
		 	@Override
		 	public String doInBackground(String... url) {
		 		try{
		 	    	if(isConnected(getApplicationContext())){
		 		
		 			android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
		 			Settings.Secure.ANDROID_ID);
			        	handlerdatabase db= new handlerdatabase(getApplicationContext());

		        	 List<ApplicationInfo> packages = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
		             for (ApplicationInfo packageInfo : packages) 
		             {
		                 	// Masking skips any app with FLAG_SYSTEM set. Apps are stored with
		                 	// last argument 0, while confirmed offer installs use 1.
		                 	if( (packageInfo.flags&ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM){
		         			db.addapplications(new applications(packageInfo.packageName,packageInfo.loadLabel(getPackageManager()).toString(), android_id,0));            		
		         	    }

		             }
		 		    	}
		 			}catch(Exception e){

		 			}
	
		 		return null;
		 	}
		 	
		 	public void onPostExecute(ArrayList<HashMap<String, String>> result) {
		 
		 	}
		 }

	 
	 /**
	  * Polls every 4 min until the offered package in argument 0 is installed as a non-system app,
	  * then records and reports it. doInBackground only schedules; checks run on ServUpdTimer's
	  * thread.
	  */
	 public class addinstalled_app extends AsyncTask<String, Integer, String> {
		    String device_id,android_id;
		    public  Timer ServUpdTimer = new Timer();

		 	@Override
		 	protected void onPreExecute() {
		 	};
				
		 	@Override
		 	public String doInBackground(final String... packagename_app) {
		 		if(isConnected(getApplicationContext())){

		 		try{   
		 	  ServUpdTimer.scheduleAtFixedRate(new TimerTask() {
			      public void run() {
			        	try{
			        	    	if(isConnected(getApplicationContext())){
 			      			// After init resets to 0, the tick at 0 ms goes 0 to 1 here and to 2
 			      			// below. The lookup first runs on the tick at 4 min (2 to 3), then on
 			      			// every later tick.
 			      			period_install_exitad++;
			      	           if(period_install_exitad>1){
			      	        	   String package_name;
			      	        	   // An argument containing "http" is resolved to a package name
			      	        	   // by the parser. Anything else is taken as the package name
			      	        	   // itself.
			      	        	   if(packagename_app[0].contains("http")){ 
			      	        		   Parsing_pkg_name_url_redirect parser=new Parsing_pkg_name_url_redirect();
	                           			  package_name=parser.getResultpkgnames(packagename_app[0],getApplicationContext());

			      	        	   }else{
			      	        		   package_name=packagename_app[0];
			      	        	   }
			      	        	   
			     		 			android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);
					        		  handlerdatabase db= new handlerdatabase(getApplicationContext());
					        		 ArrayList<String> packagenames = new ArrayList<String>();
					        		 ArrayList<String> packageurls = new ArrayList<String>();

						        	 final PackageManager pm = getPackageManager();
						        	 List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
				        		  for (ApplicationInfo packageInfo : packages) {		        		  
				        		         // Appending to "" turns a null package_name into "null",
				        		         // so equals cannot throw here.
				        		         if((packageInfo.flags&ApplicationInfo.FLAG_SYSTEM)!=ApplicationInfo.FLAG_SYSTEM
				        		        		 && packageInfo.packageName.equals(""+package_name)) {
							        				      // Stored with flag 1 before reporting, so the local
							        				      // record exists even if the request fails.
							        				      db.addapplications(new applications(packageInfo.packageName,packageInfo.loadLabel(getPackageManager()).toString(),android_id,1));

				        		        	 try {
				        		        		 try {
		  	       	                			 		 DefaultHttpClient httpClient;    
              			   			   httpClient = new DefaultHttpClient();
							       	      		 			WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
							       	      		 			WifiInfo wInfo = wifiManager.getConnectionInfo ();
							       	      		 			wInfo.getMacAddress();
							       	      		 			String packagenameappli=getApplication().getPackageName();
							       	      		 			device_id =Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);

               			  				String   	urladdappinstall=  StarappSDK.adress_ip+"/starapp_ws/exit_ad_install.php?package_name_offer="+packageInfo.packageName+"&device_id="+device_id+"&packagename="+packagenameappli;
             			  			      // Only spaces are escaped. Other characters in the
             			  			      // values enter the query unchanged.
             			  			      urladdappinstall=urladdappinstall.replaceAll(" ", "%20");
             			  				 		  Log.e("urladddapplication", urladdappinstall);

              			   	  				 HttpPost httpPost = new HttpPost(urladdappinstall);             
                    						 // Sending HTTP POST Request
                    						 HttpResponse reponse_add_device=httpClient.execute(httpPost);
                    						 HttpEntity httpEntity = reponse_add_device.getEntity();  
              			                      // Kept in the static responseStream. Each report
              			                      // overwrites it.
              			                      responseStream = httpEntity.getContent();
				        		        		 } catch (UnsupportedEncodingException e) {
				        		        			 e.printStackTrace();
				        		        		 } catch (ClientProtocolException e) {
				        		        			 e.printStackTrace();
				        		        		 } catch (IOException e) {
				        		        			 e.printStackTrace();
				        		        		 }
				        		        	 }catch (Exception e){
				        		        	 }
				        		        	 // Cancels this task and its Timer after the report,
				        		        	 // whether it succeeded or not, so it reports at most once.
				        		        	 this.cancel();
				        		        	 ServUpdTimer.cancel();
				        		        	 // Reset to 0, then the increment below makes it 1.
				        		        	 period_install_exitad=0;
						        		    }

						        	 }
			      	           }
			      	           // Second increment per tick. Together with the one above, it gives
			      	           // the two-step start.
			      	           period_install_exitad++;
			        	}
			        }catch(Exception e){

			        }
			    }
			 }, 0, TMR_INTERVAL);
		} catch (Exception e1) {
			ServUpdTimer.cancel();

}

	}
		 		return null;
		 	}

		 	
		 	public void onPostExecute(ArrayList<HashMap<String, String>> result) {
		 

		 	}
			}
	
	 /**
	  * Same polling as addinstalled_app, but reports to appwall_install.php with id_app.
	  */
	 public class installed_app_wall extends AsyncTask<String, Integer, String> {
		    String device_id,android_id;
		    public   Timer ServUpdTimer = new Timer();
		    String id_app;

		 	@Override
		 	protected void onPreExecute() {
		 	};
				
		 	@Override
		 	public String doInBackground(final String... packagename_app) {
		 		if(isConnected(getApplicationContext())){
		 		try{
		 			android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);
       			 					
                	// Assigns the service's db field rather than a local.
                	db= new handlerdatabase(getApplicationContext());
					 // Needs at least one app_editer row. With none, get(0) throws, the outer
					 // catch swallows it and no timer is scheduled.
					 List<app_editer> well = db.getAllapp_editer();
  		        		  id_app=well.get(0).getapp_id();
  		              
		 	ServUpdTimer.scheduleAtFixedRate(new TimerTask() {
			      public void run() {
			        	try{
			        	    	if(isConnected(getApplicationContext())){
	 			      			// Same two-increments-per-tick scheme as period_install_exitad.
	 			      			period_install_appwall++;
			      	           if(period_install_appwall>1){
			      	        	   String package_name;
			      	        	   if(packagename_app[0].contains("http")){ 
			      	        		   Parsing_pkg_name_url_redirect parser=new Parsing_pkg_name_url_redirect();
	                            			  package_name=parser.getResultpkgnames(packagename_app[0],getApplicationContext());

			      	        	   }else{
			      	        		   package_name=packagename_app[0];
			      	        	   }
			      	        	 final List<ApplicationInfo> packages = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
	                    		  for (ApplicationInfo packageInfo : packages) {		        		  
					        		         if((packageInfo.flags&ApplicationInfo.FLAG_SYSTEM)!=ApplicationInfo.FLAG_SYSTEM
					        		        		 && packageInfo.packageName.equals(""+package_name)) {
								        		          db.addapplications(new applications(packageInfo.packageName,packageInfo.loadLabel(getPackageManager()).toString(), android_id,1));

								        		          try {
								        		        	  try {
			  	       	                		 DefaultHttpClient httpClient;    
							   			   httpClient = new DefaultHttpClient();
			       			    		               		 String  packagenameappli=getApplication().getPackageName();
		                                    			  	  device_id =Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);

	                                         			  	   String urladdappinstall=  StarappSDK.adress_ip+"/starapp_ws/appwall_install.php?package_name_offer="+packageInfo.packageName+"&device_id="+device_id+"&packagename="+packagenameappli+"&id_app="+id_app+"&version_sdk=1.1";
 	                                          				  urladdappinstall=urladdappinstall.replaceAll(" ", "%20");
							 		  	             		 	 											Log.e("urladdappinstall", urladdappinstall);

			             		 	       			   HttpPost httpPost = new HttpPost(urladdappinstall);              
		                        						 // Sending HTTP POST Request
		                        						HttpResponse reponse_add_device;
		                        						 reponse_add_device=httpClient.execute(httpPost);                     
		                        						 HttpEntity httpEntity = reponse_add_device.getEntity();  
		                        						 responseStream = httpEntity.getContent();
								        		        	  } catch (UnsupportedEncodingException e) {
								        		        		  e.printStackTrace();
								        		        	  } catch (ClientProtocolException e) {
								        		        		  e.printStackTrace();
								        		        	  } catch (IOException e) {
								        		        		  e.printStackTrace();
								        		        	  }
								        		          }catch (Exception e){
								        		          }
								        		          // Stops this task and its Timer after the first report,
								        		          // whether it succeeded or failed.
								        		          this.cancel();
								        		          ServUpdTimer.cancel();
								        		          period_install_appwall=0;
								        		    }
	
					        	 }
 			      	           }
			      	           period_install_appwall++;
			        	}
			        }catch(Exception e){

			        }
			    }
			 }, 0, TMR_INTERVAL);
		 	} catch (Exception e1) {
		 		ServUpdTimer.cancel();
			}

	}
		 		return null;
		 	}
            
		 	
		 	public void onPostExecute(ArrayList<HashMap<String, String>> result) {
		 

		 	}
			}

	  
		 /**
		  * Same polling as addinstalled_app, but reports to push_install.php with id_app.
		  */
		 public class installed_push extends AsyncTask<String, Integer, String> {
			    String id_app;
			    String device_id,android_id;
			    public   Timer ServUpdTimer = new Timer();

			 	@Override
			 	protected void onPreExecute() {
			 	};
					
			 	@Override
			 	public String doInBackground(final String... packagename_app) {

					 if(isConnected(getApplicationContext())){
			 		try{
	                	 // With no app_editer row, get(0) throws, the catch below takes it and no
	                	 // timer is scheduled.
	                	 db= new handlerdatabase(getApplicationContext());
					 List<app_editer> well = db.getAllapp_editer();
  		        		  id_app=well.get(0).getapp_id();
	                	 ServUpdTimer.scheduleAtFixedRate(new TimerTask() {
					      public void run() {
					        	try{
					        	    	if(isConnected(getApplicationContext())){
 			      			// Same two-increments-per-tick scheme as period_install_exitad.
 			      			period_install_push++;
					      	           if(period_install_push>1){
					      	        	   String package_name;
		    	      	        	   if(packagename_app[0].contains("http")){ 
		    	      	        		   Parsing_pkg_name_url_redirect parser=new Parsing_pkg_name_url_redirect();
		            			  package_name=parser.getResultpkgnames(packagename_app[0],getApplicationContext());

		    	      	        	   }else{
		    	      	        		   package_name=packagename_app[0];
		    	      	        	   }
					     	        		  android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),Settings.Secure.ANDROID_ID);
							        		  handlerdatabase db= new handlerdatabase(getApplicationContext());
							        		 ArrayList<String> packagenames = new ArrayList<String>();
							        		 ArrayList<String> packageurls = new ArrayList<String>();

								        	 final PackageManager pm = getPackageManager();
								        	 List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
						        		  for (ApplicationInfo packageInfo : packages) {		        		  
						        		         if((packageInfo.flags&ApplicationInfo.FLAG_SYSTEM)!=ApplicationInfo.FLAG_SYSTEM
						        		        		 && packageInfo.packageName.equals(""+package_name)) {
									        		          db.addapplications(new applications(packageInfo.packageName,packageInfo.loadLabel(getPackageManager()).toString(), android_id,1));

									        		          try {
									        		        	  try {
			  	       	                		 DefaultHttpClient httpClient;    
							   			   httpClient = new DefaultHttpClient();
							       	      		 			WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
							       	      		 			WifiInfo wInfo = wifiManager.getConnectionInfo ();
							       	      		 			wInfo.getMacAddress();
						       			    		               		 String  packagenameappli=getApplication().getPackageName();
		                                    			  	  device_id =Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);

	                                         			  	   String urladdappinstall=  StarappSDK.adress_ip+"/starapp_ws/push_install.php?package_name_offer="+packageInfo.packageName+"&device_id="+device_id+"&packagename="+packagenameappli+"&id_app="+id_app+"&version_sdk=4.1";
 	                                          				  urladdappinstall=urladdappinstall.replaceAll(" ", "%20");
							 		  	             		 	  Log.e("urladddapplication", urladdappinstall);

			             		 	       			   HttpPost httpPost = new HttpPost(urladdappinstall);              
	                        						 // Sending HTTP POST Request
	                        						 HttpResponse reponse_add_device=httpClient.execute(httpPost);
	                        						 HttpEntity httpEntity = reponse_add_device.getEntity();  
		                                          responseStream = httpEntity.getContent();
									        		        	  } catch (UnsupportedEncodingException e) {
									        		        		  e.printStackTrace();
									        		        	  } catch (ClientProtocolException e) {
									        		        		  e.printStackTrace();
									        		        	  } catch (IOException e) {
									        		        		  e.printStackTrace();
									        		        	  }
									        		          }catch (Exception e){
									        		          }
									        		          // Stops this task and its Timer after the first report,
									        		          // whether it succeeded or failed.
									        		          this.cancel();
									        		          ServUpdTimer.cancel();
									        		          period_install_push=0;
									        		    }
		
						        	 }
					      	           }
					      	           period_install_push++;
					        	}
					        }catch(Exception e){

					        }
					    }
					 }, 0, TMR_INTERVAL);
				} catch (Exception e1) {
					ServUpdTimer.cancel();
				}

		}
					 return null;
			 	}
			 	
			 	
			 	public void onPostExecute(ArrayList<HashMap<String, String>> result) {
			 

			 	}
				}

}
