/*
 * Plain data holder for one scored syllable, with its text, symbol, score, timing and phones.
 */
package com.zalravia.universal.utils.result.entity;

import java.util.ArrayList;

public class Syll {
	
	public String content;
	
	public String symbol;
	
	public float syll_score;
	public int beg_pos;
	public int end_pos;
	public int time_len;
	public int dp_message;
	public ArrayList<Phone> phones;
	
	/**
	 * Splits content, not symbol, on single spaces, maps each piece through Phone.getStdSymbol and
	 * joins the results with no separator.
	 */
	public String getStdSymbol(){
		String[] pieces=content.split(" ");
		String symbols="";
		for(int i=0;i<pieces.length;i++){
			symbols+=Phone.getStdSymbol(pieces[i]);
		}
		return symbols;
	}
	
}
