package com.valvotra.fet.gun.sound;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data for one entry shown by MainActivity. id is a raw sound resource, bg and lower are drawable
 * resources, upper is the description text, and name is the display title.
 */
public class CharacterBean implements Parcelable {
	private int id;
	private int bg;
	private String upper;
	private int lower;
	private String name;
	/**
	 * Callers pass id and bg built from the same base name, so the sound and background picture
	 * stay paired.
	 */
	public CharacterBean(int id, int bg, String upper, int lower, String name) {
		super();
		this.id = id;
		this.bg = bg;
		this.upper = upper;
		this.lower = lower;
		this.name = name;
	}
	public int getBg() {
		return bg;
	}

	public int getId() {
		return id;
	}

	public int getLower() {
		return lower;
	}

	public String getName() {
		return name;
	}

	public String getUpper() {
		return upper;
	}

	public void setBg(int bg) {
		this.bg = bg;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLower(int lower) {
		this.lower = lower;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUpper(String upper) {
		this.upper = upper;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}
	
}
