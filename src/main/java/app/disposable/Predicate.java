package app.disposable;

/**
 * Determine if the input {@code T} matches some criteria.
 *
 * @param <T> the input type to test
 */
public interface Predicate<T> {

    /**
     * Test the given input value and return a boolean.
     *
     * @param t the value to test
     * @return {@code true} if the input matches the criteria, {@code false} otherwise
     */
    boolean test(T t);

}
