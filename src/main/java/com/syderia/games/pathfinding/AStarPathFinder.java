package com.syderia.games.pathfinding;

import com.syderia.games.scrollmap.ICellSpriteMap;

import java.util.Arrays;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * A* search over the cells of an ICellSpriteMap. The map decides which cells block a mover and
 * what a step costs; the search reports every cell it examines through pathFinderVisited.
 */
public class AStarPathFinder implements PathFinder {
	private final ICellSpriteMap map;
	private final int maxSearchDistance;
	private final boolean allowDiagMovement;

	/**
	 * @param maxSearchDistance the most steps a path may take
	 * @param allowDiagMovement true for 8 neighbours per cell, false for 4
	 */
	public AStarPathFinder(ICellSpriteMap map, int maxSearchDistance, boolean allowDiagMovement) {
		this.map = map;
		this.maxSearchDistance = maxSearchDistance;
		this.allowDiagMovement = allowDiagMovement;
	}

	/**
	 * The start cell is never tested for blocking, since a mover stands on it. Returns null when
	 * either end is off the map, the target is blocked, or no path of at most maxSearchDistance
	 * steps reaches it.
	 */
	@Override
	public PathSteps findPath(IMover mover, int sx, int sy, int tx, int ty) {
		final int w = map.getWidth(), h = map.getHeight();
		if (sx < 0 || sy < 0 || sx >= w || sy >= h || tx < 0 || ty < 0 || tx >= w || ty >= h
				|| map.blocked(mover, tx, ty)) {
			return null;
		}
		// All arrays are indexed y * w + x; depth counts steps from the start, while cost sums
		// getCost.
		float[] cost = new float[w * h];
		int[] depth = new int[w * h];
		int[] parent = new int[w * h];
		boolean[] closed = new boolean[w * h];
		Arrays.fill(cost, Float.MAX_VALUE);
		// Entries are {f, cell index}; the index is stored as a float, exact only while w * h
		// stays within 2^24.
		PriorityQueue<float[]> open = new PriorityQueue<float[]>(64, new Comparator<float[]>() {
			@Override
			public int compare(float[] a, float[] b) {
				return Float.compare(a[0], b[0]);
			}
		});
		int start = sy * w + sx, goal = ty * w + tx;
		cost[start] = 0;
		parent[start] = -1;
		open.add(new float[] { heuristic(sx, sy, tx, ty), start });
		while (!open.isEmpty()) {
			int c = (int) open.poll()[1];
			// A cell is queued again whenever a cheaper cost is found; its older entries are
			// dropped here.
			if (closed[c]) {
				continue;
			}
			closed[c] = true;
			// The goal is tested when taken from the queue, not when queued.
			if (c == goal) {
				PathSteps path = new PathSteps();
				for (int i = goal; i != -1; i = parent[i]) {
					path.prependStep(i % w, i / w);
				}
				return path;
			}
			// Cells already maxSearchDistance steps out are not expanded, which caps a path at
			// that many steps.
			if (depth[c] >= maxSearchDistance) {
				continue;
			}
			int cx = c % w, cy = c / w;
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					int nx = cx + dx, ny = cy + dy, n = ny * w + nx;
					if ((dx == 0 && dy == 0) || (!allowDiagMovement && dx != 0 && dy != 0)
							|| nx < 0 || ny < 0 || nx >= w || ny >= h || closed[n] || map.blocked(mover, nx, ny)) {
						continue;
					}
					// Called for every unblocked, unclosed neighbour, whether or not its cost
					// improves.
					map.pathFinderVisited(nx, ny);
					float g = cost[c] + map.getCost(mover, cx, cy, nx, ny);
					if (g < cost[n]) {
						cost[n] = g;
						depth[n] = depth[c] + 1;
						parent[n] = c;
						open.add(new float[] { g + heuristic(nx, ny, tx, ty), n });
					}
				}
			}
		}
		return null;
	}

	/** Fewest steps between two cells on an open map; never more than the real path cost of 1 per step. */
	private float heuristic(int x, int y, int tx, int ty) {
		int dx = Math.abs(tx - x), dy = Math.abs(ty - y);
		return allowDiagMovement ? Math.max(dx, dy) : dx + dy;
	}
}
