package com.syderia.games.storyteller.model;

import java.io.Serializable;

/**
 * Base of a cinema step: the art resource it shows.
 */
public abstract class BaseCinemaStep implements Serializable {

	/**
	 * Changing this value makes cinema steps serialized before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;
	public int vResourceId;
}
