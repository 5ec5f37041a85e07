package rx.action;

/**
 * Callback, который принимает значение
 *
 * @param <T> тип значения
 */
public interface ValueCallback<T> extends Callback {

    /**
     * The only abstract method, since Callback declares none, so a lambda can implement it.
     */
    void accept(T value);

}
