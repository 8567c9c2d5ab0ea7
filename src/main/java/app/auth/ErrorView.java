/*
 * Adds no commands of its own; its views use only CommonView's.
 */
package app.auth;

public interface ErrorView extends CommonView{
}
