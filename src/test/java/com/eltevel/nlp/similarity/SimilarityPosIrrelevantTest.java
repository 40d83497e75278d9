/*
 * JUnit checks, through fixed examples, how SimilarityPosIrrelevant scores a text against a stored
 * target or a pair of texts regardless of character order, and how setTarget and the two-argument
 * call replace that target.
 */
package com.eltevel.nlp.similarity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimilarityPosIrrelevantTest {

	/**
	 * Allowed error for float comparisons, because the expected similarities are rounded float
	 * literals.
	 */
	private static final float DELTA = 1e-6f;

	@Test
	public void distanceToTarget() {
		SimilarityPosIrrelevant similarity = new SimilarityPosIrrelevant("aab");
		// The expected distances agree with summing the per-character count differences: aab
		// against abc gives a 2-1, b 1-1, c 0-1, for a total of 2.
		assertEquals(2, similarity.getDistance("abc"));
		assertEquals(0, similarity.getDistance("baa"));
		assertEquals(6, similarity.getDistance("xyz"));
	}

	@Test
	public void similarityToTarget() throws Exception {
		SimilarityPosIrrelevant similarity = new SimilarityPosIrrelevant("aab");
		assertEquals(0.6666667f, similarity.getSimilarity("abc"), DELTA);
		assertEquals(1.0f, similarity.getSimilarity("aba"), DELTA);
		assertEquals(0f, similarity.getSimilarity(""), DELTA);
	}

	@Test
	public void similarityOfTwoStrings() throws Exception {
		// Built without a target and used through TextSimilarity, so the two-argument call
		// supplies both texts.
		TextSimilarity similarity = new SimilarityPosIrrelevant();
		assertEquals(0.70710677f, similarity.getSimilarity("abcd", "cd"), DELTA);
		assertEquals(1.0f, similarity.getSimilarity("hello", "olleh"), DELTA);
	}

	@Test
	public void setTargetReplacesPreviousCounts() throws Exception {
		SimilarityPosIrrelevant similarity = new SimilarityPosIrrelevant("aab");
		similarity.setTarget("zz");
		assertEquals(5, similarity.getDistance("aab"));
		assertEquals(0.70710677f, similarity.getSimilarity("z"), DELTA);
	}

	@Test
	public void nullTextReplacedTargetAndLongTexts() throws Exception {
		SimilarityPosIrrelevant similarity = new SimilarityPosIrrelevant("aab");
		// null counts as an empty string
		assertEquals(3, similarity.getDistance(null));
		// the two-argument call replaces the stored target
		similarity.getSimilarity("xy", "x");
		assertEquals(0, similarity.getDistance("yx"));
		// lengths whose product overflows an int
		String longText = "a".repeat(50000);
		// 50000 times 50000 is 2.5 billion, above Integer.MAX_VALUE, yet identical texts must
		// still score 1.0.
		assertEquals(1.0f, similarity.getSimilarity(longText, longText), DELTA);
	}
}
