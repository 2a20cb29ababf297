/*
 * Plain data holder for one scored word, with indexes, text, symbol, score, timing and syllables.
 */
package com.zalravia.universal.utils.result.entity;

import java.util.ArrayList;

public class Word {
	
	public int global_index;
	public int index;
	public String content;
	public String symbol;
	public float total_score;
	public int beg_pos;
	public int end_pos;
	public int time_len;
	public int dp_message;
	public ArrayList<Syll> sylls;
	
}
