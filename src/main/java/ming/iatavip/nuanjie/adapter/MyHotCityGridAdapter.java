/*
 * Renders hot cities as grid cells that show only each city's name. MyCityListAdapter creates one
 * of these each time it binds the hot row, feeds it mHotData, and reads items back through getItem
 * to build click results.
 */
package ming.iatavip.nuanjie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.city.MyCity;

public class MyHotCityGridAdapter extends BaseAdapter {
    
    private ArrayList<MyCity> mCities;
    
    private Context mContext;
    
    public MyHotCityGridAdapter(Context context) {
        mContext = context;
    }
    
    /**
     * Holds the given list itself; a null list gives zero cells.
     */
    public void setData(ArrayList<MyCity> data) {
        this.mCities = data;
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public MyCity getItem(int position) {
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
        
        // Cells are inflated once and then reused, with the name view cached in the tag.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cp_item_hot_city_gridview, parent, false);
            holder = new HotCityViewHolder();
            holder.name = view.findViewById(R.id.tv_item_hot_city);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (HotCityViewHolder) view.getTag();
        }
        
        String name = mCities.get(position).getName();
        holder.name.setText(name);
        return view;
    }
    
    public static class HotCityViewHolder {
        TextView name;
    }

}
