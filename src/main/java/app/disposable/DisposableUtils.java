/*
 * Disposes an RxJava Disposable only when it is non-null and not yet disposed.
 */
package app.disposable;

public class DisposableUtils {
    /**
     * проверить на null
     * отсоединить
     */
    public static void disposeQuietly(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
