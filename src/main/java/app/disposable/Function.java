package app.disposable;

/**
 * A functional interface (callback) that computes a value based on a given input value.
 *
 * @param <T> the input value type
 * @param <R> the result value type
 */
public interface Function<T, R> {
    /**
     * Apply some calculation to the input value and return some other value.
     *
     * @param t the input value
     * @return the output value
     */
    R apply(T t);
}
