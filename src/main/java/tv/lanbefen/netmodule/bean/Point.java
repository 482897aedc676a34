package tv.lanbefen.netmodule.bean;

public class Point {
	/*
	 * "point": { "slope": "6.8571425", "drag": "10" },
	 */

	public float slope;
	/**
	 * The sample JSON sends both values as strings; they are read as numbers.
	 */
	public int drag;

}
