/*
 * Holds cells in walking order. AStarPathFinder fills it with prependStep while following parent
 * links back from the goal, so index 0 ends as the start cell and the last index as the target.
 * prependStep shifts every stored step, so each call costs time linear in the current length.
 */
package com.syderia.games.pathfinding;

import java.util.ArrayList;

/**
 * An ordered list of cells, step 0 first.
 */
public class PathSteps {
	private final ArrayList<Step> steps = new ArrayList<Step>();

	public int getLength() {
		return steps.size();
	}

	public Step getStep(int index) {
		return steps.get(index);
	}

	public int getX(int index) {
		return steps.get(index).x;
	}

	public int getY(int index) {
		return steps.get(index).y;
	}

	public void appendStep(int x, int y) {
		steps.add(new Step(x, y));
	}

	public void prependStep(int x, int y) {
		steps.add(0, new Step(x, y));
	}

	public static class Step {
		private final int x, y;

		public Step(int x, int y) {
			this.x = x;
			this.y = y;
		}

		public int getX() {
			return x;
		}

		public int getY() {
			return y;
		}
	}
}
