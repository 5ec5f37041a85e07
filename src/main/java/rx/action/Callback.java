package rx.action;

/**
 * Общий маркерный интерфейс для обработчиков
 */
public interface Callback {
}
