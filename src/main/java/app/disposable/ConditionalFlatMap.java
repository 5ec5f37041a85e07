/*
 * Builds an RxJava transformer that tests each upstream item with a predicate, flat-maps matching
 * items through the mapper and passes the others on as single-item observables.
 */
package app.disposable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ConditionalFlatMap {

    public static <T, R> ObservableTransformer<T, R> conditionalFlatMap(final Predicate<? super T> predicate, final Function<? super T, ? extends Observable<? extends R>> mapper) {
        return new ObservableTransformer<T, R>() {
            @Override
            public Observable<R> apply(Observable<T> upstream) {
                // flatMap merges the inner observables, so a mapper whose observable emits later
                // can reorder results relative to the upstream order.
                return upstream.flatMap(new io.reactivex.functions.Function<T, ObservableSource<R>>() {
                    @Override
                    public Observable<R> apply(T item) {
                        // Matching items are replaced by the mapper's result; others are wrapped
                        // unchanged by Observable.just. Both casts are unchecked.
                        return predicate.test(item) ? ((Observable<R>) mapper.apply(item)) : ((Observable<R>) Observable.just(item));
                    }
                });
            }
        };
    }
}
