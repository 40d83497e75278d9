/*
 * Builds one comparer around the first argument and measures every later argument against that
 * stored target; with no arguments, args[0] throws ArrayIndexOutOfBoundsException.
 */
import com.eltevel.nlp.similarity.SimilarityPosIrrelevant;

/**
 * Prints the distance and the similarity of each OTHER to TARGET.
 * Usage: java -cp target/classes example/Example.java TARGET OTHER...
 */
public class Example {
	public static void main(String[] args) throws Exception {
		SimilarityPosIrrelevant similarity = new SimilarityPosIrrelevant(args[0]);
		for (int i = 1; i < args.length; ++i) {
			System.out.println(args[i] + "\tdistance " + similarity.getDistance(args[i])
					+ "\tsimilarity " + similarity.getSimilarity(args[i]));
		}
	}
}
