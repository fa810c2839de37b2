package com.valvotra.fet.gun.sound;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data for one entry shown by MainActivity. id is a raw sound resource, bg and icon are drawable
 * resources, and description and name are the texts shown.
 */
public class CharacterBean implements Parcelable {
	private int id;
	private int bg;
	private String description;
	private int icon;
	private String name;
	/**
	 * Callers pass id and bg built from the same base name, so the sound and background picture
	 * stay paired.
	 */
	public CharacterBean(int id, int bg, String description, int icon, String name) {
		super();
		this.id = id;
		this.bg = bg;
		this.description = description;
		this.icon = icon;
		this.name = name;
	}
	public int getBg() {
		return bg;
	}

	public int getId() {
		return id;
	}

	public int getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public void setBg(int bg) {
		this.bg = bg;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
	}
	
}
