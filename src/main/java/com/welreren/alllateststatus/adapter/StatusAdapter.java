/*
 * Pages through status strings one per screen in a ViewPager, showing each text in the bundled
 * dbi.ttf font with a "current/total" counter. The page count comes from the totalStatus argument,
 * not from the list size, so the caller must pass a total no larger than messageList's size. Each
 * page is inflated on demand, added to the pager and removed again in destroyItem.
 */
package com.welreren.alllateststatus.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welreren.alllateststatus.R;

import java.util.ArrayList;

public class StatusAdapter extends PagerAdapter {
    Context ctx ;
    private LayoutInflater inflater = null;
    ArrayList<String> messageList;
    /**
     * Page count reported to the pager and used as the denominator of the counter.
     */
    int total;
    Typeface  typeface ;



    public StatusAdapter(Context ctx,int totalStatus,ArrayList<String> messageList) {
         this.messageList=messageList;
        this.total=totalStatus;
        this.ctx=ctx;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        typeface = Typeface.createFromAsset(ctx.getAssets(), "dbi.ttf");

    }

    @Override
    public int getCount() {
        return total;
    }


    @Override
    public Object instantiateItem(View container, int position) {
        View vi = null;

        ViewHolder holder;
        if (vi == null) {
            vi = inflater.inflate(R.layout.status_item, null);
            holder = new ViewHolder();

            holder.txtstatus = vi.findViewById(R.id.txtstatus);
            holder.txtindicator = vi.findViewById(R.id.txtindicator);
            holder.txtstatus.setTypeface(typeface);
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();

        // Positions start at zero, so position 0 of 12 pages reads "1/12".
        holder.txtindicator.setText((position+1) + "/"+ total);

        holder.txtstatus.setText(messageList.get(position));


        ((ViewPager) container).addView(vi, 0);


        return vi;
    }
    /**
     * Returns the raw text for page pos, and pos must lie within messageList.
     */
    public String getSelectedContent(int pos){
        return messageList.get(pos);
    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so comparing identity is enough to match a
        // view to its page.
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no pager state, so pages are rebuilt from the list after a restore.
        return null;
    }

    public class ViewHolder {
        TextView  txtindicator,txtstatus;
    }
}
