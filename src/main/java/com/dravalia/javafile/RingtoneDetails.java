/*
 * Mutable holder that pairs a raw resource id with a title; HomeActivity lists the title and plays
 * the id.
 */
package com.dravalia.javafile;

/*	Class for details of one ringtone*/
public class RingtoneDetails {
	private int ringtoneid;// raw resource of the ringtone
	private String title;// title ringtone

	public int getRingtoneid() {
		return ringtoneid;
	}

	public void setRingtoneid(int ringtoneid) {
		this.ringtoneid = ringtoneid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
