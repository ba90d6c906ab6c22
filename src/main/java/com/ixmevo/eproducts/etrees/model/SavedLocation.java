/*
 * Holds one saved location's id, display name and code. toString returns the name, which is what
 * an ArrayAdapter shows in each list row.
 */
package com.ixmevo.eproducts.etrees.model;

import com.ixmevo.eproducts.core.data.LocationRecord;

public class SavedLocation implements LocationRecord {
	
	public SavedLocation(int id, String name, String code) {
		index = id;
		this.name = name;
		this.code = code;
	}

	public String getName()
	{
		return name;
	}
	
	public String getCode() {
		return code;
	}	
	
	private int index;	
	
	private String name;
	
	private String code;

	@Override
	public String toString() {
		return name;
	}
}
