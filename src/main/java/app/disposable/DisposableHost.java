package app.disposable;

/**
 * 持有一次性订阅的宿主
 */
public interface DisposableHost {
}
