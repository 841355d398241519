/*
 * Builds a dialog without a title bar in its constructor: it finds the views, sets a localized
 * title, then builds and binds eleven colour entries. Each entry pairs a localized colour name
 * with a hex string, which the adapter parses into the background of the row's swatch button.
 * onItemClick and the adapter share the same items list, so a tapped position maps straight to its
 * entry.
 */
package com.galmelia.learnarabiccounting.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;

import java.util.ArrayList;

/**
 * Lists named colours with a swatch. A click hands the chosen DialogItem to the listener.
 */
public class ColorDialog extends Dialog implements AdapterView.OnItemClickListener{

	/**
	 * getValue() on the item holds a "#rrggbb" string such as "#0084ff", ready for
	 * Color.parseColor.
	 */
	public interface OnColorSelectedListener {
		  public void onColorSelected(DialogItem aColorItem);
		}

	private OnColorSelectedListener listener;


    private Context context;
	private TextView titleView;
	private ListView listView;
	
	private String[] colorNames;
	/**
	 * Matched by index to the eleven names in buildItems; the loop runs over colorNames, so a name
	 * without a code here throws ArrayIndexOutOfBoundsException.
	 */
	private String[] colorValues = {"#fd0000","#fd0089","#be00fd","#060057","#0084ff","#0b7906",
			"#fffc00","#ffd200","#ff9000","#000000","#6f6f6f"};
	
	private ArrayList<DialogItem> items;

    private ColorAdapter adapter;

	public ColorDialog(Context context)
	{
		super(context); 
   
    	this.context=context;
    	
    	// This must precede setContentView, otherwise Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.colordialog_layout);
        initViews();
     
        // The title and the list both use views that initViews has just found, so these calls keep
        // this order.
        applyTitle();
        
        setupList();
        
	} 
	
	public void setListener(OnColorSelectedListener lsn) { 
		listener = lsn;
	} 
	   
    private void initViews()
    {
    	titleView = (TextView) findViewById(R.id.colordialog_title);
    	listView = (ListView) findViewById(R.id.colordialog_listview); 
    }
    
    private void applyTitle()
    {
        titleView.setText(context.getString(R.string.slect_font_color)); 
    }
    
    private void setupList()
    {   
    	items = buildItems();
    	
    	adapter = new ColorAdapter(context, items);
    	listView.setAdapter(adapter);
    	listView.setOnItemClickListener(this);
    	
    }
    
    private ArrayList<DialogItem> buildItems()
    {
    	// Names come from string resources in the same order as colorValues, so red pairs with
    	// "#fd0000" and gray with "#6f6f6f".
    	colorNames = new String[]{context.getString(R.string.red),
								context.getString(R.string.pink),
				context.getString(R.string.purple),
				context.getString(R.string.dark_blue),
				context.getString(R.string.light_blue),
				context.getString(R.string.dark_green),
				context.getString(R.string.yellow),
				context.getString(R.string.golden),
				context.getString(R.string.orange),
				context.getString(R.string.black),
				context.getString(R.string.gray)};

    	
    	ArrayList<DialogItem> data=new ArrayList<DialogItem>(); 
    	
    	for(int i=0;i<colorNames.length;i++)
    	{
    		data.add(new DialogItem(colorNames[i],colorValues[i])); 
    	}
    	
    	return data;
    }

	 
	@Override 
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) { 
		// With no listener the tap is ignored and the dialog remains open.
		if (listener == null) return;
		listener.onColorSelected(items.get(position));
		dismiss();
		cancel();
	} 
	  
    /**
     * Serves the shared items list to the ListView; getItemId is simply the position.
     */
    private class ColorAdapter extends BaseAdapter
    {
    	private ArrayList<DialogItem> items;
    	
    	private Context context;
    	private LayoutInflater inflater;
    	
    	@Override 
    	public Object getItem(int index) {    
    		return getItemAt(index);   
    	}
    	
    	public ColorAdapter(Context context,ArrayList<DialogItem> items)
    	{
    		super();
    		this.context=context;
    		this.items =items;
    		
    		inflater = LayoutInflater.from(this.context);
    	} 
     
		@Override 
		public int getCount() {                                                                                                                                         
			return  items.size();   
		} 

		public DialogItem getItemAt(int index)
		{
			return items.get(index);
		}

		@Override
		public long getItemId(int position) {  
			return position;  
		}
 
		@Override
		public View getView(int position, View v, ViewGroup parent) {  
			ViewHolder holder;
			DialogItem colorItem = getItemAt(position);
			 
				// A row is inflated only when none is recycled; the tagged ViewHolder skips
				// repeated findViewById calls.
				if(v==null) 
				{
				    holder = new ViewHolder();
				    v=inflater.inflate(R.layout.colordialog_list_row, null);
				    holder.nameView=(TextView)v.findViewById(R.id.colordialog_Colorname);
				    holder.swatchView = (Button)v.findViewById(R.id.color_shape);
				    v.setTag(holder);
				}
				else
				    holder=(ViewHolder)v.getTag();

			holder.nameView.setText(colorItem.getLabel());
			// Color.parseColor turns "#0b7906" into the opaque colour 0xFF0B7906; every code in
			// colorValues uses the six-digit form it accepts.
			holder.swatchView.setBackgroundColor(Color.parseColor(colorItem.getValue()));

			return v;  
		} 
		
    } 
	 
    /**
     * Caches a row's name view and swatch button as the row's tag.
     */
    private class ViewHolder
    {
    	TextView nameView;
    	Button swatchView; 
    }  
	
}
