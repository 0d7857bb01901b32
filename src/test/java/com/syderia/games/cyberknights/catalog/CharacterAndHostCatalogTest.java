/*
 * Consistency checks on the character and host catalogs. The first test creates a game in a fresh
 * database and hires one recruit for each recruit row except row 0. It checks the team size and
 * the hund and drone counts, and that each member's default weapon, and its armor where the
 * profession allows armor, is permitted. The second test checks host counts per empire and tier,
 * that each host's ID matches its array index, and that each positive address names a host that is
 * not null.
 */
package com.syderia.games.cyberknights.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.syderia.games.cyberknights.db.CkGameDataManager;
import com.syderia.games.cyberknights.db.DbGameAdapter;
import com.syderia.games.cyberknights.model.GameCharacterModel;
import com.syderia.games.cyberknights.model.MatrixHostModel;
import com.syderia.games.cyberknights.model.TeamStateModel;
import com.syderia.games.cyberknights.model.job.JobFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CharacterAndHostCatalogTest {

	@Test
	public void everyRecruitJoinsTheTeamWithDefaultGearItMayUse() {
		DbGameAdapter db = new DbGameAdapter(RuntimeEnvironment.getApplication());
		db.open("secrets_1");
		CkGameDataManager.CreateNewGame(2, "Knight", 17, db);
		// A stats row of all ones; updateCharacterSkills then gives it zero skills plus "Gryon"
		// and 3, and later the weapon string for character 1 must contain "Gryon".
		long stats = db.insertCharacterStats(1, 1, 1, 1, 1, 1, 1);
		db.updateCharacterSkills(stats, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Gryon", 3);
		// as ContactScreen, ShopScreen and the encounters hire from a recruit row
		for (int row = 1; row < CharacterCatalog.Recruit_List.length; row++) {
			int[] data = CharacterCatalog.Recruit_List[row];
			CkGameDataManager.InsertCharacter(CharacterCatalog.Recruit_Names[row][0], data[0], db, 3, data[1]);
		}
		TeamStateModel team = new TeamStateModel();
		team.init(db, false);
		assertEquals(CharacterCatalog.Recruit_List.length, team.getTeamSize());
		assertEquals(2, team.getHundCount());
		assertEquals(1, team.getDroneCount());
		for (GameCharacterModel c : team.getCharacters()) {
			// The allowance table is indexed by CharacterId and then by weapon type; a value above
			// 0 means the weapon is allowed.
			assertTrue(c.DisplayName, CharacterCatalog.Allow_Weapon_Equip_CharacterWeaponType[c.CharacterId][c.mWeaponModel1.WeaponType] > 0);
			if (TeamStateModel.canEquipArmor(c.ProfessionId))
				assertTrue(c.DisplayName, TeamStateModel.canEquipArmor(c.ProfessionId, c.mArmorModel1.ArmorType));
		}
		// the melee-only knight may not use pistols
		assertFalse(team.canUseWeaponString(2).contains("Gryon"));
		assertTrue(team.canUseWeaponString(1).contains("Gryon"));
		db.close();
	}

	@Test
	public void everyEmpireOffersHostsForEveryJobTierAndEveryPipeIsAHost() {
		for (int empire = 1; empire <= 10; empire++)
			for (int tier = 1; tier <= 5; tier++)
				assertEquals(tier, JobFactory.getHostsByFactionAndTier(empire, tier).size());
		MatrixHostModel[] hosts = new MatrixHostCatalog().MATRIX_HOSTS;
		// Index 0 is skipped; addresses of 0 or less are ignored, and an address past the array's
		// end throws, which fails the test.
		for (int id = 1; id < hosts.length; id++) {
			assertEquals(id, hosts[id].ID);
			for (int pipe : new int[] { hosts[id].AddrA, hosts[id].AddrB, hosts[id].AddrC, hosts[id].AddrD })
				if (pipe > 0)
					assertNotNull(hosts[pipe]);
		}
	}
}
