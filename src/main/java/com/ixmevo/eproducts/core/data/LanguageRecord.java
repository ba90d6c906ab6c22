/*
 * Immutable holder built by DataUtils.getLanguageRecord from the NameColumn, TaxonomicFamilyColumn
 * and AlphabeticFamilyColumn values of the user's chosen language, taken in that order.
 */
package com.ixmevo.eproducts.core.data;

/**
 * A row of the Languages table: the Master columns that hold this language's names.
 */
public class LanguageRecord {

	private final String name;
	private final String taxonomicFamily;
	private final String alphabeticFamily;

	public LanguageRecord(String name, String taxonomicFamily, String alphabeticFamily) {
		this.name = name;
		this.taxonomicFamily = taxonomicFamily;
		this.alphabeticFamily = alphabeticFamily;
	}

	public String getName() {
		return name;
	}

	public String getTaxonomicFamily() {
		return taxonomicFamily;
	}

	public String getAlphabeticFamily() {
		return alphabeticFamily;
	}
}
