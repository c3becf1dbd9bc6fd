package velleLix;

/**
 * List of different possible style effects. Several styles can be considered for each object.
 */


public interface Style{

	/**
	 * These values are passed to draw to choose what an object renders.
	 */
	public static final int VISUAL = 0; // visual appearance
	public static final int SCALE = 1; // scale-dependencies
	public static final int MOTOR = 2; // motor-visual variable control-display ratio
	public static final int ID = 3; // object id drawn into the picking map
}
