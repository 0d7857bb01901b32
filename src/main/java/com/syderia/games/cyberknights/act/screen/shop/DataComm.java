/*
 * Shows the player's contacts as a filterable list; each row gives the contact's name, title,
 * empire and the player's reputation with that empire, plus a button that opens ContactScreen.
 * populateData reads reputation per empire and walks the contact rows. It counts contacts per
 * category for the filter button labels and inflates rows only for the active filter; if that
 * filter yields none, it switches to all contacts and runs once more. The click_ handlers set
 * filtering, rebuild the list, and bold the chosen button through populateButtonState. A result
 * code of 8 from ContactScreen is passed up and closes this screen; any other result rebuilds the
 * list.
 */
package com.syderia.games.cyberknights.act.screen.shop;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.act.screen.ContactScreen;
import com.syderia.games.cyberknights.act.screen.ShopBaseScreen;
import com.syderia.games.cyberknights.catalog.ContactCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.ContactModel;
import com.syderia.games.cyberknights.model.RankModel;
import com.syderia.games.storyteller.utility.GameLogger;

import java.util.HashMap;

public class DataComm extends ShopBaseScreen {
    final ContactCatalog cc = new ContactCatalog();
    /**
     * Active category, one of the ContactTypes values; onCreate starts it at TAXI.
     */
    private int filtering = 0;
    /**
     * Reputation keyed by empire id, rebuilt by updateEmpireRanks on every populateData.
     */
    private HashMap<Integer, Integer> EmpireToRep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        connectGame();
        // Set up Screen
        setContentView(R.layout.screen_shop_datacomm);

        decorateChromeSingleImage();

        filtering = ContactTypes.TAXI;

