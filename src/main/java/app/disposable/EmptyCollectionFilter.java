package app.disposable;

import io.reactivex.k;
import io.reactivex.q;

import java.util.Collection;

public class EmptyCollectionFilter {

    public static <T extends Collection> q<T, T> dropEmpty() {
        return new q<T, T>() {
            @Override
            public k<T> apply(k<T> upstream) {
                // Null or empty collections are replaced by k.empty(); every other collection is
                // emitted unchanged.
                return upstream.compose(ConditionalFlatMap.conditionalFlatMap(new Predicate<T>() {
                    @Override
                    public boolean test(T items) {
                        return isNullOrEmpty(items);
                    }
                }, new Function<T, k<T>>() {
                    @Override
                    public k<T> apply(T nullItems) {
                        return k.empty();
                    }
                }));
            }
        };
    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
