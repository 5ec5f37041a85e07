/*
 * Host source of the data and event binding variables.
 */
package app.mvvm.model;

/**
 * 宿主额外提供的data与event绑定变量
 */
public interface VariableSourceModel {

    Object getData();

    Object getEvent();
}
