/*
 * Pairs seven tile-set file names with Android drawable ids by position, so name i and resource i
 * describe the same set and both arrays must keep the same order.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.tiled.ITileSetCatalog;

import java.util.ArrayList;

public class NewBostonTileSetCatalog implements ITileSetCatalog{

    public final String[] TileSetNames = {
            "roads.png",
            "signs.png",
            "slums.png",
            "towers.png",
            "walls.png",
            "azone.png",
            "interior.png"
    };
    public final ArrayList<String> tileNameList = new ArrayList<>(TileSetNames.length);

    @Override
    public void LoadTileSets_1() {
        // Each call appends all seven names again, so the list is filled only after the first call
        // and holds duplicates after later calls.
        for(String tsn : TileSetNames) tileNameList.add(tsn);
    }

    @Override
    public ArrayList<String> getTileIndex() {
        // Returns the field itself, not a copy.
        return tileNameList;
    }

    private final int[] TileSetResources = {
            R.drawable.roads,
            R.drawable.signs,
            R.drawable.slums,
            R.drawable.towers,
            R.drawable.walls,
            R.drawable.azone,
            R.drawable.interior
    };

    @Override
    public int getTileResourceId(int tileIndex){
        // Indices outside 0 to 6 throw ArrayIndexOutOfBoundsException.
        return  TileSetResources[tileIndex];
    }
}
