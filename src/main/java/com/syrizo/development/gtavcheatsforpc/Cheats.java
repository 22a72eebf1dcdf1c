/*
 * Browses three catalogues of cheats (player, item and world), each on its own tab, showing one
 * entry's name, code, description and position at a time and letting the user mark it as a
 * favourite. Each tab keeps its own index, which the previous and next buttons move with
 * wrap-around, and all text arrays for a tab are read at that same index. Favourite state lives in
 * two static stores. ListeIndexa's index lists decide whether a toggle shows as checked.
 * Favourites.items holds the rows the favourites screen lists, so every toggle click updates both
 * together.
 */
package com.syrizo.development.gtavcheatsforpc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

@SuppressLint("NewApi") 
public class Cheats extends Activity implements OnClickListener
{
	/**
	 * The QuestionNumber views show the 1-based position of the current entry, and the
	 * TotalQuestion views show "/" followed by the entry count of that tab.
	 */
	TextView playername, playercode, playerdesc, itemname, itemcode, itemdesc, worldname, worldcode, worlddesc, d1, d2, d3, playerQuestionNumber, playerTotalQuestion, 
	itemQuestionNumber, itemTotalQuestion, worldQuestionNumber, worldTotalQuestion;
	ToggleButton playerFav, itemFav, worldFav;
	Button playerPrevious, playerNext, itemPrevious, itemNext, worldPrevious, worldNext;
	/**
	 * Parallel arrays loaded from resources: for one tab, the name, code and description at the
	 * same index describe one entry. Each code and desc array must therefore be at least as long
	 * as its name array, whose length drives wrap-around and the total label.
	 */
	String[] player_name, item_name, world_name, player_code, item_code, world_code, player_desc, item_desc, world_desc;
	/**
	 * Used to reach the static items list shown by the favourites screen, and as the enclosing
	 * instance that the inner ListViewItem class needs for fav.new ListViewItem(...).
	 */
	Favourites fav = new Favourites();
	/**
	 * Its lists are static, so favourite indices persist across instances of this screen for as
	 * long as the process lives; this instance is only a handle to them.
	 */
	ListeIndexa li = new ListeIndexa();
	TabWidget tw;
	/**
	 * Zero-based positions for the three tabs; each index stays between 0 and its name array
	 * length minus one.
	 */
	int playerIndex, itemIndex, worldIndex, j = 100, brojac = 0;
	Favourites.ListViewItem lvi;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The fullscreen flag and the no-title request come before setContentView, because Android
        // rejects requestWindowFeature once content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cheats);
        // This one asset typeface is applied to every text view below.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/WC_RoughTrad.ttf");
	    
        playerIndex = 0;
        itemIndex = 0;
        worldIndex = 0;
	    
        playername = (TextView) findViewById(R.id.cheats_player_name);
        itemname = (TextView) findViewById(R.id.cheats_item_name);
        worldname = (TextView) findViewById(R.id.cheats_world_name);
        playercode = (TextView) findViewById(R.id.cheats_player_code);
        itemcode = (TextView) findViewById(R.id.cheats_item_code);
        worldcode = (TextView) findViewById(R.id.cheats_world_code);
        playerdesc = (TextView) findViewById(R.id.cheats_player_desc);
        itemdesc = (TextView) findViewById(R.id.cheats_item_desc);
        worlddesc = (TextView) findViewById(R.id.cheats_world_desc);
        playerQuestionNumber = (TextView) findViewById(R.id.cheats_playerx);
        playerTotalQuestion = (TextView) findViewById(R.id.cheats_playery);
        itemQuestionNumber = (TextView) findViewById(R.id.cheats_itemx);
        itemTotalQuestion = (TextView) findViewById(R.id.cheats_itemy);
        worldQuestionNumber = (TextView) findViewById(R.id.cheats_worldx);
        worldTotalQuestion = (TextView) findViewById(R.id.cheats_worldy);
        playername.setTypeface(customFont);
        itemname.setTypeface(customFont);
        worldname.setTypeface(customFont);
        playercode.setTypeface(customFont);
        itemcode.setTypeface(customFont);
        worldcode.setTypeface(customFont);
        playerdesc.setTypeface(customFont);
        itemdesc.setTypeface(customFont);
        worlddesc.setTypeface(customFont);
        playerQuestionNumber.setTypeface(customFont);
        itemQuestionNumber.setTypeface(customFont);
        worldQuestionNumber.setTypeface(customFont);
        playerTotalQuestion.setTypeface(customFont);
        itemTotalQuestion.setTypeface(customFont);
        worldTotalQuestion.setTypeface(customFont);
        
