/*
 * A named object group holding its objects in file order.
 */
package com.syderia.tiled;

import java.util.ArrayList;
import java.util.List;

public class TiledObjectGroup {
	public String name;
	public List<TiledObject> objects = new ArrayList<TiledObject>();
}
