/*
 * Callback that takes no arguments and returns nothing, invoked through call.
 */
package rx.action;

public interface ActionCallback extends Callback {

    void call();

}
