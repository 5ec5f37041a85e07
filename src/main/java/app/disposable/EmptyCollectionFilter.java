/*
 * Provides a transformer that removes null or empty collections from a stream by routing them
 * through ConditionalFlatMap to an empty observable, and the null-or-empty check it uses.
 */
package app.disposable;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.Collection;

public class EmptyCollectionFilter {

    public static <T extends Collection> ObservableTransformer<T, T> dropEmpty() {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                // Null or empty collections are replaced by Observable.empty(); every other collection is
                // emitted unchanged.
                return upstream.compose(ConditionalFlatMap.conditionalFlatMap(new Predicate<T>() {
                    @Override
                    public boolean test(T items) {
                        return isNullOrEmpty(items);
                    }
                }, new Function<T, Observable<T>>() {
                    @Override
                    public Observable<T> apply(T nullItems) {
                        // Observable.empty completes without emitting, so flatMap contributes
                        // nothing for this element and the stream continues.
                        return Observable.empty();
                    }
                }));
            }
        };
    }

    /**
     * For example null and an empty list give true, while a one-element list gives false.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
