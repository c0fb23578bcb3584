package com.sqlite;

/**
 * Row of the dimension table: the screen size in pixels.
 */
public class dimension {

	int width;
	int height;

	public dimension(int width, int height){
		this.width = width;
		this.height = height;
	}
}
