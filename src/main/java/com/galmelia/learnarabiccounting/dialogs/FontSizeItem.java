/*
 * A mutable holder for a sample string and the text size it is shown at; FontSizeDialog creates
 * one for each list row.
 */
package com.galmelia.learnarabiccounting.dialogs;

public class FontSizeItem
{
	private String text ;
	private int size;
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public int getSize() {
		return size;
	}
	
	public void setSize(int size) {
		this.size = size;
	}

}
