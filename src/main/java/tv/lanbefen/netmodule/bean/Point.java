package tv.lanbefen.netmodule.bean;

public class Point {
	/*
	 * "point": { "slope": "6.8571425", "drag": "10" },
	 */

	public int slope;
	/**
	 * The sample JSON sends a decimal slope as a string, while this field is an int.
	 */
	public int drag;

}
