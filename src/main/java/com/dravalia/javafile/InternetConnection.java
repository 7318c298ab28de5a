/*
 * Reports whether the device can reach a network by asking the connectivity service for its active
 * network, as one static check any Context can call.
 */
package com.dravalia.javafile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/*	Class for check the device internet connection*/
public class InternetConnection {
	/*-------true only when there is an active network and it is connected*/
	public static boolean checkNetworkConnection(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();// active network, null when none
		// A network that exists but is still connecting gives false.
		return info != null && info.isConnected();
	}
}
