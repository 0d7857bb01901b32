package com.syderia.games.cyberknights.utility;

/**
 * Walks the cells of a Bresenham line one at a time, for line of sight checks.
 */
public class Bresenham {
	private int x, y, dx, dy, sx, sy, err;

	/**
	 * Starts a line at (x0, y0) towards (x1, y1).
	 *
	 * @return the number of cells on the line, both ends included
	 */
	public int plot(int x0, int y0, int x1, int y1) {
		x = x0;
		y = y0;
		dx = Math.abs(x1 - x0);
		// dy is kept negative so a single error term, err = dx + dy, balances both axes.
		dy = -Math.abs(y1 - y0);
		sx = x0 < x1 ? 1 : -1;
		sy = y0 < y1 ? 1 : -1;
		err = dx + dy;
		// Example: (0,0) to (3,1) gives max(3, 1) + 1 = 4 cells.
		return Math.max(dx, -dy) + 1;
	}

	/** Moves to the next cell of the line. */
	public void next() {
		int e2 = 2 * err;
		if (e2 >= dy) {
			err += dy;
			x += sx;
		}
		if (e2 <= dx) {
			err += dx;
			y += sy;
		}
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
