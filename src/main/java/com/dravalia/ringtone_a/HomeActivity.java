/*
 * Lists ringtone titles as LoadRingtonThread hands them to onResultLoad, and plays the tapped one
 * with a single MediaPlayer. The ringtones list and the adapter grow together, so one list
 * position indexes both. Each tap and onDestroy release the player left from before.
 */
package com.dravalia.ringtone_a;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravalia.javafile.ResultLoadListner;
import com.dravalia.javafile.RingtoneDetails;
import com.dravalia.javathread.LoadRingtonThread;

import java.util.ArrayList;
import java.util.List;

/*	Home screen: list of ringtones, a tapped ringtone plays*/
public class HomeActivity extends ListActivity implements ResultLoadListner {

	MediaPlayer player;// player of the last tapped ringtone
	/**
	 * Kept parallel to the adapter, so row n of the list is ringtones.get(n).
	 */
	private final List<RingtoneDetails> ringtones = new ArrayList<RingtoneDetails>();
	private ArrayAdapter<String> adapter;// titles shown in the list

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
		new LoadRingtonThread(this).execute();// load ringtones in background
	}

	@Override
	public void onResultLoad(RingtoneDetails... values) {
		for(RingtoneDetails ringtone : values) {
			ringtones.add(ringtone);
			adapter.add(ringtone.getTitle());// shown in the order received
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		if(player != null) player.release();// release the player of an earlier tap
		// A tap at position 2 loads the raw id of the third ringtone received; create returns a
		// prepared player, so start can follow at once.
		player = MediaPlayer.create(this, ringtones.get(position).getRingtoneid());
		player.start();
	}

	@Override
	protected void onDestroy() {
		// Frees the last tap's player when the screen goes away; with no tap yet there is nothing
		// to free.
		if(player != null) player.release();
		super.onDestroy();
	}
}
