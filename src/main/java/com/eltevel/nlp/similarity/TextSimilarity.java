package com.eltevel.nlp.similarity;

import java.io.Serializable;

/**
 * 文本相似性度量接口
 *
 */
public interface TextSimilarity extends Serializable{

	/**
	 * 计算oneString, otherString之间的相似性度量
	 * @param oneString
	 * @param otherString
	 * @return
	 * @throws Exception
	 */
	public abstract float getSimilarity(String oneString, String otherString) throws Exception;
}
