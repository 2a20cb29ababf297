/*
 * Plain data holder for one scored sentence: its text, score, positions, duration and words.
 */
package com.zalravia.universal.utils.result.entity;

import java.util.ArrayList;

public class Sentence {
	
	public int index;
	public String content;
	public int word_count;
	public float total_score;
	public int beg_pos;
	public int end_pos;
	public int time_len;
	public ArrayList<Word> words;
	
}
