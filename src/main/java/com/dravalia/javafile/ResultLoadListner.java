package com.dravalia.javafile;

/*	Listener for ringtones loaded by LoadRingtonThread*/
public interface ResultLoadListner {
	/*-------called on the UI thread for each published ringtone*/
	void onResultLoad(RingtoneDetails... ringtones);
}
