/*
 * Carries one step of the smart search as read-only values taken from a query row: the question id
 * that getQuestionId returns, and the group a Yes or a No answer moves to. A caller builds one per
 * row and afterwards only reads it, since nothing can change the fields.
 */
package com.ixmevo.eproducts.etrees.model;

/**
 * A step of the smart search (a SmartSearchPath row): the question asked at a group and the group
 * each answer leads to, -1 where the answers end.
 */
public class SearchPath {

	private int questionId;

	private int yesGroupNumber;

	private int noGroupNumber;

	/**
	 * Columns in the order of the SELECT: _id, YesQuestion, NoQuestion, YesGroupNumber,
	 * NoGroupNumber. The YesQuestion column names the question asked.
	 */
	public SearchPath(int id, int yesQuestion, int noQuestion, int yesGroup, int noGroup) {
		questionId = yesQuestion;
		yesGroupNumber = yesGroup;
		noGroupNumber = noGroup;
	}

	public int getQuestionId() {
		return questionId;
	}

	public int getYesGroupNumber() {
		return yesGroupNumber;
	}

	public int getNoGroupNumber() {
		return noGroupNumber;
	}
}
