// Stand-in for the Bukkit API, not the real one.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
	private DisplaySlot displaySlot;
	private String displayName;
	private final Map<String, Score> scores = new LinkedHashMap<>();

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot displaySlot) {
		this.displaySlot = displaySlot;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, e -> new Score());
	}

	/**
	 * Bukkit's Objective lacks this; returns the live map itself.
	 */
	public Map<String, Score> getScores() {
		return scores;
	}
}
