/*
 * Holds the two answer texts of one smart-search question as read-only values, built once from a
 * query row and then only read.
 */
package com.ixmevo.eproducts.etrees.model;

/**
 * A smart-search question (a SmartSearchQuestions row): the texts of its Yes and No answers.
 */
public class SearchQuestion {

	private String yesQuestion;

	private String noQuestion;

	public SearchQuestion(int id, String yes, String no) {
		yesQuestion = yes;
		noQuestion = no;
	}

	public String getYesQuestion() {
		return yesQuestion;
	}

	public String getNoQuestion() {
		return noQuestion;
	}
}
