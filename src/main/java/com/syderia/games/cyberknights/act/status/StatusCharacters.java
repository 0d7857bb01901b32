/*
 * Builds the Characters screen, which shows one swipeable widget per team member, each with
 * actions that depend on that member's status and profession. onCreate loads the game connection
 * and layout, then populateData reads the main character and the team from the database adapter
 * and inflates a widget for each character. Each widget shows the portrait, name, profession,
 * stats and weapon types, and wires up rename, make-active, recruit, convert and dismiss handlers.
 * Every handler writes its change through mDbGameAdapter and then either calls populateData again,
 * which clears and rebuilds all widgets, or refreshes only the portrait through connectGame and
 * bindPortrait.
 */
package com.syderia.games.cyberknights.act.status;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.catalog.CharacterCatalog;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.toast.Toaster;
import com.syderia.games.cyberknights.utility.DateUtil;
import com.syderia.games.storyteller.utility.GameLogger;
import com.syderia.games.storyteller.utility.MathUtil;

/**
 * UI (Activity) for Characters menu (recruitment, dismissal, swtiching active character, etc)
 */
public class StatusCharacters extends StatusBase {

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		connectGame();
		setContentView(R.layout.status_characters);
		// populateData clears and fills viewFlipper, so the flipper is set up before the data step
		// runs.
		setupViewFlipper();
		populateData();
		bindPortrait();
		populateTitle();
	}

	/**
	 * Build the team dynamically, showing different GUI responses for each character.
	 */
	private void populateData() {
		LayoutInflater inflater = getLayoutInflater();
		// Handlers call this method again after each change, so the old widgets are removed first;
		// without this, each action would append a second copy of the team.
		viewFlipper.removeAllViews();
		
		//get team
		Cursor cursor = mDbGameAdapter.readGameCharacterStats(Codes.ID_OF_MAIN_CHAR);
		cursor.moveToFirst();
		// mCharacterMain is captured by the recruit and convert handlers to check and deduct the
		// leader's XP. It is a snapshot taken at this rebuild and is re-read every time
		// populateData runs.
		final GameCharacterModel mCharacterMain = new GameCharacterModel(cursor);
		cursor.close();
		
		TeamStateModel team = new TeamStateModel();
		// The team list depends on the isElite flag, so the same save can show a different set of
		// characters depending on that flag.
		team.init(mDbGameAdapter, isElite());
		
		//iterate over team, add a widget per character
		for (final GameCharacterModel mCharacterInner : team.getCharacters()){
			
			// Each widget is inflated without a parent and is only attached to the flipper at the
			// end of the loop, after all its views and listeners are set.
			LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.status_characters_widget, null);
						
			GameLogger.PerformLog(mCharacterInner.toString());
			
			((ImageView)itemView.findViewById(R.id.map_status_img_btn)).setImageBitmap(mImageManager.getBitmap(this,
					CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].HudResId));
			
			((TextView)itemView.findViewById(R.id.TextView01)).setText(mCharacterInner.DisplayName + " - " + getResources().getStringArray(R.array.professions_list)[mCharacterInner.ProfessionId]);
			((TextView)itemView.findViewById(R.id.txt_character_status)).setText(getString(R.string.status_chars_col,
					mCharacterInner.formatImplantDvTitle(), "XP Ready","XP Total",mCharacterInner.ImplantDV, mCharacterInner.Exp, mCharacterInner.Level));
			LinearLayout weaponTypes = (LinearLayout)itemView.findViewById(R.id.char_weapontypes);
			// Fills the weapon-type row of this widget for the catalog character id, with this
			// activity as the context.
			decorateWeaponTypes(this, weaponTypes, mCharacterInner.CharacterId);
			
			// Only professions allowed by canRename get the rename button; for the others the
			// button is removed from the layout with GONE, not just hidden.
			if (TeamStateModel.canRename(mCharacterInner.ProfessionId)){
				//rename character
				((Button)itemView.findViewById(R.id.button2)).setOnClickListener(
						new View.OnClickListener(){
                              @Override
                              public void onClick(View v) {

                                 AlertDialog.Builder alert = new AlertDialog.Builder(StatusCharacters.this);

                                 alert.setTitle("Rename Character");

                                 // Set an EditText view to get user input 
                                 final EditText input = new EditText(StatusCharacters.this);
                                 // The dialog is prefilled with the current display name, so
                                 // pressing Ok without editing keeps the name unchanged.
                                 input.setText(mCharacterInner.DisplayName);
                                 alert.setView(input);

                                 alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            		  public void onClick(DialogInterface dialog, int whichButton) {
                            		    String value = input.getText().toString();
                            		    
                            		    // The input is stored as typed, including an empty string,
                            		    // and the rebuild that follows makes the label show the
                            		    // new name.
                            		    mDbGameAdapter.updateCharacterDisplayName(mCharacterInner.Id,value);
                            		    populateData();
                            		  }
                            		});

                            		alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            		  public void onClick(DialogInterface dialog, int whichButton) {
                            		    // Canceled.
                            		  }
                            		});

                            		alert.show();
                             }

						});
				((Button)itemView.findViewById(R.id.button2)).setVisibility(View.VISIBLE);
			} else {
				((Button)itemView.findViewById(R.id.button2)).setVisibility(View.GONE);
			}

			// Portrait click handlers, which make a character the active one, are attached only
			// for main, merc, active and ally statuses; ready, waiting, dead and prisoner widgets
			// get a portrait with no click action.
			if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_MAIN_CHARACTER){
				((ImageView)itemView.findViewById(R.id.map_status_img_btn)).setOnClickListener(
						new View.OnClickListener(){
							@Override
							public void onClick(View v) {
								// Only the active-character record and the portrait are refreshed
								// here; the widgets themselves do not change, so populateData is
								// not called.
								mDbGameAdapter.updateGameActiveCharacter(mCharacterInner.Id);
								connectGame();
								bindPortrait();												
							}

				});
				((TextView)itemView.findViewById(R.id.TextView04)).setText("Team Leader");
			} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_MERC){

				((ImageView)itemView.findViewById(R.id.map_status_img_btn)).setOnClickListener(
						new View.OnClickListener(){
							@Override
							public void onClick(View v) {
								mDbGameAdapter.updateGameActiveCharacter(mCharacterInner.Id);
								connectGame();
								bindPortrait();												
							}

				});

				// Recruit cost is 20% of Level, raised to at least 10 and truncated to an int. For
				// example, Level 30 gives 6.0, which becomes 10, and Level 73 gives 14.6, which
				// becomes 14.
				double convertPercent = mCharacterInner.Level * .2;
				if (convertPercent < 10){
					convertPercent = 10;
				}
				final int convertCost = (int)convertPercent;
				if (TeamStateModel.canRecruit(mCharacterInner.ProfessionId)){
					// This gate only requires 10 XP on the merc. The full cost is checked again on
					// click, so a Level 73 merc with 12 XP shows the dialog path but is stopped by
					// the cost of 14.
					if (mCharacterInner.Exp >= 10){
						itemView.findViewById(R.id.button1).setVisibility(View.VISIBLE);
						((Button)itemView.findViewById(R.id.button1)).setText("Recruit");
						((Button)itemView.findViewById(R.id.button1)).setOnClickListener(
								new View.OnClickListener(){

									@Override
									public void onClick(View v) {
										AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

										// Both the leader and the merc must each hold the full
										// cost. The check uses the values read at the last
										// rebuild.
										if (mCharacterMain.Exp < convertCost || mCharacterInner.Exp < convertCost){
											Toaster.showBasicToast(StatusCharacters.this, "Not enough XP to Recruit. Both Cyber Knight and Merc need " + convertCost + " XP.", mPrefs);
											return;
										}

										builder.setIcon(android.R.drawable.ic_dialog_alert)
										.setTitle("Convert Merc to Runner?")
										.setMessage(String.format("Cost of %d XP.", convertCost))
										.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
										{

											@Override
											public void onClick(DialogInterface dialog, int which) {
												// XP is deducted in memory first and then persisted
												// below. Both characters pay the same amount.
												mCharacterMain.Exp -= convertCost;
												mCharacterInner.Exp -= convertCost;
												mCharacterInner.Status = Codes.CharacterStatus.STATUS_ACTIVE;
												//RUN FOR x turns
												mCharacterInner.LastTurn += 50+ MathUtil.RND.nextInt(500)+(mCharacterMain.negotiate*MathUtil.RND.nextInt(720));

												// LastTurn now marks the end of the runner's
												// contract: it grows by 50, plus 0 to 499, plus the
												// leader's negotiate times 0 to 719. For example,
												// negotiate 2 with rolls of 100 and 300 adds 50 +
												// 100 + 600 = 750 turns. The "remaining on Contract"
												// label later shows LastTurn minus the current turn.
												mDbGameAdapter.updateCharacterLastTurn(mCharacterInner.Id, mCharacterInner.LastTurn);
												mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, mCharacterInner.Status);
												mDbGameAdapter.updateCharacterExp(mCharacterMain.Id, mCharacterMain.Exp);
												mDbGameAdapter.updateCharacterExp(mCharacterInner.Id, mCharacterInner.Exp);
												// The rebuild moves the character to its new status
												// branch, so the Recruit button is replaced by
												// Convert and dismiss controls.
												populateData();
											}

										})
										.setNegativeButton(R.string.no, null)
										.show();
									}

						});
					} else {
						// Below 10 XP the button stays visible with the same label, but clicking
						// it only explains the requirement.
						itemView.findViewById(R.id.button1).setVisibility(View.VISIBLE);
						((Button)itemView.findViewById(R.id.button1)).setText("Recruit");
						((Button)itemView.findViewById(R.id.button1)).setOnClickListener(
								new View.OnClickListener(){

									@Override
									public void onClick(View v) {
										Toaster.showBasicToast(StatusCharacters.this, "Not enough XP to Recruit. The Merc needs at least 10 XP to be recruited as a runner.", mPrefs);
									}


								});
					}

				}
				((TextView)itemView.findViewById(R.id.TextView04)).setText("Mercenary");

			} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_ACTIVE){

				((ImageView)itemView.findViewById(R.id.map_status_img_btn)).setOnClickListener(
						new View.OnClickListener(){
							@Override
							public void onClick(View v) {
								mDbGameAdapter.updateGameActiveCharacter(mCharacterInner.Id);
								connectGame();
								bindPortrait();												
							}

				});

				// Converting to an ally costs 20% of Level, with a minimum of 15. For example,
				// Level 50 gives 10, which becomes 15, and Level 100 gives 20.
				if (TeamStateModel.canAlly(mCharacterInner.ProfessionId)){
					double convertPercent = mCharacterInner.Level * .2;
					if (convertPercent < 15){
						convertPercent = 15;
					}
					final int convertCost = (int)convertPercent;
					// The button is enabled by Level being at least 50, while the click handler
					// separately requires both characters to hold the Exp cost.
					if (mCharacterInner.Level >= 50){
						itemView.findViewById(R.id.button1).setVisibility(View.VISIBLE);
						((Button)itemView.findViewById(R.id.button1)).setText("Convert");
						((Button)itemView.findViewById(R.id.button1)).setOnClickListener(
								new View.OnClickListener(){

									@Override
									public void onClick(View v) {
										AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

										// Same two-sided XP check as recruitment, using this
										// branch's cost with its minimum of 15.
										if (mCharacterMain.Exp < convertCost || mCharacterInner.Exp < convertCost){
											Toaster.showBasicToast(StatusCharacters.this, "Not enough XP to Recruit. Both Cyber Knight and Runner need " + convertCost + " XP.", mPrefs);
											return;
										}

										builder.setIcon(android.R.drawable.ic_dialog_alert)
										.setTitle("Convert Runner to Ally?")
										.setMessage(String.format("Cost of %d XP.", convertCost))
										.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
										{

											@Override
											public void onClick(DialogInterface dialog, int which) {
												mCharacterMain.Exp -= convertCost;
												mCharacterInner.Exp -= convertCost;
												mCharacterInner.Status = Codes.CharacterStatus.STATUS_ALLY;
												// For allies, LastTurn is reset to the current turn
												// and used as a start point. The ally labels below
												// show the current turn minus LastTurn as the time
												// served, which is the reverse of the runner
												// contract arithmetic.
												mCharacterInner.LastTurn = mGame.Turn;

												mDbGameAdapter.updateCharacterLastTurn(mCharacterInner.Id, mCharacterInner.LastTurn);
												mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, mCharacterInner.Status);
												mDbGameAdapter.updateCharacterExp(mCharacterMain.Id, mCharacterMain.Exp);
												mDbGameAdapter.updateCharacterExp(mCharacterInner.Id, mCharacterInner.Exp);
												populateData();
											}

										})
										.setNegativeButton(R.string.no, null)
										.show();
									}

						});
					} else {
						// Runners under Level 50 keep a Convert button that only shows the
						// requirement toast.
						itemView.findViewById(R.id.button1).setVisibility(View.VISIBLE);
						((Button)itemView.findViewById(R.id.button1)).setText("Convert");
						((Button)itemView.findViewById(R.id.button1)).setOnClickListener(
								new View.OnClickListener(){

									@Override
									public void onClick(View v) {
										Toaster.showBasicToast(StatusCharacters.this, "Not enough XP to Convert. The Runner needs at least 50 XP to be converted to an Ally.", mPrefs);
									}


								});
					}
					((TextView)itemView.findViewById(R.id.TextView04)).setText("Hired Runner \n(" + DateUtil.calculateGameDateSocial(mCharacterInner.LastTurn-mGame.Turn) + " remaining on Contract)");
				} else if (TeamStateModel.fromJob(mCharacterInner.ProfessionId)){
					((TextView)itemView.findViewById(R.id.TextView04)).setText(CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].DisplayTitle + "\n(Mark for Escort Job)");
				} else {
					((TextView)itemView.findViewById(R.id.TextView04)).setText(CharacterCatalog.Game_Characters[mCharacterInner.CharacterId].DisplayTitle + "\n(Permanent Team Member)");
				}

				// Dismissal is offered only to professions allowed by canDismiss; otherwise the
				// dismiss button keeps whatever visibility the layout gives it.
				if (TeamStateModel.canDismiss(mCharacterInner.ProfessionId)){
					itemView.findViewById(R.id.btn_dismiss_runner).setVisibility(View.VISIBLE);
					((ImageButton)itemView.findViewById(R.id.btn_dismiss_runner)).setOnClickListener(
							new View.OnClickListener(){

								@Override
								public void onClick(final View v) {
									AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
									builder.setIcon(android.R.drawable.ic_dialog_alert)
									.setTitle("Dismiss this Runner?")
									.setMessage(String.format("You can rehire a dismissed Runner in any Backroom."))
									.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
									{
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// A dismissed runner returns to READY, which shows as
											// "Available Runner" and has no portrait action.
											mCharacterInner.Status = Codes.CharacterStatus.STATUS_READY;
											mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, mCharacterInner.Status);
											// leadership returns to the main character
											mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
											// Leadership is forced back to the main character
											// before the reload, because the dismissed runner may
											// have been the active one. The game is then re-read,
											// the portrait rebound, and the widgets rebuilt.
											connectGame();
											bindPortrait();
											populateData();
										}

									})
									.setNegativeButton(R.string.no, null)
									.show();								
								}

							});
				}
			} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_READY){
				((TextView)itemView.findViewById(R.id.TextView04)).setText("Available Runner");
			} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_WAIT){
				((TextView)itemView.findViewById(R.id.TextView04)).setText("Available Ally");
			} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_ALLY){
				((ImageView)itemView.findViewById(R.id.map_status_img_btn)).setOnClickListener(
						new View.OnClickListener(){
							@Override
							public void onClick(View v) {
								mDbGameAdapter.updateGameActiveCharacter(mCharacterInner.Id);
								connectGame();
								bindPortrait();												
							}

				});
				
				// For the escort-job profession, LastTurn is a deadline and the label shows the
				// time left until it. The other professions show the time elapsed since they
				// joined.
				if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.MARK){
					((TextView)itemView.findViewById(R.id.TextView04)).setText("Escort for Job (Expires and Fails in " + DateUtil.calculateGameDateSocial(mCharacterInner.LastTurn-mGame.Turn) + ")");
				} else if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND){
					((TextView)itemView.findViewById(R.id.TextView04)).setText("Permanent Pet (for " + DateUtil.calculateGameDateSocial(mGame.Turn-mCharacterInner.LastTurn) + ")");
				} else if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE){
					((TextView)itemView.findViewById(R.id.TextView04)).setText("TechRigged Drone (for " + DateUtil.calculateGameDateSocial(mGame.Turn-mCharacterInner.LastTurn) + ")");
				} else {
					((TextView)itemView.findViewById(R.id.TextView04)).setText("Active Ally (for " + DateUtil.calculateGameDateSocial(mGame.Turn-mCharacterInner.LastTurn) + ")");
				}

				if (TeamStateModel.canDismiss(mCharacterInner.ProfessionId)){
					itemView.findViewById(R.id.btn_dismiss_runner).setVisibility(View.VISIBLE);
					((ImageButton)itemView.findViewById(R.id.btn_dismiss_runner)).setOnClickListener(
							new View.OnClickListener(){

								@Override
								public void onClick(final View v) {
									AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

										// The confirmation text defaults to the generic ally
										// wording and is overridden for the hund and drone
										// professions.
										String title = "Release this Ally?";
										String warning = "You can reconnect with released Allies in a Backroom.";
										if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND){
											title = "Release this Hund?";
											warning = "Once released, this hund will return to the kennels at a breeders.";
										} else if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE){
											title = "Scrap this Drone?";
											warning = "Once scrapped, this drone will have to be refurbished at a drone workshop.";
										}

										builder.setIcon(android.R.drawable.ic_dialog_alert)
										.setTitle(title)
										.setMessage(String.format(warning))
										.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
										{
											@Override
											public void onClick(DialogInterface dialog, int which) {
												//pets are treated differently
												if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.HUND){
													mCharacterInner.Status = Codes.CharacterStatus.STATUS_READY;
													mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, mCharacterInner.Status);
												} else if (mCharacterInner.ProfessionId == Codes.CharacterProfessions.DRONE){
													mCharacterInner.Status = Codes.CharacterStatus.STATUS_READY;
													mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, mCharacterInner.Status);
												} else {
													mCharacterInner.Status = Codes.CharacterStatus.STATUS_WAIT;
													mDbGameAdapter.updateCharacterStatus(mCharacterInner.Id, mCharacterInner.Status);
												}
												// leadership returns to the main character
												mDbGameAdapter.updateGameActiveCharacter(Codes.ID_OF_MAIN_CHAR);
												// As with runner dismissal, the active character is
												// reset to the main character before reloading, so a
												// released ally can never remain the leader.
												connectGame();
												bindPortrait();
												populateData();
											}

										})
										.setNegativeButton(R.string.no, null)
										.show();								
								}
	
								});
				}
			} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_DEAD){
				((TextView)itemView.findViewById(R.id.TextView04)).setText("Deceased");
			} else if (mCharacterInner.Status == Codes.CharacterStatus.STATUS_PRISON){
				((TextView)itemView.findViewById(R.id.TextView04)).setText("Incarcerated");
			}

			// Widgets are added in the order returned by team.getCharacters(), which sets the
			// swipe order in the flipper.
			viewFlipper.addView(itemView);
		}							
	}
}
