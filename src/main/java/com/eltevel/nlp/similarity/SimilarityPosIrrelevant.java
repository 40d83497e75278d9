/*
 * Scores how alike two strings are by their character counts, ignoring where the characters sit.
 * setTarget stores the target's counts in instance state, getDistance counts the other string and
 * sums the per-character count differences, and getSimilarity turns that distance into a
 * shared-character count divided by the geometric mean of both lengths. The one-argument
 * getSimilarity uses whatever target was last set; with none set the target length is 0 and the
 * score is 0.
 */
package com.eltevel.nlp.similarity;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

public class SimilarityPosIrrelevant implements TextSimilarity{
	
	private static final long serialVersionUID = -217139486952645324L;

	Map<Character,Integer> charMap = new HashMap<Character,Integer>();		//target char map
	private char[] targetChars;
	private int targetLength;
	
	/**
	 * 指定target
	 * @param targetString
	 */
	public SimilarityPosIrrelevant(String targetString) {
		setTarget(targetString);
	}
	
	public SimilarityPosIrrelevant() {
	}
	
	/**
	 * 获得与other之间与位置无关的字符频次距离
	 */
	public int getDistance(String other) {
		Map<Character,Integer> otherCharMap = new HashMap<Character,Integer>();			//other char:count
		// A null string is treated as empty, so the distance equals the target length.
		if (other == null) return getDistance(charMap, otherCharMap);
		char[] otherChars = other.toCharArray();
		for(int i=0; i<otherChars.length; ++i){
			Character ch = otherChars[i];
			Integer count = otherCharMap.get(ch);
			if (count != null) {
				otherCharMap.put(ch, ++count);
			}else
				otherCharMap.put(ch, 1);
		}
		
		return getDistance(charMap, otherCharMap);
	}
	
	/**
	 * 计算两个字符频次表之间各字符频次差的绝对值之和
	 * @return 距离
	 */
	private int getDistance(Map<Character,Integer> charMap,Map<Character,Integer> otherCharMap){
		int distance = 0;
		for (Entry<Character,Integer> entry : charMap.entrySet()) {
			Character key = entry.getKey();
			Integer value = entry.getValue();
			if (value != null) {
				// Removing each shared key leaves only characters absent from the target, which
				// the second loop adds in full.
				Integer othervalue = otherCharMap.remove(key);		//otherCharMap移除charMap中共有项
				if (othervalue != null) {
					distance += Math.abs(value - othervalue);
				}else
					distance += value;
			}
		}
		
		for (Entry<Character, Integer> entry : otherCharMap.entrySet()) {
			Integer value = entry.getValue();
			if (value != null) {
				distance += value;
			}
		}
		return distance;
	}

	public void setTarget(String target) {
		// Clearing is needed so counts from a previous target do not add to the new one.
		charMap.clear();
		this.targetChars = target.toCharArray();
		this.targetLength = targetChars.length;
		for (int i=0; i<this.targetLength; ++i) {
			Character ch = targetChars[i];
			Integer count = charMap.get(ch);
			if (count != null) {
				charMap.put(ch, ++count);
			}else{
				charMap.put(ch, 1);
			}
		}
	}

	public float getSimilarity(String otherString) throws Exception {
		int distance = getDistance(otherString);
		int otherLength = otherString == null ? 0 : otherString.length();
		// Since |x-y| = x+y-2·min(x,y), this yields the sum of shared minimum counts: target
		// "aab", other "abc" gives distance 1+0+1=2, intersection 0.5·(3+3-2)=2, result
		// 2/√9≈0.667.
		return cosine(0.5f * (otherLength+this.targetLength-distance), otherLength, this.targetLength);
	}

	@Override
	public float getSimilarity(String target, String otherString)
			throws Exception {
		setTarget(target);
		int distance = getDistance(otherString);
		int otherLength = otherString == null ? 0 : otherString.length();
		return cosine(0.5f * (otherLength+this.targetLength-distance), otherLength, this.targetLength);
	}
	
	
	/**
	 * 夹角的余弦
	 * (A · B) / ((|A| · |B|)
	 * @param intersection
	 * @param oneLength
	 * @param otherLength
	 * @return
	 */
	private float cosine(float intersection, int oneLength, int otherLength){
	
		// If either length is zero, the intersection is also zero: give 0 rather than 0/0 = NaN.
		float sqrt = (float) Math.sqrt((double) oneLength * otherLength);
		return sqrt == 0 ? 0 : intersection / sqrt;
	}
	
}
