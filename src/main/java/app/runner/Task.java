/*
 * Single-method callback interface whose implementers put their work in execute.
 */
package app.runner;

public interface Task {
    void execute();
}
