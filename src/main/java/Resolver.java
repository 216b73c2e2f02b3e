import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Words that a region keeps, in offset order.
 */
public final class Resolver {
	public final Word[] resolve(MemoryListener n)
	{
		List<Word> words = new ArrayList<>();

		// Scanning every offset upward gives offset order; results that are not Words are skipped.
		for (int i = 0; i < 4096; ++i) {
			DecodeResult result = n.resultAt(i);
			if (result instanceof Word)
				words.add((Word)result);
		}

		return words.toArray(new Word[0]);
	}
}
