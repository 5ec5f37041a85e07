package app.disposable;

import io.reactivex.k;
import io.reactivex.p;
import io.reactivex.q;
import io.reactivex.x.n;

public class ConditionalFlatMap {

    public static <T, R> q<T, R> conditionalFlatMap(final Predicate<? super T> predicate, final Function<? super T, ? extends k<? extends R>> mapper) {
        return new q<T, R>() {
            @Override
            public k<R> apply(k<T> upstream) {
                return upstream.flatMap(new n<T, p<R>>() {
                    @Override
                    public k<R> apply(T item) {
                        // Matching items are replaced by the mapper's result; others are wrapped
                        // unchanged by k.just. Both casts are unchecked.
                        return predicate.test(item) ? ((k<R>) mapper.apply(item)) : ((k<R>) k.just(item));
                    }
                });
            }
        };
    }
}
