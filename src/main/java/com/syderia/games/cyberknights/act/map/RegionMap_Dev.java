/*
 * Developer activity that draws one region map. onCreate reads the int tmx extra and builds a
 * RegionViewModel from it with an empty list, the NewBostonTileSetCatalog, a false flag and the
 * inherited mImageManager. It wraps that model in a RegionSurfaceView_Dev and adds the view to
 * mapLayout. The lifecycle overrides only log their name before deferring to the superclass. The
 * IScrollMap callbacks do nothing, and both image manager getters return null.
 */
package com.syderia.games.cyberknights.act.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.NewBostonTileSetCatalog;
import com.syderia.games.cyberknights.view.RegionSurfaceView_Dev;
import com.syderia.games.scrollmap.ICellMap;
import com.syderia.games.scrollmap.IScrollMap;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.ImageManager;
import com.syderia.games.storyteller.view.CellMapSurfaceView;
import com.syderia.games.storyteller.viewmodel.RegionViewModel;

import java.util.ArrayList;

public class RegionMap_Dev extends GameActivity implements IScrollMap {
	
	private CellMapSurfaceView cellMapView = null;
	
	@Override
	public void onDestroy ()
	{
		GameLogger.PerformLog("onDestroy ()");
		
		super.onDestroy();
	}
	
	@Override
	public void onPause ()
	{
		GameLogger.PerformLog("onPause ()");
		
		super.onPause();
	}
	
	@Override
	public void onStop ()
	{
		GameLogger.PerformLog("onStop ()");
		
		super.onStop();
	}
	
	@Override
	public void onStart ()
	{
		GameLogger.PerformLog("onStart ()");
		
		super.onStart();
	}
	
	@Override
	public void onResume ()
	{
		GameLogger.PerformLog("onResume ()");
		
		super.onResume();
	}
	
	@Override
	public void onRestart ()
	{
		GameLogger.PerformLog("onRestart ()");
		
		super.onRestart();
	}
	 
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	GameLogger.PerformLog("onCreate (" + savedInstanceState + ")");
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this call
        // must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.map_regionmap_dev);
        
        Bundle extras = this.getIntent().getExtras();
        // RegionEngine_Dev puts the region's mTmx under this key; getInt yields 0 when the key is
        // absent.
        int resid = extras.getInt("tmx");
        
        // The image manager reaches the model directly here, not through getImageManager, which
        // returns null.
        ICellMap map = new RegionViewModel(this, resid, new ArrayList<>(), new NewBostonTileSetCatalog(), false, this.mImageManager);
        
        GameLogger.PerformLog("map: " + map);
        
        ViewGroup viewGroup = (ViewGroup)findViewById(R.id.mapLayout);
        this.cellMapView = new RegionSurfaceView_Dev(this, map);
		viewGroup.addView(this.cellMapView);
    }

	@Override
	public void finishActivity(int result, Intent data) {
	}

	@Override
	public void executeBlockActivity(int blockid) {
	}

	@Override
	public void executeRegionNavigation(int direction) {
	}

	@Override
	public void updateHUD(Boolean isCombat) {
	}

	@Override
	public void refreshRegionZoneBlocks() {
	}

	@Override
	public void setKeepMusic() {
	}

	@Override
	public ImageManager getImageManager() {
		return null;
	}
	
	@Override
	public ImageManager getImageManagerSecondary() {
		return null;
	}
}
