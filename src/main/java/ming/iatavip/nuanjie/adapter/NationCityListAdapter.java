/*
 * Drives a sectioned nation list: position 0 inflates a fixed layout, position 1 hosts a
 * RecyclerView of hot entries, and later positions are city rows. Each city row shows a letter
 * header where the pinyin initial changes. setData inserts the two header entries and records
 * where each initial first appears, for getLetterPosition; setHotCities adds to the hot list.
 * Clicks from the hot list and from city rows reach one OnCityClickListener as a single string.
 */
package ming.iatavip.nuanjie.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.city.MyCity;
import ming.iatavip.nuanjie.utils.PinyinUtils;

public class NationCityListAdapter extends BaseAdapter {

    /**
     * The fixed layout at 0, the hot list at 1, and city rows from 2 on.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    // 显示的列表数据
    private ArrayList<MyCity> mCities;
    // 热门城市数据
    private ArrayList<MyCity> mHotData = new ArrayList<>();

    // 每个字母第一次出现的位置索引
    private HashMap<String, Integer> letterIndexes;

    /**
     * Assigned only in setData; getView needs it, and getCount stays 0 until setData stores a
     * list.
     */
    private LayoutInflater inflater;

    private Context mContext;
    private OnCityClickListener onCityClickListener;

    public NationCityListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Inserts the two header entries at 0 and 1 of the caller's own list, so real cities start at
     * position 2; e.g. initials A, A and C at positions 2 to 4 give A→2 and C→4.
     */
    public void setData(ArrayList<MyCity> cities) {
        this.mCities = cities;
        inflater = LayoutInflater.from(mContext);
        if (cities == null) {
            cities = new ArrayList<>();
        }
        cities.add(0, new MyCity("-1", "历史", "0"));
        cities.add(1, new MyCity("-1", "热门", "1"));
        int size = cities.size();
        letterIndexes = new HashMap<>();
        String[] letters = new String[size];
        // A key is written only where the initial differs from the row before, so each key holds
        // the start of its run; a later run with the same initial overwrites it.
        for (int i = 0; i < size; i++) {
            String prevLetter = i >= 1 ? PinyinUtils.getFirstLetter(cities.get(i - 1).getPinyin()) : "";
            String curLetter = PinyinUtils.getFirstLetter(cities.get(i).getPinyin());
            if (!TextUtils.equals(curLetter, prevLetter)) {
                letterIndexes.put(curLetter, i);
                letters[i] = curLetter;
            }
        }
        notifyDataSetChanged();
    }

    // 设置热门
    public void setHotCities(ArrayList<MyCity> cities) {
        // Adds rather than replaces; the hot RecyclerView is rebuilt the next time position 1 is
        // bound.
        mHotData.addAll(cities);
        notifyDataSetChanged();
    }

    // 获取某字母第一次出现的位置
    public int getLetterPosition(String letter) {

        // Returns -1 for an initial with no rows; setData must run first, since it creates
        // letterIndexes.
        Integer pos = letterIndexes.get(letter);
        return pos == null ? -1 : pos;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // min(position, 2): position 0 gives 0, position 1 gives 1, and any later position gives
        // 2.
        return Math.min(position, 2);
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
        View view;
        int type = getItemViewType(position);

        switch (type) {
            case 0:
                // Header rows are inflated fresh on every bind and ignore convertView.
                view = inflater.inflate(R.layout.layout_nation,parent,false);
                break;
            case 1:
                view = inflater.inflate(R.layout.cp_view_hot_nation, parent, false);
                RecyclerView rv = view.findViewById(R.id.hot_lv);
                rv.setLayoutManager(new LinearLayoutManager(mContext));
                // The Kotlin callback passes the tapped name straight to onCityClickListener, so a
                // listener must be set before the hot row can be tapped.
                NationHotCityListAdapter adapter = new NationHotCityListAdapter(mHotData, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String cityName) {
                        onCityClickListener.onCityClick(cityName);
                        return null;
                    }
                });
                rv.setAdapter(adapter);
                break;
            default:
                CityViewHolder holder;
                // City rows are recycled through the CityViewHolder in the tag; ListView passes
                // back only views of the same type.
                if (convertView == null) {
                    view = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
                    holder = new CityViewHolder();
                    holder.letter = view.findViewById(R.id.tv_item_city_listview_letter);
                    holder.name = view.findViewById(R.id.tv_item_city_listview_name);
                    view.setTag(holder);
                } else {
                    view = convertView;
                    holder = (CityViewHolder) view.getTag();
                }

                // Shows the letter header only on the first row of each initial and hides it
                // otherwise, so recycled rows drop an old header.
                if (position >= 1) {
                    String name = mCities.get(position).getName();
                    holder.name.setText(name);

                    String curLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                    String prevLetter = PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin());
                    // 字母改变时显示字母view
                    if (!TextUtils.equals(curLetter, prevLetter)) {
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(curLetter);
                    } else {
                        holder.letter.setVisibility(View.GONE);
                    }
                    // Reports the name followed directly by the city code; rebinding replaces the
                    // listener so it matches the current position.
                    holder.name.setOnClickListener(v -> {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(name+mCities.get(position).getCityCode());
                        }
                    });
                }
                break;
        }

        return view;
    }

    public void setOnCityClickListener(OnCityClickListener l) {
        onCityClickListener = l;
    }

    /**
     * Receives a city name with its code appended from city rows, or the string the hot list
     * passes for hot entries.
     */
    public interface OnCityClickListener {
        /**
         * 城市项的点击事件回调
         *
         * @param name 点击的城市
         */
        void onCityClick(String name);
    }

    /**
     * Cached views of one city row, stored as the row's tag.
     */
    public static class CityViewHolder {
        TextView name;
        TextView letter;
    }
}
