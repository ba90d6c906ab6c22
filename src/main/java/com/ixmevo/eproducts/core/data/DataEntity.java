package com.ixmevo.eproducts.core.data;

// SKELETON: issue 4 writes it
public class DataEntity {

	public byte[] getResource(String type, int number) {
		return null;
	}
}
