package geometry;

/**
 * A point on a circle: its angle in degrees (0 = right, 90 = straight down, since y grows
 * downwards) and its position in view coordinates.
 */
public class AnglePoint {

    public float angle;
    public float x;
    public float y;
}
