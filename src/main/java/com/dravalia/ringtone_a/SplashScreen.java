package com.dravalia.ringtone_a;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravalia.app.R;
import com.dravalia.javafile.InternetConnection;

public class SplashScreen extends Activity {
	
	MediaPlayer player;
	private TextView status = null;
	String statuText = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);/*-------------------hapus title yang menjadi default*/
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_layout);/*setContentView*/
		status = findViewById(R.id.statusInfo);
		
		player = MediaPlayer.create(getBaseContext(), R.raw.splash_sound);
		player.start();
		// Without a connection no thread is started, so the splash stays on screen with the
		// message and home is never opened.
		if(!InternetConnection.checkNetworkConnection(this)){
			statuText = "No Active Internet Connection Found"+"\n"+"Go to Setting for more Details";
			status.setText(statuText);
		} else {
		Thread runTime = new Thread() {//-----------------------------thread for runtime
			public void run(){
				super.run();
				try {
					/*---------------------------------------------------execute Thread for period time*/
					int waitTime = 0;
					// 80 sleeps of 50 ms give about 4 seconds (80 x 50 = 4000).
					while(waitTime < 4000){
						sleep(50);
						waitTime = waitTime + 50;// advance waiting time
					}// end of while
				}catch(Exception ex){
					// interrupted: continue to the home screen right away
				} finally {
					/*----------------------------------------------------------------finish Thread*/
					if(isFinishing()) return;// the user left with back: open nothing, onDestroy releases the player
					startActivity(new Intent(SplashScreen.this, HomeActivity.class));
					player.release();
					finish();// finish splashScreen and moving to home screen
				}// end of try
			}// end of run
		};// end of thread	
		runTime.start();// start thread
	}// end of if
	}// end of onCreate

	@Override
	protected void onDestroy() {
		// Releases the player on the no-connection path too, where the thread never runs.
		player.release();
		super.onDestroy();
	}
}
