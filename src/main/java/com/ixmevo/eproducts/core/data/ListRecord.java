/*
 * Holds one MyList entry exactly as the caller passes it in. All fields are final, so a changed
 * entry has to be a new record.
 */
package com.ixmevo.eproducts.core.data;

/**
 * One entry of the user's list (a MyList row).
 */
public class ListRecord {

	/**
	 * The row's Entity value, the same column that exportMyList writes first.
	 */
	private final int entity;
	private final String name;
	private final String location;
	private final String region;
	/**
	 * Coordinates are kept as float, while date and time stay the strings they were given as.
	 */
	private final float latitude;
	private final float longitude;
	private final String date;
	private final String time;
	private final String comments;

	public ListRecord(int entity, String name, String location, String region, float latitude, float longitude,
			String date, String time, String comments) {
		this.entity = entity;
		this.name = name;
		this.location = location;
		this.region = region;
		this.latitude = latitude;
		this.longitude = longitude;
		this.date = date;
		this.time = time;
		this.comments = comments;
	}

	public int getEntity() {
		return entity;
	}

	public String getLocation() {
		return location;
	}

	public String getRegion() {
		return region;
	}

	public float getLatitude() {
		return latitude;
	}

	public float getLongitude() {
		return longitude;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getComments() {
		return comments;
	}
}
