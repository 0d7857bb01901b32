/*
 * Turns TMX text into a TiledMap in one pass over XML pull events. A start tag creates a tile set,
 * layer or object group and keeps it as the open element, and child tags (image, data, object)
 * fill only the open one. The matching end tag clears it. Any exception ends the pass and the map
 * read so far is returned.
 */
package com.syderia.tiled;

import android.util.Xml;

import com.syderia.games.storyteller.utility.GameLogger;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Reads TMX text: orthogonal maps with embedded tile sets, CSV layer data and object groups.
 */
public class TiledLoader {

	/**
	 * Text that cannot be read (for example "") gives a map with whatever was read before the
	 * fault, never null.
	 */
	public TiledMap createMap(String tmxText) {
		TiledMap tm = new TiledMap();
		// Each stays null outside its element, so a child tag with no open parent is skipped.
		TileSet ts = null;
		TiledLayer layer = null;
		TiledObjectGroup group = null;
		try {
			XmlPullParser p = Xml.newPullParser();
			p.setInput(new StringReader(tmxText));
			for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
				String tag = p.getName();
				if (ev == XmlPullParser.END_TAG) {
					if (tag.equals("tileset")) ts = null;
					else if (tag.equals("objectgroup")) group = null;
					else if (tag.equals("layer")) layer = null;
				} else if (ev != XmlPullParser.START_TAG) {
					// Text, comments and other events carry nothing read here.
					continue;
				} else if (tag.equals("map")) {
					tm.tileWidth = intAttr(p, "tilewidth");
					tm.tileHeight = intAttr(p, "tileheight");
				} else if (tag.equals("tileset")) {
					ts = new TileSet();
					ts.firstgid = intAttr(p, "firstgid");
					ts.tileWidth = intAttr(p, "tilewidth");
					ts.tileHeight = intAttr(p, "tileheight");
					tm.tileSets.add(ts);
				} else if (tag.equals("image") && ts != null) {
					// Only an image inside a tileset is read; "../img/town.png" gives "town.png".
					String src = p.getAttributeValue(null, "source");
					ts.imageName = src.substring(src.lastIndexOf('/') + 1);
				} else if (tag.equals("layer")) {
					layer = new TiledLayer();
					layer.name = p.getAttributeValue(null, "name");
					layer.width = intAttr(p, "width");
					layer.height = intAttr(p, "height");
					// Rows come first: height 2, width 3 gives tile[2][3].
					layer.tile = new int[layer.height][layer.width];
					tm.layers.add(layer);
				} else if (tag.equals("data") && layer != null) {
					// The layer keeps all zeros, that is, empty cells.
					if (!"csv".equals(p.getAttributeValue(null, "encoding"))) {
						GameLogger.PerformErrorLog("TMX layer " + layer.name + ": only CSV data is read");
						continue;
					}
					String[] gids = p.nextText().split(",");
					// Extra values are ignored and missing ones leave zeros; with width 3, value 4
					// lands at row 1, column 1.
					for (int i = 0; i < gids.length && i < layer.width * layer.height; i++) {
						// the top three bits are Tiled's flip flags
						layer.tile[i / layer.width][i % layer.width] = (int) (Long.parseLong(gids[i].trim()) & 0x1FFFFFFFL);
					}
				} else if (tag.equals("objectgroup") && ts == null) {
					// An objectgroup inside a tileset makes no group, so its objects are dropped.
					group = new TiledObjectGroup();
					group.name = p.getAttributeValue(null, "name");
					tm.objectGroups.add(group);
				} else if (tag.equals("object") && group != null) {
					TiledObject to = new TiledObject();
					to.x = intAttr(p, "x");
					to.y = intAttr(p, "y");
					to.width = intAttr(p, "width");
					to.height = intAttr(p, "height");
					to.type = p.getAttributeValue(null, "type");
					// The class attribute stands in when type is absent.
					if (to.type == null) to.type = p.getAttributeValue(null, "class");
					group.objects.add(to);
				}
			}
		} catch (Exception e) {
			GameLogger.PerformErrorLog("TMX read failed", e);
		}
		return tm;
	}

	/** Absent attributes are 0; TMX writes object positions as decimals, which are truncated. */
	private static int intAttr(XmlPullParser p, String name) {
		String v = p.getAttributeValue(null, name);
		// "12.9" gives 12; a value that is not a number throws, which ends createMap's pass.
		return v == null ? 0 : (int) Double.parseDouble(v);
	}
}
