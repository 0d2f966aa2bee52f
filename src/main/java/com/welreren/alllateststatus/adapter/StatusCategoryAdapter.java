/*
 * Lists category names in a ListView, one row per CatagoryList entry, with each title in the
 * bundled dbi.ttf font. Each inflated row keeps a ViewHolder in its tag, so the font and the view
 * lookup are done once per new row while the text is reset on every bind.
 */
package com.welreren.alllateststatus.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welreren.alllateststatus.R;
import com.welreren.alllateststatus.Utils.CatagoryList;

import java.util.ArrayList;

public class StatusCategoryAdapter  extends BaseAdapter {

    private LayoutInflater inflater = null;
    ArrayList<CatagoryList> namearray = new ArrayList<CatagoryList>();

     private  Typeface  typeface ;


    public StatusCategoryAdapter(Context context, ArrayList<CatagoryList>  _namearray) {
        // Keeps the caller's list object, so changes to it show once the list is refreshed.
        namearray = _namearray;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typeface = Typeface.createFromAsset(context.getAssets(), "dbi.ttf");
    }

    @Override
    public int getCount() {
        return namearray.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index rather than the CatagoryList, so callers needing the entry read it
        // from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        CatagoryList categorydata = namearray.get(position);

        ViewHolder holder;
        // A recycled row already carries its holder in its tag, and only new rows are inflated and
        // looked up.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.item_list, parent, false);
            holder = new ViewHolder();

            holder.txttitlemain = vi.findViewById(R.id.txttitlemain);
            holder.txttitlemain.setTypeface(typeface);
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();
        // Set on every call because a recycled row still shows the category it last displayed.
        holder.txttitlemain.setText(categorydata.getCategory());


        return vi;
    }

    public class ViewHolder {
        TextView txttitlemain;
    }
}
