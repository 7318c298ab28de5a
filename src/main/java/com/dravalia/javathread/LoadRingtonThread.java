package com.dravalia.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dravalia.app.R;
import com.dravalia.javafile.ResultLoadListner;
import com.dravalia.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

/*	Class for load list of ringtone in background process*/
/*extends AsyncTask*/
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {
	/**
	 * Created and shown in the constructor, before the task runs. It is dismissed only in
	 * onPostExecute, after every ringtone has been delivered.
	 */
	private ProgressDialog dialog;// progress bar
	private ResultLoadListner resultLoadListner;
	/*---------------------------Title Ringtone*/
	private static final String RINGTONE_TITLE_1 = "lagu madura united";
	private static final String RINGTONE_TITLE_2 = "lagu rap madura united";
	private static final String RINGTONE_TITLE_3 = "lagu suporter madura";
	private static final String RINGTONE_TITLE_4 = "lagu madura anti rasis";
	private static final String RINGTONE_TITLE_5 = "lagu madura united juara";
	private static final String RINGTONE_TITLE_6 = "lagu mars madura united";
	private static final String RINGTONE_TITLE_7 = "lagu merah putih k-conk mania";
	private static final String RINGTONE_TITLE_8 = "lagu persepam madura utd";
	private static final String RINGTONE_TITLE_9 = "lagu 9";
	/*---exucution background process*/
	@Override
	protected Void doInBackground(String... arg0) {
		/*------------------- get List Ringtone from raw resources*/
		List<RingtoneDetails> list = getRingtoneDetails();
		final int listLength = list.size();// size
		// Each item is published on its own, so the listener receives a one-element array per
		// call, in list order.
		for(int i=0; i<listLength; i++) publishProgress(list.get(i));// single item
		return null;
	}
	
	@Override
	protected void onProgressUpdate(RingtoneDetails... values) {
		// Runs on the UI thread, so the listener may update views directly. It is called once per
		// published ringtone.
		resultLoadListner.onResultLoad(values);
		super.onProgressUpdate(values);
	}
	
	/*Constructor*/
	public LoadRingtonThread(Activity activity) {
		// The activity must implement ResultLoadListner, or this cast throws ClassCastException.
		resultLoadListner = (ResultLoadListner) activity;// casting Activity to interface
		dialog = new ProgressDialog(activity);/*dialog*/
		dialog.setMessage("Loading...");// dialog text 
		// The dialog is shown during construction, so the task must be created on the UI thread.
		dialog.show();// show dialog
	}// end constructor
	
	@Override
	protected void onPostExecute(Void result) {
		// Checked so that dismissing does nothing once the dialog has already gone away.
		if(dialog.isShowing()) dialog.dismiss();// dismiss dialog
		super.onPostExecute(result);
	}
	
	/*-------get RingtoneDetails from raw resources*/
	public List<RingtoneDetails> getRingtoneDetails(){
		// Insertion order is display order. To add a ringtone, add a raw resource, a title
		// constant and a block here. The list always holds 9 entries.
		final List<RingtoneDetails> listRingtone = new ArrayList<RingtoneDetails>();// ArrayList type of RingtoneDetails
		
		RingtoneDetails ringtone1 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 1*/
		ringtone1.setRingtoneid(R.raw.ringtone_1);/*----------------------------RingtoneID*/
		ringtone1.setTitle(RINGTONE_TITLE_1);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone1);/*------------------------------------------add ringtone in to List*/
		
		RingtoneDetails ringtone2 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 2*/
		ringtone2.setRingtoneid(R.raw.ringtone_2);/*----------------------------RingtoneID*/
		ringtone2.setTitle(RINGTONE_TITLE_2);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone2);/*------------------------------------------add ringtone in to List*/
		
		RingtoneDetails ringtone3 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 3*/
		ringtone3.setRingtoneid(R.raw.ringtone_3);/*----------------------------RingtoneID*/
		ringtone3.setTitle(RINGTONE_TITLE_3);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone3);/*------------------------------------------add ringtone in to List*/
		
		RingtoneDetails ringtone4 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 4*/
		ringtone4.setRingtoneid(R.raw.ringtone_4);/*----------------------------RingtoneID*/
		ringtone4.setTitle(RINGTONE_TITLE_4);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone4);/*------------------------------------------add ringtone in to List*/
		
		RingtoneDetails ringtone5 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 5*/
		ringtone5.setRingtoneid(R.raw.ringtone_5);/*----------------------------RingtoneID*/
		ringtone5.setTitle(RINGTONE_TITLE_5);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone5);/*------------------------------------------add ringtone in to List*/
		
		RingtoneDetails ringtone6 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 6*/
		ringtone6.setRingtoneid(R.raw.ringtone_6);/*----------------------------RingtoneID*/
		ringtone6.setTitle(RINGTONE_TITLE_6);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone6);/*------------------------------------------add ringtone in to List*/
		
		RingtoneDetails ringtone7 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 7*/
		ringtone7.setRingtoneid(R.raw.ringtone_7);/*----------------------------RingtoneID*/
		ringtone7.setTitle(RINGTONE_TITLE_7);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone7);/*------------------------------------------add ringtone in to List*/
		
		RingtoneDetails ringtone8 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 8*/
		ringtone8.setRingtoneid(R.raw.ringtone_8);/*----------------------------RingtoneID*/
		ringtone8.setTitle(RINGTONE_TITLE_8);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone8);/*------------------------------------------add ringtone in to List*/
		
		RingtoneDetails ringtone9 = new RingtoneDetails();/*-----------------------RINGTONE NUMBER 9*/
		ringtone9.setRingtoneid(R.raw.ringtone_9);/*----------------------------RingtoneID*/
		ringtone9.setTitle(RINGTONE_TITLE_9);/*---------------------------------title ringtone*/
		listRingtone.add(ringtone9);/*------------------------------------------add ringtone in to List*/
		
		return listRingtone;// return all ringtones
	}// end of getRingtoneDetails
	
}// end of class