        // populateData runs before populateButtonState, so the bold button reflects any fallback
        // to all contacts.
        populateData();
        populateButtonState();
    }


    @Override
    protected  void populateData(){
        final LinearLayout container = (LinearLayout)findViewById(R.id.container1);
        final ScrollView pageScroller = (ScrollView) findViewById(R.id.page_container);


        final LayoutInflater lif = getLayoutInflater();
        // Starting true under ALL_CONTACTS stops the fallback at the end after at most one
        // recursive call.
        boolean foundContact = (filtering == ContactTypes.ALL_CONTACTS);

        connectDatabase();

        // Reading ranks on every rebuild lets reputation changes made on ContactScreen show when
        // the list is redrawn.
        updateEmpireRanks();

        final Cursor contacts = mDbGameAdapter.readContacts();

        container.removeAllViews();
        // The scroll is reset because a new filter replaces the whole list.
        pageScroller.scrollTo(0, 0);

        // Indexed by the ContactTypes values 0 to 4. Java already zero-fills new arrays, so the
        // loop only restates that.
        int[] contactCount = new int[5];
        for(int i=0; i<contactCount.length; i++){
            contactCount[i] =0;
        }

        LinearLayout ll;
        contacts.moveToFirst();
        if (!contacts.isAfterLast()) {
            while (!contacts.isAfterLast()) {
                // Column 1 of each row is used as the index into the contact catalog.
                final ContactModel cm = cc.GAME_CONTACTS[contacts.getInt(1)];

                // Only contacts whose ContractActionType is 0 are counted or shown; all others are
                // skipped entirely.
                if (cm.ContractActionType == 0){

                    // One contact can count in several categories: one with both a taxi and data
                    // buying adds 1 to TAXI and 1 to DATAHOUND. OTHER counts only contacts with
                    // none of the three.
                    boolean gotCounted = false;
                    if(cm.HasTaxi > 0){
                        contactCount[ContactTypes.TAXI]++;
                        gotCounted = true;
                    }
                    if(cm.BuyData > 0){
                        contactCount[ContactTypes.DATAHOUND]++;
                        gotCounted = true;
                    }
                    if(cm.OfferJob > 0){
                        contactCount[ContactTypes.CONNECTOR]++;
                        gotCounted = true;
                    }
                    if(!gotCounted){
                        contactCount[ContactTypes.OTHER]++;
                    }

                    contactCount[ContactTypes.ALL_CONTACTS]++;

                    // The match rules mirror the counting above, so the rows shown for a filter
                    // agree with its button's count.
                    if( (filtering == ContactTypes.ALL_CONTACTS)
                            || ((filtering == ContactTypes.TAXI) && cm.HasTaxi > 0)
                            || ((filtering == ContactTypes.DATAHOUND) && cm.BuyData > 0)
                            || ((filtering == ContactTypes.CONNECTOR) && cm.OfferJob > 0)
                            || ((filtering == ContactTypes.OTHER) && (cm.HasTaxi == 0 && cm.BuyData == 0 && cm.OfferJob == 0))
                      ){
                        foundContact = true;
                        GameLogger.PerformLog(cm.toString());
                        ll = (LinearLayout) lif.inflate( R.layout.screen_shop_datacomm_choice, null);
                        decorateBackground(R.id.container1, R.drawable.metal_button, ll);
                        // An empire with no rank row shows a reputation of 0.
                        int rep = 0;
                        if(EmpireToRep.containsKey(cm.EmpireId)){
                            rep = EmpireToRep.get(cm.EmpireId);
                        }
                        ((TextView)ll.findViewById(R.id.txt_choice)).setText(getString(R.string.datacomm_4, getString(cm.NameRes),
                                cm.getTitle() == null ? getString(cm.TitleRes) : cm.getTitle(),
                                Codes.Empires.NAMES[cm.EmpireId],
                                rep));
                        ((ImageView)ll.findViewById(R.id.imageView1)).setImageBitmap(mImageManager.getBitmap(this, cm.PortraitRes));

                        ((Button)ll.findViewById(R.id.button1)).setOnClickListener(
                                new View.OnClickListener() {
                                    // KeepMusicOn is set before launching, and the request code
                                    // lets onActivityResult handle the return.
                                    public void onClick(View v) {
                                        Intent mI = new Intent(v.getContext(), ContactScreen.class);
                                        mI.putExtra("con_id", cm.TypeID);
                                        KeepMusicOn = true;
                                        startActivityForResult(mI, Codes.Request.ACTIVITY_SCREEN_CONTACT);
                                    }
                                }
                        );

                        container.addView(ll);
                    }
                }

                contacts.moveToNext();
            }
        }
        contacts.close();

        ((Button) findViewById(R.id.all_contact_button)).setText("All Contacts (" +  contactCount[ContactTypes.ALL_CONTACTS] + ")");
        ((Button) findViewById(R.id.connnectors_button)).setText("Connectors (" +  contactCount[ContactTypes.CONNECTOR] + ")");
        ((Button) findViewById(R.id.taxis_button)).setText("Taxis (" +  contactCount[ContactTypes.TAXI] + ")");
        ((Button) findViewById(R.id.data_hounds_button)).setText("Data Hounds (" +  contactCount[ContactTypes.DATAHOUND] + ")");
        ((Button) findViewById(R.id.other_button)).setText("Other (" +  contactCount[ContactTypes.OTHER] + ")");
        
        // Categories with no contacts get their button disabled; the All Contacts button is never
        // disabled.
        if(contactCount[ContactTypes.CONNECTOR] == 0){
            findViewById(R.id.connnectors_button).setEnabled(false);
        }
        if(contactCount[ContactTypes.DATAHOUND] == 0){
            findViewById(R.id.data_hounds_button).setEnabled(false);
        }
        if(contactCount[ContactTypes.TAXI] == 0){
            findViewById(R.id.taxis_button).setEnabled(false);
        }
        if(contactCount[ContactTypes.OTHER] == 0){
            findViewById(R.id.other_button).setEnabled(false);
        }

        // If the chosen filter matched nothing, fall back to all contacts; the second pass starts
        // with foundContact true, so it does not recurse again.
        if(!foundContact){
            filtering = ContactTypes.ALL_CONTACTS;
            populateData();
        }
    }
    
    /**
     * Bolds the button for the current filter and sets the other four to normal; a filtering value
     * outside ContactTypes leaves every typeface unchanged.
     */
    private void populateButtonState(){
        if(filtering == ContactTypes.ALL_CONTACTS){
            ((Button) findViewById(R.id.all_contact_button)).setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            ((Button) findViewById(R.id.connnectors_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.taxis_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.data_hounds_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.other_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }else if(filtering == ContactTypes.CONNECTOR){
            ((Button) findViewById(R.id.all_contact_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.connnectors_button)).setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            ((Button) findViewById(R.id.taxis_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.data_hounds_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.other_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }else if(filtering == ContactTypes.DATAHOUND){
            ((Button) findViewById(R.id.all_contact_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.connnectors_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.taxis_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.data_hounds_button)).setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            ((Button) findViewById(R.id.other_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }else if(filtering == ContactTypes.TAXI){
            ((Button) findViewById(R.id.all_contact_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.connnectors_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.taxis_button)).setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            ((Button) findViewById(R.id.data_hounds_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.other_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }else if(filtering == ContactTypes.OTHER){
            ((Button) findViewById(R.id.all_contact_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.connnectors_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.taxis_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.data_hounds_button)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            ((Button) findViewById(R.id.other_button)).setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
    }

    /**
     * One map entry per empire; if two rank rows share an empire, the later row's Rep wins. The
     * mRank field is left holding the last row read.
     */
    private void updateEmpireRanks() {
        EmpireToRep= new HashMap<Integer, Integer>();
        final Cursor cEmp = mDbGameAdapter.readCharacterRanks();
        cEmp.moveToFirst();
        if (!cEmp.isAfterLast()) {
            while (!cEmp.isAfterLast()) {
                mRank = new RankModel(cEmp);
                EmpireToRep.put(mRank.EmpireId, mRank.Rep);
                cEmp.moveToNext();
            }
        }
        cEmp.close();
    }

    private void considerDisable(){
    }

    /**
     * Each click_ handler switches the filter, rebuilds the list, then updates the bold button, in
     * that order.
     */
    public void click_all_contacts(View v){
        filtering = ContactTypes.ALL_CONTACTS;
        populateData();
        populateButtonState();
    }

    public void click_connectors(View v){
        filtering = ContactTypes.CONNECTOR;
        populateData();
        populateButtonState();
    }

    public void click_taxis(View v){
        filtering = ContactTypes.TAXI;
        populateData();
        populateButtonState();
    }

    public void click_data_hounds(View v){
        filtering = ContactTypes.DATAHOUND;
        populateData();
        populateButtonState();
    }

    public void click_other(View v){
        filtering = ContactTypes.OTHER;
        populateData();
        populateButtonState();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 8 from ContactScreen is forwarded to this screen's caller, and this screen
        // closes too.
        if(resultCode == 8){
            setResult(8);
            finish();
        }else{
            populateData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;

        if(keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0){

            // While stopBackButton is set, back presses are swallowed: nothing happens, and ret
            // stays true.
            if(!stopBackButton){
                KeepMusicOn = true;

                setResult(RESULT_OK);

                finish();
            }

        }else{
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }

    /**
     * These values are both the filtering codes and the indexes into contactCount, so they must
     * stay within 0 to 4.
     */
    public static final class ContactTypes {
        public static final int ALL_CONTACTS = 0;
        public static final int TAXI =1;
        public static final int CONNECTOR = 2;
        public static final int DATAHOUND = 3;
        public static final int OTHER = 4;
    }
}
