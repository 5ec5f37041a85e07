package rx.util.provider;

/**
 * Общий интерфейс для объектов, представляющих значения
 */
public interface ValueProvider<T> {

    T getValue();

    /**
     * Returns nothing; any refreshed value is read back through getValue.
     */
    void reload();

}
