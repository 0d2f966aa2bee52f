/*
 * Backs the status list in StatusListActivity with one row per string, shown in the bundled
 * dbi.ttf font and cut with an ellipsis at the end when too long. Each inflated row keeps a
 * ViewHolder in its tag. Each bind sets a click listener that calls itemClick on the activity with
 * that row's position, so the context passed in must be a StatusListActivity or a tap throws
 * ClassCastException.
 */
package com.welreren.alllateststatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welreren.alllateststatus.R;
import com.welreren.alllateststatus.StatusListActivity;

import java.util.ArrayList;

public class StatusDetailAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater = null;
    ArrayList<String> messageList = new ArrayList<String>();

    private  Typeface  typeface ;


    public StatusDetailAdapter(Activity context, ArrayList<String>  _messageList) {
        this.context=context;
        // Keeps the activity's list object, so items the activity adds later are shown.
        messageList = _messageList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typeface = Typeface.createFromAsset(context.getAssets(), "dbi.ttf");
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index rather than the status string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        ViewHolder holder;
        // Only new rows are inflated and have their views looked up and font set, while recycled
        // rows reuse the holder from their tag.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.item_message, parent, false);
            holder = new ViewHolder();

            holder.txttitlemessage = vi.findViewById(R.id.txttitlemessage);
            holder.linearsecondmainlayout = vi.findViewById(R.id.linearsecondmainlayout);

            holder.txttitlemessage.setTypeface(typeface);
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();
        holder.txttitlemessage.setEllipsize(TextUtils.TruncateAt.END);
        holder.txttitlemessage.setText(messageList.get(position));



        final int pos = position;
        // A new listener is set on every bind so a recycled row reports its current position, not
        // the one it was created for.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((StatusListActivity) context).itemClick(pos);

            }
        });
        return vi;
    }

    public class ViewHolder {
        TextView txttitlemessage;
        LinearLayout linearsecondmainlayout;
    }
}
