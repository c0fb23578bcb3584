/*
 * Fetches a phone number from a JSON endpoint in the background, then asks the user to confirm
 * before placing the call. GetNumPayantTask shows a progress dialog and reads "tel" from the JSON
 * at params[0], with params[1] optionally replacing the confirmation text. If a number was found,
 * the yes button starts ACTION_CALL with a tel: URI. The activity is held in a static field set by
 * each constructor, so the most recently constructed task's activity is the one used.
 */
package com.lanlenia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.garlania.JSONParser;

import org.json.JSONObject;

public class GetNumPayant 
{
	static Activity act;
	public static class GetNumPayantTask extends AsyncTask<String, Integer, String>{
		String num_telpayant;
		ProgressDialog dialog;
		 String msg="voulez vous vraiment appeler ce restaurant?";
		public GetNumPayantTask(Activity pass_activit) {
			act=pass_activit;
	}
		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(act);
			dialog.setMessage("Loading...");
			dialog.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String... params) {
			
			// params[1] is optional; without it the default prompt stays.
			try{msg=params[1];}catch(Exception e){}
			try {

				JSONParser jparser = new JSONParser();
				JSONObject json = jparser.getJSONFromUrl(params[0]);
				num_telpayant = json.getString("tel");

			} catch (Exception e1) {
				// no answer, no JSON object or no "tel" in it: no number to call
				e1.printStackTrace();
			}
			Log.e("num_telpayant", String.valueOf(num_telpayant));
			return num_telpayant;
		}
		@Override
		protected void onPostExecute(final String result) {
			dialog.dismiss();
			// With no number the progress dialog is closed and no confirmation is shown.
			if (result == null)
				return;
			Log.e("num_result", result);
			AlertDialog.Builder builder = new AlertDialog.Builder(act);
			builder.setMessage(msg )
					.setCancelable(false).setPositiveButton("OUI", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							// ACTION_CALL places the call directly, without first opening the
							// dialer.
							Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + result));  
							act.startActivity(intent);  							
						}
					}).setNegativeButton("NON", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

						}
					});
			AlertDialog alert = builder.create();
			alert.show();
			super.onPostExecute(result);
		}
		
		
		
	}
	
}
