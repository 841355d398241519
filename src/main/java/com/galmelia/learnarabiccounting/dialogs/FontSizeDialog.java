/*
 * Shows a dialog without a title bar that lists eleven font sizes. Each row shows the same welcome
 * string at its size, next to the size number, and the tapped FontSizeItem goes to a listener. The
 * constructor does all the setup inline, with a fixed English title rather than a string resource.
 * items is built once and shared by the adapter and onItemClick, so list positions line up with
 * entries.
 */
package com.galmelia.learnarabiccounting.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;

import java.util.ArrayList;

public class FontSizeDialog extends Dialog implements AdapterView.OnItemClickListener{

    public interface OnFontSizeSelectedListener {
          public void onFontSizeSelected(FontSizeItem aFontSizeItem);
        }

    /**
     * Null until setListener is called; taps are ignored while it is unset.
     */
    private OnFontSizeSelectedListener listener;

    private Context context;
    private TextView titleView;
    private ListView listView;
    
    private ArrayList<FontSizeItem> items;
    
    private FontSizeAdapter adapter;
    
    public void setListener(OnFontSizeSelectedListener lsn)
    {
    	listener = lsn;
    }
    
    public FontSizeDialog(Context context)
    {
    	super(context);
    	  
    	// This has to run before setContentView, otherwise Android throws.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.fontsizedialog_layout);
    	   
    	// This must be assigned before buildItems, which reads context for the sample string.
    	this.context=context;
    	 
    	titleView = (TextView) findViewById(R.id.fontsize_dialog_title);
    	titleView.setText("Select Font Size");
    	
    	listView = (ListView) findViewById(R.id.fontsizedialog_listview);
     
    	items = buildItems();
   
    	adapter = new FontSizeAdapter(this.context, items);
    	listView.setAdapter(adapter);
    	listView.setOnItemClickListener(this);
    }
    
    // Eleven sizes from 16 upwards in steps of 2
    private ArrayList<FontSizeItem> buildItems()
    { 
    	ArrayList<FontSizeItem> data=new ArrayList<FontSizeItem>();
    	FontSizeItem fontSizeItem;
    	// The size is stored before the increment, so the values run 16, 18 and on to 36; i = 10
    	// gives 16 + 2×10 = 36.
    	int size = 16;
    	
    	for(int i=0;i<11;i++)
    	{
    		fontSizeItem = new FontSizeItem();

    		// Every item shares this sample text, so rows differ only in size.
    		fontSizeItem.setText(context.getString(R.string.welcome));
    		fontSizeItem.setSize(size);
    		
    		size += 2;
    		 
    		data.add(fontSizeItem);
    	} 
    	
    	return data;
    } 
    
    
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (listener == null) return;
		listener.onFontSizeSelected(items.get(position));
		dismiss();
		// The dialog closes only after the listener has handled the choice.
		cancel();
	}
	
	/**
	 * Serves the shared items list; getItemId returns the position, since items carry no ids.
	 */
	private class FontSizeAdapter extends BaseAdapter
    {
    	private ArrayList<FontSizeItem> items;
    	
    	private Context context;
    	private LayoutInflater inflater;
    	
    	@Override 
    	public Object getItem(int index) {    
    		return getItemAt(index);   
    	}
    	
    	public FontSizeAdapter(Context context,ArrayList<FontSizeItem> items)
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

		public FontSizeItem getItemAt(int index)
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
			FontSizeItem fontSizeItem = getItemAt(position);
			 
				// A row is inflated only when no recycled view is passed in; the ViewHolder tag
				// avoids repeated lookups.
				if(v==null) 
				{
				    holder = new ViewHolder();
				    v=inflater.inflate(R.layout.fontsize_dialoglist_row, null);
				    holder.sampleView=(TextView)v.findViewById(R.id.fontsize_dialog_sampleText);
				    holder.sizeView = (TextView)v.findViewById(R.id.fontsize_dialog_sizeText);
				    v.setTag(holder);
				}
				else
				    holder=(ViewHolder)v.getTag();

			holder.sampleView.setText(fontSizeItem.getText());
			// With one argument, setTextSize reads the number as scaled pixels, so an item of 36
			// renders at 36sp.
			holder.sampleView.setTextSize(fontSizeItem.getSize());
			
			// Shows the plain number, e.g. "20", beside the sample.
			holder.sizeView.setText(Integer.toString(fontSizeItem.getSize()));

			return v;   
		} 
		
		 
    } 
	
    private class ViewHolder
    {
    	TextView sampleView;
    	TextView sizeView; 
    }
}
