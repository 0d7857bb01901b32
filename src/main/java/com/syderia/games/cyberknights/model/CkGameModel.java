/*
 * Applies scripted story outcomes to the saved game through the game database. addCharacter picks
 * one of 26 numbered outcomes. Each outcome adds preset characters, removes or inserts game
 * blocks, deletes contacts, or changes rank reputation, paydata, ammo or XP. Every call beyond the
 * IGameDB interface goes through a cast to DbGameAdapter, so any other db class throws
 * ClassCastException. Rank, ammo and stat changes read a row into a model, close the cursor, alter
 * a field and write the row back. The XP helpers and hasCharacter each scan the same combat-stats
 * query row by row.
 */
package com.syderia.games.cyberknights.model;

import android.database.Cursor;

import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.Codes;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.storyteller.db.IGameDB;
import com.syderia.games.storyteller.model.GameModel;
import com.syderia.games.storyteller.utility.MathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on GameModel for the Turn field, which the character cases use to set each new
 * character's last turn.
 */
public class CkGameModel extends GameModel {

	private static final long serialVersionUID = 1L;

	public CkGameModel(){
		super();
	}

	public CkGameModel(Cursor c)
	{
		// All loading from the cursor is left to GameModel.
		super(c);
	}	


	
	/**
	 * Runs the outcome numbered blockId; a value outside 1 to 26 matches no case, so nothing
	 * changes. The steps in a case are separate database calls made in order.
	 */
	public void addCharacter(int blockId,IGameDB db)
	{
		
		switch(blockId)
		{
			case 1: {
				// InsertCharacter returns the new row id as a long, and every later update narrows
				// it to int, so an id beyond the int range would wrap.
				long charId = CkGameDataManager.InsertCharacter("Trogger", 6, db, 5, Codes.CharacterProfessions.CYBERSWORD);
				((DbGameAdapter)db).updateCharacter_Sk_Brawl((int)charId, 3);
				break;
			}
			case 2: {
				
				// After the insert, each stat, the last turn, experience, three implants and
				// combat values are set by its own update keyed by the narrowed id. The last turn
				// is Turn + 10080 (60*24*7).
				long charId = CkGameDataManager.InsertCharacter("Kidd Blaze", 15, db, 3, Codes.CharacterProfessions.HACKER);
				((DbGameAdapter)db).updateCharacter_Sk_Hack((int)charId, 8);
				((DbGameAdapter)db).updateCharacter_Sk_Elt((int)charId, 6);
				((DbGameAdapter)db).updateCharacter_Sk_Nego((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Att_Int((int)charId, 5);
				((DbGameAdapter)db).updateCharacterLastTurn((int)charId, Turn + (60 * 24 * 7));
				((DbGameAdapter)db).updateCharacterExpAndLevel((int)charId,5,82);
				((DbGameAdapter)db).insertCharacterImplant((int)charId,2, 15);
				((DbGameAdapter)db).insertCharacterImplant((int)charId,27, 15);
				((DbGameAdapter)db).insertCharacterImplant((int)charId,5, 25);
				((DbGameAdapter)db).updateCharacterCombat((int)charId,7,7);
				break;
			}
			case 3: {
				((DbGameAdapter)db).deleteContact(63);
				// Before the three rank resets, this case removes a contact, a block, the game
				// items of type 4 and all jobs.
				db.deleteGameBlock(937);
				db.deleteAllGameItemByType(4);
				((DbGameAdapter)db).deleteAllJobs();
				
				
				// The row is loaded into a RankModel and the cursor closed before the write.
				// updateCharacterRank takes Id, Rep, Alliance and Wanted, so Alliance and Wanted
				// go back as read and only Rep changes.
				Cursor c = ((DbGameAdapter)db).readCharacterRank(9);
				RankModel mRank = new RankModel(c);
				// Absolute set: Rep becomes 25 whatever it held, while ranks 8 and 1 below become
				// 0.
				mRank.Rep = 25;
				c.close();
				((DbGameAdapter)db).updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
				
				c = ((DbGameAdapter)db).readCharacterRank(8);
				mRank = new RankModel(c);
				mRank.Rep= 0;
				c.close();
				((DbGameAdapter)db).updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
				
				c = ((DbGameAdapter)db).readCharacterRank(1);
				mRank = new RankModel(c);
				mRank.Rep= 0;
				c.close();
				((DbGameAdapter)db).updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
				
				// The new block is inserted only after all three rank writes.
				db.insertNewGameBlock(1069, 36, 0);
				break;
			}	
			case 4: {
				db.insertNewGameBlock(1027, 27, 0);
				db.insertNewGameBlock(1060, 1, 0);
				break;
			}
			case 5: {
				// Deletes blocks only; no rank, character or item is touched.
				db.deleteGameBlock(1027);
				
				db.deleteGameBlock(1029);
				
				db.deleteGameBlock(1030);
				
				db.deleteGameBlock(1031);
				db.deleteGameBlock(1032);
				
				db.deleteGameBlock(1038);
				db.deleteGameBlock(1039);
				db.deleteGameBlock(1040);
				
				db.deleteGameBlock(1053);
				db.deleteGameBlock(1055);
				db.deleteGameBlock(1056);
				db.deleteGameBlock(1058);
				db.deleteGameBlock(1059);
				db.deleteGameBlock(1061);
				
				break;
			}
			case 6: {
				// Removes two blocks and inserts two others, 1040 and 1038, which case 5 deletes.
				db.deleteGameBlock(1027);
				db.deleteGameBlock(1029);
				db.insertNewGameBlock(1040, 27, 0);
				db.insertNewGameBlock(1038, 32, 0);
				break;
			}
			case 7 : {
				db.deleteGameBlock(1012);
				db.insertNewGameBlock(1016, 0, 0);
				db.insertNewGameBlock(1014, 0, 0);
				
				break;
			} 
			case 8: {
				// Clears nine blocks before the rank and XP changes and the six new blocks.
				db.deleteGameBlock(1075);
				db.deleteGameBlock(1077);
				db.deleteGameBlock(1073);
				db.deleteGameBlock(1076);
				db.deleteGameBlock(1044);
				db.deleteGameBlock(1095);
				db.deleteGameBlock(1025);
				db.deleteGameBlock(1070);
				db.deleteGameBlock(1123);
				
				Cursor c = ((DbGameAdapter)db).readCharacterRank(3);
				RankModel mRank = new RankModel(c);
				c.close();
				// Relative change, unlike the absolute sets elsewhere: a Rep of 40 becomes 90.
				mRank.Rep += 50;
				((DbGameAdapter)db).updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
				// Gives 15 XP to every row of the combat-stats query through addCharacterXP(int,
				// IGameDB).
				addCharacterXP(15,db);
				db.insertNewGameBlock(1083, 0, 0);
				db.insertNewGameBlock(1084, 0, 0);
				db.insertNewGameBlock(1085, 0, 0);
				db.insertNewGameBlock(1086, 0, 0);
				db.insertNewGameBlock(1087, 0, 0);
				db.insertNewGameBlock(1094, 0, 0);
				
				break;
			}
			case 9: {
				db.deleteGameBlock(1074);
				db.deleteGameBlock(1044);
				db.deleteGameBlock(1123);
				db.deleteGameBlock(1070);
				((DbGameAdapter)db).deleteContact(61);
				((DbGameAdapter)db).deleteContact(62);
				db.insertNewGameBlock(1095, 36, 0);
				
				
				// Only EmpireId and Paydata from this rank are used. Paydata is written back
				// raised by 850, keyed by EmpireId rather than the rank Id; 100 becomes 950.
				Cursor c = ((DbGameAdapter)db).readCharacterRank(3);
				RankModel mRank = new RankModel(c);
				c.close();
				((DbGameAdapter)db).updateCharacterPaydata(mRank.EmpireId, mRank.Paydata + 850);
				
				// This case's XP grant is 50, twice the 25 of case 10.
				addCharacterXP(50,db);
				break;
			}
			case 10: {
				// Same block and contact changes as case 9, without the deletion of 1123 and 1070,
				// without the paydata grant, and with 25 XP instead of 50.
				db.deleteGameBlock(1074);
				db.deleteGameBlock(1044);
				((DbGameAdapter)db).deleteContact(61);
				((DbGameAdapter)db).deleteContact(62);
				db.insertNewGameBlock(1095, 36, 0);
				addCharacterXP(25,db);
				break;
			}
			case 11: {
				Cursor c = ((DbGameAdapter)db).readCharacterRank(3);
				RankModel mRank = new RankModel(c);
				c.close();
				// Absolute set: any prior reputation is replaced by -250.
				mRank.Rep = -250;
				((DbGameAdapter)db).updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
				addCharacterXP(60,db);
				db.deleteGameBlock(1095);
				db.deleteGameBlock(1025);
				// Inserts the same seven blocks with the same values as case 20 (1097 to 1099,
				// 1080 to 1082 and 1088). Case 12 inserts 1089 in place of 1088.
				db.insertNewGameBlock(1097, 9, 0);
				db.insertNewGameBlock(1098, 7, 0);
				db.insertNewGameBlock(1099, 2, 0);
				db.insertNewGameBlock(1080, 35, 0);
				db.insertNewGameBlock(1081, 0, 0);
				db.insertNewGameBlock(1082, 22, 0);
				db.insertNewGameBlock(1088, 0, 0);
				
				break;
			}
			case 12: {
				
				// The new character's stats are set before any block changes. Its last turn is
				// plain Turn, not Turn plus an offset as in cases 2, 22 to 26.
				long charId = CkGameDataManager.InsertCharacter("Eliza Krofter", 16, db, 6, Codes.CharacterProfessions.AGENT);
				((DbGameAdapter)db).updateCharacter_Sk_Ath((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Brawl((int)charId, 2);
				((DbGameAdapter)db).updateCharacter_Sk_Fire((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Att_Dex((int)charId, 3);
				((DbGameAdapter)db).updateCharacterLastTurn((int)charId, Turn);
				((DbGameAdapter)db).updateCharacterExpAndLevel((int)charId,15,22);
				((DbGameAdapter)db).updateCharacterCombat((int)charId,7,7);
				
				db.deleteGameBlock(1095);
				db.deleteGameBlock(1025);
				db.insertNewGameBlock(1080, 35, 0);
				db.insertNewGameBlock(1081, 0, 0);
				db.insertNewGameBlock(1082, 22, 0);
				db.insertNewGameBlock(1089, 0, 0);
				
				db.insertNewGameBlock(1097, 9, 0);
				db.insertNewGameBlock(1098, 7, 0);
				db.insertNewGameBlock(1099, 2, 0);
				
				Cursor c = ((DbGameAdapter)db).readCharacterRank(3);
				RankModel mRank = new RankModel(c);
				c.close();
				// Absolute set to -300, whatever Rep held before.
				mRank.Rep = -300;
				((DbGameAdapter)db).updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
				
				
				break;
			}
			case 13: {
				db.deleteGameBlock(1062);
				db.deleteGameBlock(1063);
				// Inserts block 1123, which cases 8 and 9 delete.
				db.insertNewGameBlock(1123, 34, 0);
				break;
			}
			case 14: {
				db.deleteGameBlock(1068);
				db.deleteGameBlock(1074);
				
				break;	
			}
			case 15: {
				db.deleteGameBlock(1070);
				db.deleteGameBlock(1067);
				db.deleteGameBlock(1066);
				break;	
			}
			case 16: {
				db.deleteGameBlock(1072);
				db.deleteGameBlock(1071);
				
				break;	
			}
			case 17: {
				db.deleteGameBlock(1065);
				db.deleteGameBlock(1064);
				
				break;	
			}
			case 18: {
				db.deleteGameBlock(1068);
				break;	
			}
			case 19: {
				db.deleteGameBlock(979);
				break;	
			}
			case 20: {
				Cursor c = ((DbGameAdapter)db).readCharacterRank(3);
				RankModel mRank = new RankModel(c);
				c.close();
				// Relative change: a Rep of 100 becomes -50.
				mRank.Rep = mRank.Rep - 150;
				((DbGameAdapter)db).updateCharacterRank(mRank.Id, mRank.Rep, mRank.Alliance, mRank.Wanted);
				
				db.insertNewGameBlock(1097, 9, 0);
				db.insertNewGameBlock(1098, 7, 0);
				db.insertNewGameBlock(1099, 2, 0);
				db.insertNewGameBlock(1080, 35, 0);
				db.insertNewGameBlock(1081, 0, 0);
				db.insertNewGameBlock(1082, 22, 0);
				db.insertNewGameBlock(1088, 0, 0);
				
				// The three deletions run after the seven inserts.
				db.deleteGameBlock(1092);
				db.deleteGameBlock(1091);
				db.deleteGameBlock(1090);
				break;	
			}
			case 21: {
				db.deleteGameBlock(1060);
				break;	
			}
			
			case 22: {
				// This character gets three skills and a last turn of Turn + 10080, with no
				// experience or combat update.
				long charId = CkGameDataManager.InsertCharacter("Gremick Bolsh", 6, db, 3, Codes.CharacterProfessions.CYBERSWORD);
				((DbGameAdapter)db).updateCharacter_Sk_Brawl((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Ath((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Fire((int)charId, 1);
				((DbGameAdapter)db).updateCharacterLastTurn((int)charId, Turn + (60 * 24 * 7));
				break;
			}
			case 23: {
		
				long charId = CkGameDataManager.InsertCharacter("Clive Zep", 6, db, 3, Codes.CharacterProfessions.CYBERSWORD);
				((DbGameAdapter)db).updateCharacter_Att_Str((int)charId, 2);
				((DbGameAdapter)db).updateCharacter_Att_Cha((int)charId, 2);
				((DbGameAdapter)db).updateCharacter_Sk_Brawl((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Ath((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Fire((int)charId, 1);
				((DbGameAdapter)db).updateCharacter_Sk_Intim((int)charId, 2);
				
				((DbGameAdapter)db).updateCharacterLastTurn((int)charId, Turn + (60 * 24 * 7));
				((DbGameAdapter)db).updateCharacterExpAndLevel((int)charId,4,3);
				((DbGameAdapter)db).updateCharacterCombat((int)charId,7,7);
				break;
			}
			case 24: {
				// Takes the same name as case 23 but a different profession and stats, and also
				// grants ammo.
				long charId = CkGameDataManager.InsertCharacter("Clive Zep", 5, db, 3, Codes.CharacterProfessions.GUNSLINGER);
				
				Cursor c = ((DbGameAdapter)db).readGameAmmo();
				// The ammo cursor is moved to its first row before AmmoModel reads it. Only
				// Pistol_Rounds changes, raised by 50 (30 becomes 80), and Rounds and Heavy_Rounds
				// are written back as read.
				c.moveToFirst();
				AmmoModel mAmmo = new AmmoModel(c);
				c.close();
				
				((DbGameAdapter)db).updateGameAmmo(mAmmo.Pistol_Rounds + 50, 
						mAmmo.Rounds, 
						mAmmo.Heavy_Rounds);
				
				
				((DbGameAdapter)db).updateCharacter_Att_Dex((int)charId, 2);
				((DbGameAdapter)db).updateCharacter_Att_Cha((int)charId, 2);
				((DbGameAdapter)db).updateCharacter_Sk_Brawl((int)charId, 1);
				((DbGameAdapter)db).updateCharacter_Sk_Ath((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Fire((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Intim((int)charId, 2);
				
				((DbGameAdapter)db).updateCharacterLastTurn((int)charId, Turn + (60 * 24 * 7));
				((DbGameAdapter)db).updateCharacterExpAndLevel((int)charId,4,3);
				((DbGameAdapter)db).updateCharacterCombat((int)charId,7,7);
				break;
			}
			case 25: {
				String name = "Kanzu X12";
				// The first nextBoolean picks X13 half the time. Otherwise a second draw picks
				// X17, so X17 and X12 each come out a quarter of the time.
				if(MathUtil.RND.nextBoolean())
					name = "Kanzu X13";
				else if(MathUtil.RND.nextBoolean())
					name = "Kanzu X17";
				
				long charId = CkGameDataManager.InsertCharacter(name, 19, db, 3, Codes.CharacterProfessions.GUNSLINGER);
				
				Cursor c = ((DbGameAdapter)db).readGameAmmo();
				// Same ammo grant as case 24: 50 more pistol rounds, other counts unchanged.
				c.moveToFirst();
				AmmoModel mAmmo = new AmmoModel(c);
				c.close();
				
				((DbGameAdapter)db).updateGameAmmo(mAmmo.Pistol_Rounds + 50, 
						mAmmo.Rounds, 
						mAmmo.Heavy_Rounds);
				
				((DbGameAdapter)db).updateCharacter_Att_Str((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Att_Body((int)charId, 4);
				((DbGameAdapter)db).updateCharacter_Att_Dex((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Att_Cha((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Brawl((int)charId, 2);
				((DbGameAdapter)db).updateCharacter_Sk_Ath((int)charId, 4);
				((DbGameAdapter)db).updateCharacter_Sk_Fire((int)charId, 4);
				((DbGameAdapter)db).updateCharacter_Sk_Intim((int)charId, 3);
				
				((DbGameAdapter)db).updateCharacterLastTurn((int)charId, Turn + (60 * 24 * 7));
				break;
			}
			case 26: {
				
				// Here the last turn is set to Turn + 7200 (60*24*5).
				long charId = CkGameDataManager.InsertCharacter("Atilla", 20, (DbGameAdapter)db, 6, Codes.CharacterProfessions.HUND);
				((DbGameAdapter)db).updateCharacterLastTurn((int)charId, Turn + (60 * 24 * 5));
				
				// level falls in 0 to 7 inclusive, and exp in 10 to 24.
				int level = MathUtil.RND.nextInt(8);
				int exp = Math.max(MathUtil.RND.nextInt(15) + 10, 6);
				((DbGameAdapter)db).updateCharacterExpAndLevel((int)charId,level,exp);
				((DbGameAdapter)db).updateCharacterCombat(charId,7,7);
				
				((DbGameAdapter)db).updateCharacter_Att_Body((int)charId, 4);
				((DbGameAdapter)db).updateCharacter_Att_Str((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Hack((int)charId, 0);
				((DbGameAdapter)db).updateCharacter_Sk_Elt((int)charId, 0);
				((DbGameAdapter)db).updateCharacter_Sk_Fire((int)charId, 0);
				((DbGameAdapter)db).updateCharacter_Sk_Nego((int)charId, 0);
				((DbGameAdapter)db).updateCharacter_Sk_Brawl((int)charId, 3);
				((DbGameAdapter)db).updateCharacter_Sk_Ath((int)charId, 4);
				((DbGameAdapter)db).updateCharacter_Sk_Intim((int)charId, 2);
				((DbGameAdapter)db).updateCharacter_Sk_Stl((int)charId, 2);
				
				((DbGameAdapter)db).updateCharacterArmor((int)charId, 48);
				break;
			}
		}
	}
	

	/**
	 * Adds xp to both Exp and Level of every row of the combat-stats query and writes each row
	 * back by its Id.
	 */
	public void addCharacterXP(int xp,IGameDB db)
	{
		List<GameCharacterModel> mCharacters = new ArrayList<GameCharacterModel>();
		
		Cursor c = ((DbGameAdapter)db).readGameCharacterStatsForCombat();
		// moveToFirst is false for an empty result, so no row is updated, yet the cursor is still
		// closed below.
		if(c.moveToFirst())
		{
		while(!c.isAfterLast())
		{
			// Each row is built into a model, changed and written back before the cursor advances,
			// so every row is handled once.
			GameCharacterModel mCharacter = new GameCharacterModel(c);
			
			mCharacter.Exp += xp;
			mCharacter.Level += xp;

			((DbGameAdapter)db).updateCharacterExpAndLevel(mCharacter.Id,mCharacter.Exp,mCharacter.Level);
			
			c.moveToNext();
		}
		}
		c.close();
	}
	/**
	 * Same scan as addCharacterXP(int, IGameDB) with a fixed step of one.
	 */
	public void addCharacterXP(IGameDB db)
	{
		List<GameCharacterModel> mCharacters = new ArrayList<GameCharacterModel>();
		
		Cursor c = ((DbGameAdapter)db).readGameCharacterStatsForCombat();
		if(c.moveToFirst())
		{
		while(!c.isAfterLast())
		{
			GameCharacterModel mCharacter = new GameCharacterModel(c);
			
			mCharacter.Exp ++;
			mCharacter.Level ++;

			((DbGameAdapter)db).updateCharacterExpAndLevel(mCharacter.Id,mCharacter.Exp,mCharacter.Level);
			
			c.moveToNext();
		}
		}
		c.close();
	}
	
	public void addCharacterMove(int id,int amount,IGameDB db)
	{
		return;
	}
	
	
	/**
	 * Does a linear scan for a row whose CharacterId, not its row Id, equals characterId. It
	 * returns false when the query has no rows or none match.
	 */
	public boolean hasCharacter(int characterId,IGameDB db )
	{
		
		Cursor c = ((DbGameAdapter)db).readGameCharacterStatsForCombat();
		if(c.moveToFirst())
		{
			while( !c.isAfterLast() )
			{
				GameCharacterModel mCharacter = new GameCharacterModel(c);
				if(mCharacter.CharacterId == characterId)
				{
					// The cursor is closed before the early return, so the found path does not
					// leave it open.
					c.close();
					return true;
				}
				c.moveToNext();
			}
		}
		c.close();

		return false;
		
	}
}
