package com.zalravia.universal.utils.result.entity;

/**
 * One phone of an evaluated syllable (see Syll.phones).
 */
public class Phone {

	public String content;

	public int beg_pos;
	public int end_pos;
	public int dp_message;

	/**
	 * The phone written in the standard symbol set. The evaluation engine of this app already
	 * reports standard symbols, so the symbol is handed back as it came; null gives "".
	 */
	public static String getStdSymbol(String symbol) {
		return symbol == null ? "" : symbol;
	}
}
