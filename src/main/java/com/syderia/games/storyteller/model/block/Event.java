/*
 * Serializable holder for one integer Id, whose toString starts with the runtime class name so
 * subclasses print their own type.
 */
package com.syderia.games.storyteller.model.block;

import java.io.Serializable;

public class Event implements Serializable {

	private static final long serialVersionUID = 1L;
	public int Id;

	public Event(int Id) {
		this.Id = Id;
	}

	@Override
	public String toString() {
		return this.getClass().toString() + " Event [Id=" + Id + "]";
	}
}
