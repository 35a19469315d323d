/*
 * Fills the history grid from the string list that MyCityListAdapter supplies, and marks the first
 * cell with a location icon when locating is enabled. The other cells show entries shorter than
 * three characters unchanged and pass longer ones through ExtendClassKt.extractChinese.
 */
package ming.iatavip.nuanjie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.utils.ExtendClassKt;

public class MyHistoryCityGridAdapter extends BaseAdapter {
    
    private ArrayList<String> mCities;
    private Context mContext;
    private boolean isLocate;
    
    public MyHistoryCityGridAdapter(Context context) {
        mContext = context;
    }
    
    /**
     * Keeps a reference to the caller's list, so later edits to it show after the next
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<String> data ,boolean isLocate) {
        this.mCities = data;
        this.isLocate = isLocate;
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder holder;
        View view;
        
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_history_city_gridview, parent, false);
            holder = new HotCityViewHolder();
            holder.name = view.findViewById(R.id.tv_item_hot_city);
            holder.locateIv = view.findViewById(R.id.iv_mark_locate);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (HotCityViewHolder) view.getTag();
        }
        // Only position 0 with isLocate true shows the icon. The else branch hides it because a
        // recycled cell may still carry it from an earlier bind.
        if (position == 0 && isLocate){
            holder.locateIv.setVisibility(View.VISIBLE);
            holder.name.setText(mCities.get(position));
        }else {
            holder.locateIv.setVisibility(View.GONE);
            // E.g. a two-character entry is set unchanged, while a three-or-more-character entry
            // is first passed through extractChinese.
            if (mCities.get(position).length() < 3){
                holder.name.setText(mCities.get(position));
            }else {
                holder.name.setText(ExtendClassKt.extractChinese(mCities.get(position)));
            }

        }
        return view;
    }
    
    public static class HotCityViewHolder {
        ImageView locateIv;
        TextView name;
    }

}
