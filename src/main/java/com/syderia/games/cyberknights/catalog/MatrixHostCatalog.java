/*
 * Builds the Matrix network as a fixed table of 60 hosts in ten groups of six, where a host's id
 * is (empire - 1) * 6 + level, so the first host of empire z is (z - 1) * 6 + 1. Each entry's
 * links are host ids into the same array, so a link is followed by indexing MATRIX_HOSTS with its
 * value. The table has no methods and is exposed only as a public field.
 */
package com.syderia.games.cyberknights.catalog;

import com.syderia.games.cyberknights.R;
import com.syderia.games.cyberknights.model.MatrixHostModel;

/**
 * Matrix hosts, indexed by host id (slot 0 is empty). Each instance builds its own hosts, because
 * a host keeps the state of a hacking session. Every empire owns one online host at each security
 * level 1 to 6; the four address parts are the ids of linked hosts (the next lower and higher
 * level of the same empire, 0 at the ends, and the same level of the next and the previous empire).
 */
public class MatrixHostCatalog {

	/**
	 * After the two string ids come the lower-level link, the higher-level link, the same level of
	 * the next empire and the same level of the previous empire. These are followed by values that
	 * grow with the level (level + 2, 2 × level, the level itself, 10 × level), a 1 shared by
	 * every host, and the group number 1 to 10. For example, host 8 (group 2, level 2) links down
	 * to 7, up to 9, on to 14 and back to 2. Empire links wrap, so host 55 goes on to 1 and host 1
	 * goes back to 55. A 0 link indexes the null slot, and each link must match its partner.
	 */
	public final MatrixHostModel[] MATRIX_HOSTS = new MatrixHostModel[] {
			null,
			new MatrixHostModel(1, R.string.matrix_host_name_1, R.string.matrix_host_desc_1, 0, 2, 7, 55, 3, 2, 1, 10, 1, 1),
			new MatrixHostModel(2, R.string.matrix_host_name_2, R.string.matrix_host_desc_2, 1, 3, 8, 56, 4, 4, 2, 20, 1, 1),
			new MatrixHostModel(3, R.string.matrix_host_name_3, R.string.matrix_host_desc_3, 2, 4, 9, 57, 5, 6, 3, 30, 1, 1),
			new MatrixHostModel(4, R.string.matrix_host_name_4, R.string.matrix_host_desc_4, 3, 5, 10, 58, 6, 8, 4, 40, 1, 1),
			new MatrixHostModel(5, R.string.matrix_host_name_5, R.string.matrix_host_desc_5, 4, 6, 11, 59, 7, 10, 5, 50, 1, 1),
			new MatrixHostModel(6, R.string.matrix_host_name_6, R.string.matrix_host_desc_6, 5, 0, 12, 60, 8, 12, 6, 60, 1, 1),
			new MatrixHostModel(7, R.string.matrix_host_name_7, R.string.matrix_host_desc_7, 0, 8, 13, 1, 3, 2, 1, 10, 1, 2),
			new MatrixHostModel(8, R.string.matrix_host_name_8, R.string.matrix_host_desc_8, 7, 9, 14, 2, 4, 4, 2, 20, 1, 2),
			new MatrixHostModel(9, R.string.matrix_host_name_9, R.string.matrix_host_desc_9, 8, 10, 15, 3, 5, 6, 3, 30, 1, 2),
			new MatrixHostModel(10, R.string.matrix_host_name_10, R.string.matrix_host_desc_10, 9, 11, 16, 4, 6, 8, 4, 40, 1, 2),
			new MatrixHostModel(11, R.string.matrix_host_name_11, R.string.matrix_host_desc_11, 10, 12, 17, 5, 7, 10, 5, 50, 1, 2),
			new MatrixHostModel(12, R.string.matrix_host_name_12, R.string.matrix_host_desc_12, 11, 0, 18, 6, 8, 12, 6, 60, 1, 2),
			new MatrixHostModel(13, R.string.matrix_host_name_13, R.string.matrix_host_desc_13, 0, 14, 19, 7, 3, 2, 1, 10, 1, 3),
			new MatrixHostModel(14, R.string.matrix_host_name_14, R.string.matrix_host_desc_14, 13, 15, 20, 8, 4, 4, 2, 20, 1, 3),
			new MatrixHostModel(15, R.string.matrix_host_name_15, R.string.matrix_host_desc_15, 14, 16, 21, 9, 5, 6, 3, 30, 1, 3),
			new MatrixHostModel(16, R.string.matrix_host_name_16, R.string.matrix_host_desc_16, 15, 17, 22, 10, 6, 8, 4, 40, 1, 3),
			new MatrixHostModel(17, R.string.matrix_host_name_17, R.string.matrix_host_desc_17, 16, 18, 23, 11, 7, 10, 5, 50, 1, 3),
			new MatrixHostModel(18, R.string.matrix_host_name_18, R.string.matrix_host_desc_18, 17, 0, 24, 12, 8, 12, 6, 60, 1, 3),
			new MatrixHostModel(19, R.string.matrix_host_name_19, R.string.matrix_host_desc_19, 0, 20, 25, 13, 3, 2, 1, 10, 1, 4),
			new MatrixHostModel(20, R.string.matrix_host_name_20, R.string.matrix_host_desc_20, 19, 21, 26, 14, 4, 4, 2, 20, 1, 4),
			new MatrixHostModel(21, R.string.matrix_host_name_21, R.string.matrix_host_desc_21, 20, 22, 27, 15, 5, 6, 3, 30, 1, 4),
			new MatrixHostModel(22, R.string.matrix_host_name_22, R.string.matrix_host_desc_22, 21, 23, 28, 16, 6, 8, 4, 40, 1, 4),
			new MatrixHostModel(23, R.string.matrix_host_name_23, R.string.matrix_host_desc_23, 22, 24, 29, 17, 7, 10, 5, 50, 1, 4),
			new MatrixHostModel(24, R.string.matrix_host_name_24, R.string.matrix_host_desc_24, 23, 0, 30, 18, 8, 12, 6, 60, 1, 4),
			new MatrixHostModel(25, R.string.matrix_host_name_25, R.string.matrix_host_desc_25, 0, 26, 31, 19, 3, 2, 1, 10, 1, 5),
			new MatrixHostModel(26, R.string.matrix_host_name_26, R.string.matrix_host_desc_26, 25, 27, 32, 20, 4, 4, 2, 20, 1, 5),
			new MatrixHostModel(27, R.string.matrix_host_name_27, R.string.matrix_host_desc_27, 26, 28, 33, 21, 5, 6, 3, 30, 1, 5),
			new MatrixHostModel(28, R.string.matrix_host_name_28, R.string.matrix_host_desc_28, 27, 29, 34, 22, 6, 8, 4, 40, 1, 5),
			new MatrixHostModel(29, R.string.matrix_host_name_29, R.string.matrix_host_desc_29, 28, 30, 35, 23, 7, 10, 5, 50, 1, 5),
			new MatrixHostModel(30, R.string.matrix_host_name_30, R.string.matrix_host_desc_30, 29, 0, 36, 24, 8, 12, 6, 60, 1, 5),
			new MatrixHostModel(31, R.string.matrix_host_name_31, R.string.matrix_host_desc_31, 0, 32, 37, 25, 3, 2, 1, 10, 1, 6),
			new MatrixHostModel(32, R.string.matrix_host_name_32, R.string.matrix_host_desc_32, 31, 33, 38, 26, 4, 4, 2, 20, 1, 6),
			new MatrixHostModel(33, R.string.matrix_host_name_33, R.string.matrix_host_desc_33, 32, 34, 39, 27, 5, 6, 3, 30, 1, 6),
			new MatrixHostModel(34, R.string.matrix_host_name_34, R.string.matrix_host_desc_34, 33, 35, 40, 28, 6, 8, 4, 40, 1, 6),
			new MatrixHostModel(35, R.string.matrix_host_name_35, R.string.matrix_host_desc_35, 34, 36, 41, 29, 7, 10, 5, 50, 1, 6),
			new MatrixHostModel(36, R.string.matrix_host_name_36, R.string.matrix_host_desc_36, 35, 0, 42, 30, 8, 12, 6, 60, 1, 6),
			new MatrixHostModel(37, R.string.matrix_host_name_37, R.string.matrix_host_desc_37, 0, 38, 43, 31, 3, 2, 1, 10, 1, 7),
			new MatrixHostModel(38, R.string.matrix_host_name_38, R.string.matrix_host_desc_38, 37, 39, 44, 32, 4, 4, 2, 20, 1, 7),
			new MatrixHostModel(39, R.string.matrix_host_name_39, R.string.matrix_host_desc_39, 38, 40, 45, 33, 5, 6, 3, 30, 1, 7),
			new MatrixHostModel(40, R.string.matrix_host_name_40, R.string.matrix_host_desc_40, 39, 41, 46, 34, 6, 8, 4, 40, 1, 7),
			new MatrixHostModel(41, R.string.matrix_host_name_41, R.string.matrix_host_desc_41, 40, 42, 47, 35, 7, 10, 5, 50, 1, 7),
			new MatrixHostModel(42, R.string.matrix_host_name_42, R.string.matrix_host_desc_42, 41, 0, 48, 36, 8, 12, 6, 60, 1, 7),
			new MatrixHostModel(43, R.string.matrix_host_name_43, R.string.matrix_host_desc_43, 0, 44, 49, 37, 3, 2, 1, 10, 1, 8),
			new MatrixHostModel(44, R.string.matrix_host_name_44, R.string.matrix_host_desc_44, 43, 45, 50, 38, 4, 4, 2, 20, 1, 8),
			new MatrixHostModel(45, R.string.matrix_host_name_45, R.string.matrix_host_desc_45, 44, 46, 51, 39, 5, 6, 3, 30, 1, 8),
			new MatrixHostModel(46, R.string.matrix_host_name_46, R.string.matrix_host_desc_46, 45, 47, 52, 40, 6, 8, 4, 40, 1, 8),
			new MatrixHostModel(47, R.string.matrix_host_name_47, R.string.matrix_host_desc_47, 46, 48, 53, 41, 7, 10, 5, 50, 1, 8),
			new MatrixHostModel(48, R.string.matrix_host_name_48, R.string.matrix_host_desc_48, 47, 0, 54, 42, 8, 12, 6, 60, 1, 8),
			new MatrixHostModel(49, R.string.matrix_host_name_49, R.string.matrix_host_desc_49, 0, 50, 55, 43, 3, 2, 1, 10, 1, 9),
			new MatrixHostModel(50, R.string.matrix_host_name_50, R.string.matrix_host_desc_50, 49, 51, 56, 44, 4, 4, 2, 20, 1, 9),
			new MatrixHostModel(51, R.string.matrix_host_name_51, R.string.matrix_host_desc_51, 50, 52, 57, 45, 5, 6, 3, 30, 1, 9),
			new MatrixHostModel(52, R.string.matrix_host_name_52, R.string.matrix_host_desc_52, 51, 53, 58, 46, 6, 8, 4, 40, 1, 9),
			new MatrixHostModel(53, R.string.matrix_host_name_53, R.string.matrix_host_desc_53, 52, 54, 59, 47, 7, 10, 5, 50, 1, 9),
			new MatrixHostModel(54, R.string.matrix_host_name_54, R.string.matrix_host_desc_54, 53, 0, 60, 48, 8, 12, 6, 60, 1, 9),
			new MatrixHostModel(55, R.string.matrix_host_name_55, R.string.matrix_host_desc_55, 0, 56, 1, 49, 3, 2, 1, 10, 1, 10),
			new MatrixHostModel(56, R.string.matrix_host_name_56, R.string.matrix_host_desc_56, 55, 57, 2, 50, 4, 4, 2, 20, 1, 10),
			new MatrixHostModel(57, R.string.matrix_host_name_57, R.string.matrix_host_desc_57, 56, 58, 3, 51, 5, 6, 3, 30, 1, 10),
			new MatrixHostModel(58, R.string.matrix_host_name_58, R.string.matrix_host_desc_58, 57, 59, 4, 52, 6, 8, 4, 40, 1, 10),
			new MatrixHostModel(59, R.string.matrix_host_name_59, R.string.matrix_host_desc_59, 58, 60, 5, 53, 7, 10, 5, 50, 1, 10),
			new MatrixHostModel(60, R.string.matrix_host_name_60, R.string.matrix_host_desc_60, 59, 0, 6, 54, 8, 12, 6, 60, 1, 10)
	};
}
