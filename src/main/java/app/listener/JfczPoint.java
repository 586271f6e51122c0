package app.listener;

import geometry.AnglePoint;

/**
 * A pin of the pin-the-gap game. While waiting or flying it sits on the view's vertical centre
 * line at y = position; once on the disk its angle turns with the disk. step is the queue slot
 * of a running move, null when none runs.
 */
public class JfczPoint extends AnglePoint {

    public float position;
    public StepInfo step;
}
