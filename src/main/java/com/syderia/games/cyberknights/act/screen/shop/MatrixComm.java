/*
 * Shows the single matrix host a shop offers and lets the player connect to it. onCreate reads the
 * shop id and extra turns from the intent, loads the shop model and sets the layout, then builds
 * the host row with populateData. Pressing the row starts the Host activity for a result. When
 * Host returns, onActivityResult closes this screen and passes result code 8 on unchanged.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.matrix.Host;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.MatrixHostCatalog;
import com.syderia.games.cyberknights.catalog.ShopCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.MatrixHostModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.cyberknights.model.ShopModel;
import com.syderia.games.storyteller.utility.GameLogger;

public class MatrixComm extends ShopBaseScreen {

	
	private ShopModel mShopModel;
	/**
	 * Read from the intent and forwarded to Host unchanged; it is not used anywhere else here.
	 */
	private int extraTurns = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	   	Bundle extras = getIntent().getExtras();
	   	connectGame();

	   	int shopId = extras.getInt("sid", 0);
	   	extraTurns = extras.getInt("matrix_extra_turns", 0);
	   	ShopCatalog mShopCatalog = new ShopCatalog();
	   	mShopModel = mShopCatalog.getShopModel(shopId);

	   	
	   	setContentView(R.layout.screen_shop_matrixcomm);
	    
	   	decorateBackground(R.id.view_root, R.drawable.matrix_background);
	   	decorateBackground(R.id.txt_encounter, R.drawable.matrix_textarea);
	   	
	   	populateData();
	    	
    }
    
	protected void populateData() 
	{
		LinearLayout container = (LinearLayout) findViewById(R.id.container1);

		LayoutInflater lif = getLayoutInflater();
		MatrixHostCatalog cc = new MatrixHostCatalog();

		// Runs on every populateData call, before the host entry is looked up.
		mDbGameAdapter.unloadComputerPrograms();
		
		// The shop's MatrixComm value indexes the host table; a null entry or one with ID 0 leaves
		// the container empty.
		final MatrixHostModel cm = cc.MATRIX_HOSTS[mShopModel.MatrixComm];

		if (cm != null && cm.ID > 0)
		{
			// The rank is read for the host's empire, and its Rep value is shown in the row text;
			// the cursor is closed once the model is built.
			Cursor r = mDbGameAdapter.readCharacterRank(cm.EmpireId);
			RankModel mMatrixRank = new RankModel(r);
			r.close();

			GameLogger.PerformLog(cm.toString());
				
			LinearLayout ll = (LinearLayout) lif.inflate(R.layout.screen_shop_datacomm_choice,null);
	    		
			((TextView)ll.findViewById(R.id.txt_choice)).setText(getString(R.string.datacomm_5, getString(cm.NameRes), getString(cm.DescRes), String.format("%d.%d.%d",cm.AddrA, cm.AddrB, cm.AddrC), Codes.Empires.NAMES[cm.EmpireId], mMatrixRank.Rep));
			((ImageView)ll.findViewById(R.id.imageView1)).setImageBitmap(mImageManager.getBitmap(this, R.drawable.gear_computer_simple));


			((Button)ll.findViewById(R.id.button1)).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// go to matrix host
					Intent mI = new Intent(v.getContext(), Host.class);
					// Host receives the host id and the extra turns under these two keys.
					mI.putExtra("host_id", cm.ID);
					mI.putExtra("matrix_extra_turns", extraTurns);
					KeepMusicOn = true;
					startActivityForResult(mI, Codes.Request.ACTIVITY_SHOP_SCREEN_MATRIXHOST);
				}
			});
			
			container.addView(ll);
		}
	}    
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A result of 8 from any child is passed up as this screen's own result. Any other result
		// from the host request just closes this screen, without setting a result here.
		if (resultCode == 8){
			setResult(8);
			KeepMusicOn = true;
			finish();
		} else if (requestCode == Codes.Request.ACTIVITY_SHOP_SCREEN_MATRIXHOST){
			KeepMusicOn = true;
			finish();
		}
	}	
    	
	/**
	 * A first Back press closes the screen with RESULT_OK and sets KeepMusicOn; repeated key
	 * events and other keys go to the base class.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            setResult(RESULT_OK);
            KeepMusicOn = true;
            finish();
        } else { 
            result = super.onKeyDown(keyCode, event);
        }
        
        return result;
    }
}