        d1 = (TextView) findViewById(R.id.cheats_player_code1);
        d2 = (TextView) findViewById(R.id.cheats_item_code1);
        d3 = (TextView) findViewById(R.id.cheats_world_code1);
        d1.setTypeface(customFont);
        d2.setTypeface(customFont);
        d3.setTypeface(customFont);
        
        
        playerFav = (ToggleButton) findViewById(R.id.cheats_player_fav);
        itemFav = (ToggleButton) findViewById(R.id.cheats_item_fav);
        worldFav = (ToggleButton) findViewById(R.id.cheats_world_fav);
        
        // Restores the toggle from the stored index list, so an entry marked on an earlier visit
        // shows as a favourite; the background is then picked to match the checked state.
        playerFav.setChecked(pripadaplayerlisti(playerIndex));

        if (playerFav.isChecked())
    	{
    		playerFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
    	}
        else
        	playerFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
        
        itemFav.setChecked(pripadaitemlisti(itemIndex));

        if (itemFav.isChecked())
    	{
    		itemFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
    	}
        else
        	itemFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
        
        worldFav.setChecked(pripadaworldlisti(worldIndex));

        if (worldFav.isChecked())
    	{
    		worldFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
    	}
        else
        	worldFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));

        // This activity is the single listener for all nine buttons, and onClick tells them apart
        // by view id.
        playerFav.setOnClickListener(this);
        itemFav.setOnClickListener(this);
        worldFav.setOnClickListener(this);
        
        playerPrevious = (Button) findViewById(R.id.cheats_player_prev);
        playerNext = (Button) findViewById(R.id.cheats_player_next);
        playerPrevious.setOnClickListener(this);
        playerNext.setOnClickListener(this);
        
        itemPrevious = (Button) findViewById(R.id.cheats_item_prev);
        itemNext = (Button) findViewById(R.id.cheats_item_next);
        itemPrevious.setOnClickListener(this);
        itemNext.setOnClickListener(this);
        
        worldPrevious = (Button) findViewById(R.id.cheats_world_prev);
        worldNext = (Button) findViewById(R.id.cheats_world_next);
        worldPrevious.setOnClickListener(this);
        worldNext.setOnClickListener(this);
        
        // These arrays are loaded before any text is filled in; index 0 is read below, so each
        // array needs at least one element.
        player_name = getResources().getStringArray(R.array.player_name);
        item_name = getResources().getStringArray(R.array.item_name);
        world_name = getResources().getStringArray(R.array.world_name);
        player_code = getResources().getStringArray(R.array.player_code);
        item_code = getResources().getStringArray(R.array.item_code);
        world_code = getResources().getStringArray(R.array.world_code);
        player_desc = getResources().getStringArray(R.array.player_desc);
        item_desc = getResources().getStringArray(R.array.item_desc);
        world_desc = getResources().getStringArray(R.array.world_desc);
        
        TabHost th = (TabHost) findViewById(R.id.tabhost);
        // setup() is required before addTab when the TabHost comes from a layout rather than a
        // TabActivity.
        th.setup();
        TabSpec specs = th.newTabSpec("tag1");
        specs.setContent(R.id.tab1);
        specs.setIndicator("Player");
        th.addTab(specs);
        specs = th.newTabSpec("tag2");
        specs.setContent(R.id.tab2);
        specs.setIndicator("Item");
        th.addTab(specs);
        specs = th.newTabSpec("tag3");
        specs.setContent(R.id.tab3);
        specs.setIndicator("World");
        th.addTab(specs);
        
        playername.setText(player_name[playerIndex]);
        itemname.setText(item_name[itemIndex]);
        worldname.setText(world_name[worldIndex]);
        playercode.setText("Code:  "+player_code[playerIndex]);
        itemcode.setText("Code:   "+item_code[itemIndex]);
        worldcode.setText("Code:   "+world_code[worldIndex]);
        playerdesc.setText(player_desc[playerIndex]);
        itemdesc.setText(item_desc[itemIndex]);
        worlddesc.setText(world_desc[worldIndex]);
        // Positions are shown 1-based: index 0 of 12 entries reads "1" and "/12".
        playerQuestionNumber.setText(String.valueOf(playerIndex+1));
        playerTotalQuestion.setText("/"+String.valueOf(player_name.length));
        itemQuestionNumber.setText(String.valueOf(itemIndex+1));
        itemTotalQuestion.setText("/"+String.valueOf(item_name.length));
        worldQuestionNumber.setText(String.valueOf(worldIndex+1));
        worldTotalQuestion.setText("/"+String.valueOf(world_name.length));
    }

    @SuppressLint("NewApi") 
	public void onClick(View v)
    {
    	// Each tab has three cases. Previous and next move the index and refresh the whole panel,
    	// and the favourite toggle updates both favourite stores.
    	switch(v.getId())
        {
	        case R.id.cheats_player_prev:
	        	// Steps back with wrap-around: from index 0 the value becomes -1 and is reset to
	        	// the last entry, for example 9 when there are ten names.
	        	playerIndex--;
	        	if (playerIndex == -1)
	        		playerIndex = player_name.length-1;
	        	playername.setText(player_name[playerIndex]);
	            playercode.setText("Code:   "+player_code[playerIndex]);
	            playerdesc.setText(player_desc[playerIndex]);
	            playerQuestionNumber.setText(String.valueOf(playerIndex+1));
	            // setChecked does not invoke onClick, so syncing the toggle for the new entry
	            // never adds or removes a favourite.
	            playerFav.setChecked(pripadaplayerlisti(playerIndex));

	            if (playerFav.isChecked())
	        	{
	        		playerFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
	        	}
	            else
	            	playerFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
	        	break;
	        case R.id.cheats_player_fav:
	            // A ToggleButton flips its checked state before its click listener runs, so
	            // isChecked() here is the state the user just chose: checked means add, unchecked
	            // means remove.
	            if (playerFav.isChecked())
	            {
	            	// The favourites row uses the name as title, the code as subtitle and the
	            	// fav_pressed thumbnail. The removal below builds an equal item and relies on
	            	// ListViewItem.equals comparing these three fields.
	            	fav.items.add(fav.new ListViewItem(R.drawable.fav_pressed, player_name[playerIndex], player_code[playerIndex]));
	            	// Recording the index is what makes pripadaplayerlisti report this entry as a
	            	// favourite on later navigation and in onCreate.
	            	li.playerList.add(new Integer(playerIndex));
	            	playerFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));
	            	
	            	Toast.makeText(this, "added to Favourites", Toast.LENGTH_SHORT).show();
	            }
	            else
	            {
		            playerFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
		            
		            // Boxing to Integer selects List.remove(Object), which removes the value
		            // rather than the element at that position. For example, with [5, 2] and index
		            // 2 the list becomes [5] instead of failing on position 2.
		            li.playerList.remove(new Integer(playerIndex));
	            	// Removes the first item equal to this rebuilt one, so one matching row leaves
	            	// the favourites screen.
	            	fav.items.remove(fav.new ListViewItem(R.drawable.fav_pressed, player_name[playerIndex], player_code[playerIndex]));
	            
	            	Toast.makeText(this, "removed from Favourites", Toast.LENGTH_SHORT).show();
	            }
	        	break;
	        case R.id.cheats_player_next:
	        	playerIndex++;
	        	// Steps forward with wrap-around: once the index reaches the array length it
	        	// returns to 0.
	        	if (playerIndex == player_name.length)
	        		playerIndex = 0;
	        	playername.setText(player_name[playerIndex]);
	            playercode.setText("Code:   "+player_code[playerIndex]);
	            playerdesc.setText(player_desc[playerIndex]);
	            playerQuestionNumber.setText(String.valueOf(playerIndex+1));
	            playerFav.setChecked(pripadaplayerlisti(playerIndex));
	            if (playerFav.isChecked())
	        	{
	        		playerFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
	        	}
	            else
	            	playerFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
	        	break;
	        // The item and world cases repeat the player logic with their own index, arrays, views
	        // and index list.
	        case R.id.cheats_item_prev:
	        	itemIndex--;
	        	if (itemIndex == -1)
	        		itemIndex = item_name.length-1;
	        	itemname.setText(item_name[itemIndex]);
	            itemcode.setText("Code:   "+item_code[itemIndex]);
	            itemdesc.setText(item_desc[itemIndex]);
	            itemQuestionNumber.setText(String.valueOf(itemIndex+1));
	            itemFav.setChecked(pripadaitemlisti(itemIndex));
	            if (itemFav.isChecked())
	        	{
	        		itemFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
	        	}
	            else
	            	itemFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
	        	break;
	        case R.id.cheats_item_fav:
	            if (itemFav.isChecked())
	            {
	            	fav.items.add(fav.new ListViewItem(R.drawable.fav_pressed, item_name[itemIndex], item_code[itemIndex]));
	            	li.itemList.add(new Integer(itemIndex));
	            	itemFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));
	            	
	            	Toast.makeText(this, "added to Favourites", Toast.LENGTH_SHORT).show();
	            }
	            else
	            {
	            	itemFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
	            	
	            	// As on the player tab, the Integer box makes this a removal by value, not by
	            	// position.
	            	li.itemList.remove(new Integer(itemIndex));
	            	fav.items.remove(fav.new ListViewItem(R.drawable.fav_pressed, item_name[itemIndex], item_code[itemIndex]));
	            	
	            	Toast.makeText(this, "removed from Favourites", Toast.LENGTH_SHORT).show();
	            }
	        	break;
	        case R.id.cheats_item_next:
	        	itemIndex++;
	        	if (itemIndex == item_name.length)
	        		itemIndex = 0;
	        	itemname.setText(item_name[itemIndex]);
	            itemcode.setText("Code:   "+item_code[itemIndex]);
	            itemdesc.setText(item_desc[itemIndex]);
	            itemQuestionNumber.setText(String.valueOf(itemIndex+1));
	            itemFav.setChecked(pripadaitemlisti(itemIndex));
	            if (itemFav.isChecked())
	        	{
	        		itemFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
	        	}
	            else
	            	itemFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
	        	break;
	        case R.id.cheats_world_prev:
	        	worldIndex--;
	        	if (worldIndex == -1)
	        		worldIndex = world_name.length-1;
	        	worldname.setText(world_name[worldIndex]);
	            worldcode.setText("Code:   "+world_code[worldIndex]);
	            worlddesc.setText(world_desc[worldIndex]);
	            worldQuestionNumber.setText(String.valueOf(worldIndex+1));
	            worldFav.setChecked(pripadaworldlisti(worldIndex));
	            if (worldFav.isChecked())
	        	{
	        		worldFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
	        	}
	            else
	            	worldFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
	        	break;
	        case R.id.cheats_world_fav:
	        	if (worldFav.isChecked())
	            {
	            	fav.items.add(fav.new ListViewItem(R.drawable.fav_pressed, world_name[worldIndex], world_code[worldIndex]));
	            	li.worldList.add(new Integer(worldIndex));
	            	worldFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));
	            	
	            	Toast.makeText(this, "added to Favourites", Toast.LENGTH_SHORT).show();
	            }
	            else
	            {
	            	worldFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
	            	
	            	// Removal by value again, paired with the row removal below so the two stores
	            	// stay in step.
	            	li.worldList.remove(new Integer(worldIndex));
	            	fav.items.remove(fav.new ListViewItem(R.drawable.fav_pressed, world_name[worldIndex], world_code[worldIndex]));
	            
	            	Toast.makeText(this, "removed from Favourites", Toast.LENGTH_SHORT).show();
	            }
	        	break;
	        case R.id.cheats_world_next:
	        	worldIndex++;
	        	if (worldIndex == world_name.length)
	        		worldIndex = 0;
	        	worldname.setText(world_name[worldIndex]);
	            worldcode.setText("Code:   "+world_code[worldIndex]);
	            worlddesc.setText(world_desc[worldIndex]);
	            worldQuestionNumber.setText(String.valueOf(worldIndex+1));
	            worldFav.setChecked(pripadaworldlisti(worldIndex));
	            if (worldFav.isChecked())
	        	{
	        		worldFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_pressed));	
	        	}
	            else
	            	worldFav.setBackgroundDrawable(getResources().getDrawable(R.drawable.fav_def));
        }
    }
    
    /**
     * Tells whether the player entry at index is marked as a favourite by looking it up in the
     * shared static playerList. contains autoboxes the int and compares with equals.
     */
    private boolean pripadaplayerlisti(int index)
    {
    	boolean retVal = false;
    	
    	if (li.playerList.contains(index))
    		retVal = true;
    	
    	return retVal;
    }
    
    /**
     * Same lookup, against itemList, for the item tab.
     */
    private boolean pripadaitemlisti(int index)
    {
    	boolean retVal = false;
    	
    	if (li.itemList.contains(index))
    		retVal = true;
    	
    	return retVal;
    }
    
    /**
     * Same lookup, against worldList, for the world tab.
     */
    private boolean pripadaworldlisti(int index)
    {
    	boolean retVal = false;
    	
    	if (li.worldList.contains(index))
    		retVal = true;
    	
    	return retVal;
    	
    }
}
