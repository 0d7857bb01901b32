package com.syderia.games.storyteller.viewmodel;

import android.content.Context;
import android.content.res.Resources;

import com.syderia.games.storyteller.utility.FileUtility;
import com.syderia.tiled.TiledLoader;
import com.syderia.tiled.TiledMap;
import com.syderia.tiled.TiledObject;
import com.syderia.tiled.TiledObjectGroup;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The citizens of one region map: the objects of every group whose name contains "C", with x and
 * y turned from pixels into cells.
 */
public class RegionMapModel {
	public ArrayList<TiledObject> citizensInZone = new ArrayList<TiledObject>();

	public RegionMapModel(Context ctx, int tmx) {
		// If the resource cannot be read, the text stays empty and the loader gives a map without
		// groups, so no citizens are listed.
		String text = "";
		try {
			text = FileUtility.readInputStreamAsString(ctx.getResources().openRawResource(tmx));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		TiledMap tm = new TiledLoader().createMap(text);
		for (TiledObjectGroup tog : tm.objectGroups) {
			// The match is case-sensitive: any group name with a capital C counts.
			if (tog.name.contains("C")) {
				for (TiledObject to : tog.objects) {
					// This is integer division. For example, x 70 with 32 px tiles gives cell 2. A
					// map without a tilewidth (0) throws ArithmeticException here once an object
					// is found.
					to.x = to.x / tm.tileWidth;
					to.y = to.y / tm.tileHeight;
					citizensInZone.add(to);
				}
			}
		}
	}
}
