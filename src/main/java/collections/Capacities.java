package collections;

public class Capacities {
    // The initial capacity that holds n elements without a rehash at load factor 0.75.
    public static int forSize(int n) {
        // Small n gets n + 1; for example, n = 6 gives 6 / 0.75 + 1 = 9.
        return n < 3 ? n + 1 : (int) (n / 0.75f + 1.0f);
    }
}
