/*
 * Lets game code trigger ads and show or hide the reward button.
 */
package de.telbevex.spacecats.android;

public interface ActionResolver {
	void checkUpAd();
	void showOrLoadInterstital();
	void showInterstital();
	void loadInterstital();
	void showButton();
	void hideButton();
}
