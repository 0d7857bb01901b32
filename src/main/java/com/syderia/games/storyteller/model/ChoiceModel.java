/*
 * Holds one yes/no choice, found by a ChoiceEvent's id: its image, question and button text
 * resources, plus four follow-up block slots for each answer. The constructor copies its eighteen
 * arguments straight into the fields in declaration order, so callers must pass them in that same
 * order.
 */
package com.syderia.games.storyteller.model;

/**
 * A yes/no choice. diagYes/diagNo are dialog groups played after the answer; a follow-up block
 * with a DialogEvent overwrites them. preDiag is a dialog group played before the choice.
 */
public class ChoiceModel {

	public int id;
	public int flagA;
	public int flagB;
	public int diagYes;
	public int diagNo;
	public int imgRes;
	public int txtRes;
	public int yesRes;
	public int noRes;
	/**
	 * Follow-up block slots for the yes answer; the no answer has its own four below.
	 */
	public int yes_block1, yes_block2, yes_block3, yes_block4;
	public int no_block1, no_block2, no_block3, no_block4;
	public int preDiag;

	public ChoiceModel(int id, int flagA, int flagB, int diagYes, int diagNo, int imgRes, int txtRes, int yesRes, int noRes,
			int yes_block1, int yes_block2, int yes_block3, int yes_block4, int no_block1, int no_block2, int no_block3, int no_block4, int preDiag) {
		this.id = id;
		this.flagA = flagA;
		this.flagB = flagB;
		this.diagYes = diagYes;
		this.diagNo = diagNo;
		this.imgRes = imgRes;
		this.txtRes = txtRes;
		this.yesRes = yesRes;
		this.noRes = noRes;
		this.yes_block1 = yes_block1;
		this.yes_block2 = yes_block2;
		this.yes_block3 = yes_block3;
		this.yes_block4 = yes_block4;
		this.no_block1 = no_block1;
		this.no_block2 = no_block2;
		this.no_block3 = no_block3;
		this.no_block4 = no_block4;
		this.preDiag = preDiag;
	}

	@Override
	public String toString() {
		// Leaves out flagA, flagB and the resource ids, so logs show only the id, the dialog
		// groups and the block slots.
		return "ChoiceModel [id=" + id + ", diagYes=" + diagYes + ", diagNo=" + diagNo + ", yes_blocks=" + yes_block1 + "," + yes_block2 + ","
				+ yes_block3 + "," + yes_block4 + ", no_blocks=" + no_block1 + "," + no_block2 + "," + no_block3 + "," + no_block4
				+ ", preDiag=" + preDiag + "]";
	}
}
