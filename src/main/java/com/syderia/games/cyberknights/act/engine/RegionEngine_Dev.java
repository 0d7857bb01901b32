/*
 * Developer screen for walking between regions with four direction buttons. populateTurn loads a
 * region from rCat.GAME_REGIONS into the current field, shows its name on the title button, sets
 * mGame.RegionId and saves it with updateGameZone. setRegion then relabels the direction buttons
 * from current. Each direction click runs that same pair of calls for the neighbour, and tapping
 * the title opens RegionMap_Dev with the region's tmx value. debugGameState logs the region's
 * stored blocks and the game states.
 */
package com.syderia.games.cyberknights.act.engine;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.syderia.games.cyberknights.GameActivity;
import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.map.RegionMap_Dev;
import com.syderia.games.storyteller.model.RegionModel;
import com.syderia.games.storyteller.model.block.BlockModel;
import com.syderia.games.storyteller.utility.GameLogger;

public class RegionEngine_Dev extends GameActivity {
    
    /**
     * Region last loaded by populateTurn; setRegion reads it, so populateTurn must run before
     * setRegion.
     */
    private RegionModel current;
    
    private Button north;
    private Button east;
    private Button south;
    private Button west;
    private Button map;
    
    /**
     * Called when activity is first created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.debug_region_engine);
        
        // Order matters: populateTurn reads mGame after connectGame has run, and bindButtons must
        // assign the button fields before populateData calls setRegion, which writes to them.
        connectGame();
        this.populateTurn(mGame.RegionId);
        
       
        bindButtons();
        populateData();
    }
    
    
	private void populateData()
	{
        // setRegion does not use its argument; the buttons follow the current field set by
        // populateTurn.
        this.setRegion(mGame.RegionId);
	}
	
	public void debugGameState(View v)
	{
		connectGame();
		
		Cursor b = mDbGameAdapter.readGameBlocksByRegion(mGame.RegionId);
        
        // On an empty cursor moveToFirst returns false, so no blocks are logged, but the cursor is
        // still closed and the states still logged.
        if (b.moveToFirst())
        {
        	while (b.isAfterLast() == false)
	        {
        		// Column 0 holds the block id, which is the key into mBlocks.myBlockModels.
        		int block_id = b.getInt(0);
        		
        		BlockModel block = mBlocks.myBlockModels.get(block_id);
        		
        		GameLogger.PerformLog(block.toString());
        		b.moveToNext();
	        }
        }
		
		b.close();
		
		GameLogger.PerformLog(mStates.toString());
	}
	
	
	   
	 private void bindButtons() {
        
        north = (Button)findViewById(R.id.north);
        south = (Button)findViewById(R.id.south);
        east = (Button)findViewById(R.id.east);
        west = (Button)findViewById(R.id.west);
        map = (Button) findViewById(R.id.region_title);
        
        map.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Reads the region fresh from mGame.RegionId; this local shadows the current
				// field. RegionMap_Dev reads the tmx extra back with getInt.
				RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
		        
				Intent myIntent = new Intent(view.getContext(), RegionMap_Dev.class);
		           
                GameLogger.PerformLog("Loading TMX:" + current.mTmx);
                myIntent.putExtra("tmx", current.mTmx);
                startActivity(myIntent);
			}
		});
        
        
        
        north.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
            	
            	// -1 marks no neighbour in that direction. Example: if the shown region's mNorth
            	// is 7, the click loads GAME_REGIONS[7], sets RegionId to 7, saves it, and
            	// setRegion relabels every button from region 7's neighbours.
            	if (current.mNorth != -1)
                { 
            		RegionEngine_Dev.this.populateTurn(current.mNorth);
            		RegionEngine_Dev.this.setRegion(mGame.RegionId);
            	}
            	
            }
        });
        
        east.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
            	
            	if (current.mEast != -1)
                { 
            		RegionEngine_Dev.this.populateTurn(current.mEast);
            		RegionEngine_Dev.this.setRegion(mGame.RegionId);
            	}
            	
            }
        });
        
        south.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
            	
            	if (current.mSouth != -1)
                { 
            		RegionEngine_Dev.this.populateTurn(current.mSouth);
            		RegionEngine_Dev.this.setRegion(mGame.RegionId);
            	}
            	
            }
        });
        
        west.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	RegionModel current = rCat.GAME_REGIONS[mGame.RegionId];
            	
            	if (current.mWest != -1)
                { 
            		RegionEngine_Dev.this.populateTurn(current.mWest);
            		RegionEngine_Dev.this.setRegion(mGame.RegionId);
            	}
            	
            }
        });
     
    }
	 
	/**
	 * For each direction with a neighbour, the button takes the neighbour's name resource and is
	 * enabled; otherwise it shows the plain direction word and is disabled, which keeps clicks
	 * from reaching a -1 neighbour.
	 */
	private void setRegion(int region)
	{
		if (current.mNorth != -1)
        { 
            RegionModel n = rCat.GAME_REGIONS[current.mNorth];
            north.setText(n.mNameRes);
            north.setEnabled(true);
        }
        else {
        	north.setText("North");
        	north.setEnabled(false);
        }

        if (current.mEast != -1)
        {
            RegionModel n = rCat.GAME_REGIONS[current.mEast];
            east.setText(n.mNameRes);
            east.setEnabled(true);
        }
        else {
        	east.setText("East");
        	east.setEnabled(false);
        }

        if (current.mSouth != -1)
        {
            RegionModel n = rCat.GAME_REGIONS[current.mSouth];
            south.setText(n.mNameRes);
            south.setEnabled(true);
        }
        else {
        	south.setText("South");
        	south.setEnabled(false);
        }

        if (current.mWest != -1)
        {
            RegionModel n = rCat.GAME_REGIONS[current.mWest];
            west.setText(n.mNameRes);
            west.setEnabled(true);
        }
        else {
        	west.setText("West");
        	west.setEnabled(false);
        }
	}
	
	private void populateTurn(int region) 
    {	  
    	current = rCat.GAME_REGIONS[region];
        
        Button title = (Button)findViewById(R.id.region_title);
        title.setText(current.mNameRes);
        
        mGame.RegionId = region;
        // Only the region id changes here; tile position and turn are written back as they stand
        // in mGame.
        mDbGameAdapter.updateGameZone(mGame.RegionId, mGame.TileX, mGame.TileY, mGame.Turn);
            
    }
}
