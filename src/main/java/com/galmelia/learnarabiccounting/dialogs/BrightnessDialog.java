/*
 * Shows a dialog without a title bar that lists five brightness choices, each pairing a localized
 * label with a percentage string, and reports the tapped choice to a registered listener. The
 * constructor sets the layout, finds the views, sets the title and fills the list, in that order,
 * because each step uses the views found before it. The list is built once into items, which the
 * adapter and onItemClick share, so a row position indexes the same DialogItem in both.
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

public class BrightnessDialog extends Dialog implements AdapterView.OnItemClickListener{

	/**
	 * The item's value is the percentage text, e.g. "60%".
	 */
	public interface OnBrightnessSelectedListener {
		  public void onOptionSelected(DialogItem aBrightnessItem);
		}

	private OnBrightnessSelectedListener listener;


	private Context context;
	private TextView titleView;
	private ListView listView;

	private String[] labels;
	/**
	 * Paired by index with labels in buildItems, so both arrays must stay at five entries.
	 */
	private String[] percentages = {"20%","40%","60%","80%","100%"};
	private ArrayList<DialogItem> items;

	private OptionAdapter adapter;

	public BrightnessDialog(Context context)
	{
		super(context);

		this.context=context;

		// requestWindowFeature has to come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.brightnessdialog_layout);
		initViews();

		applyTitle();

		setupList();

	} 

	public void setListener(OnBrightnessSelectedListener lsn) {
		listener = lsn;
	} 

	private void initViews()
	{
		titleView = (TextView) findViewById(R.id.brightnessdialogtitle);
		listView = (ListView) findViewById(R.id.brightnessdialoglist);
	}

	private void applyTitle()
	{
		titleView.setText(context.getString(R.string.slect_screen_brightness));
	}

	private void setupList()
	{
		items = buildItems();

		adapter = new OptionAdapter(context,items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	private ArrayList<DialogItem> buildItems()
	{
		// Labels are read from string resources, so they follow the device locale; they run from
		// dark at "20%" to full at "100%".
		labels = new String[]{context.getString(R.string.dark),
								context.getString(R.string.low_bright),
				context.getString(R.string.midium_bright),
				context.getString(R.string.bright),
				context.getString(R.string.full_bright)};

		ArrayList<DialogItem> data=new ArrayList<DialogItem>();

		for(int i=0;i<labels.length;i++)
		{
			data.add(new DialogItem(labels[i],percentages[i]));
		}

		return data;
	}

	@Override 
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// With no listener set, a tap does nothing and the dialog stays open.
		if (listener == null) return;
		listener.onOptionSelected(items.get(position));
		dismiss();
		cancel();
	}

	/**
	 * getItemId returns the position itself, because the items carry no ids of their own.
	 */
	private class OptionAdapter extends BaseAdapter
	{
		private ArrayList<DialogItem> items;

		private Context context;
		private LayoutInflater inflater;

		@Override
		public Object getItem(int index) {
			return getItemAt(index);
		}

		public OptionAdapter(Context context,ArrayList<DialogItem> items)
		{
			super();
			this.context=context;
			this.items =items;

			inflater=LayoutInflater.from(this.context);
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
			DialogItem dialogItem = getItemAt(position);

			// A row is inflated only when the list offers no recycled view; the ViewHolder tag
			// saves repeating findViewById on reuse.
			if(v==null)
			{
				holder = new ViewHolder();
				v=inflater.inflate(R.layout.brightnessdialog_list_row, null);
				holder.nameView=(TextView)v.findViewById(R.id.colordialog_Colorname);
				holder.percentView = (TextView)v.findViewById(R.id.color_shape);
				v.setTag(holder);
			}
			else
				holder=(ViewHolder)v.getTag();

			holder.nameView.setText(dialogItem.getLabel());
			holder.percentView.setText(dialogItem.getValue());
			return v;
		}

	}

	/**
	 * Caches a row's two text views and is stored as that row's tag.
	 */
	private class ViewHolder
	{
		TextView nameView;
		TextView percentView;
	}
}
