/*
 * Holds a display label and a value string, set only through the two-argument constructor; the
 * no-argument form leaves both null.
 */
package com.galmelia.learnarabiccounting.dialogs;

public class DialogItem
{
		
	private String label;
	private String value;
	
	public DialogItem() {};
	
	public DialogItem(String label,String value)
	{
		this.label=label;
		this.value=value;
		
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
	

}
