/*
 * Abstract holder of one shared static Symbol constant named NULL.
 */
package app.state;

import app.helper.Symbol;

public abstract class PointState {

    public static final Symbol NULL = new Symbol("NULL", 15);
}
