/*
 * Subclasses GameActivity without adding or overriding any member.
 */
package com.syderia.games.cyberknights.act;

import com.syderia.games.cyberknights.GameActivity;

public class DebugDump extends GameActivity {
}
