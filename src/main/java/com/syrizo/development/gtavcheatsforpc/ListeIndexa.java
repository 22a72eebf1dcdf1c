/*
 * Holds the favourite indices of each Cheats tab in static lists shared by every instance.
 */
package com.syrizo.development.gtavcheatsforpc;

import java.util.ArrayList;
import java.util.List;

public class ListeIndexa
{
	static List<Integer> playerList = new ArrayList<Integer>();
	static List<Integer> itemList = new ArrayList<Integer>();
	static List<Integer> worldList = new ArrayList<Integer>();
}
