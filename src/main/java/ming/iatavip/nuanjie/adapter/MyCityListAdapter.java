/*
 * Backs a sectioned city ListView. Position 0 shows a grid of history and located-city entries,
 * position 1 shows a grid of hot cities, and each later position is one city row. A city row shows
 * a letter header when its pinyin initial differs from the row above. setData inserts the two
 * header entries, builds the letter-to-position index that getLetterPosition serves, and fills the
 * history list; setHotCities and updateLocateState refresh the header grids later. Clicks from all
 * three row kinds reach one OnCityClickListener as a string, with a flag for the location cell.
 */
package ming.iatavip.nuanjie.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.city.MyCity;
import ming.iatavip.nuanjie.utils.LogUtil;
import ming.iatavip.nuanjie.utils.PinyinUtils;
import ming.iatavip.nuanjie.utils.SearchHistoryUtils;
import ming.iatavip.nuanjie.widget.WrapHeightGridView;

public class MyCityListAdapter extends BaseAdapter {

    /**
     * Three row layouts: the history grid at 0, the hot grid at 1, and the shared city row for
     * every position from 2 up.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    // 显示的列表数据
    private ArrayList<MyCity> mCities;
    // 热门城市数据
    private final ArrayList<MyCity> mHotData = new ArrayList<>();
    /**
     * Strings for the history grid: when locating is on, index 0 holds the location text and
     * search history follows.
     */
    private final ArrayList<String> mHistory = new ArrayList<>();

    /**
     * Set by setData and passed to the history grid adapter, which shows the location icon on the
     * first cell only when this is true.
     */
    private boolean isLocate;
    // 每个字母第一次出现的位置索引
    private HashMap<String, Integer> letterIndexes;

    /**
     * Assigned only in setData; getView depends on it, which holds because getCount stays 0 until
     * setData stores a list.
     */
    private LayoutInflater inflater;

    private final Context mContext;
    private OnCityClickListener onCityClickListener;

    public MyCityListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Inserts the two header entries at positions 0 and 1 of the caller's own list, so real cities
     * start at position 2; e.g. if positions 2, 3 and 4 have initials A, A and B, the index gets
     * A→2 and B→4, and the header entries are indexed under whatever initial their own data gives.
     */
    public void setData(ArrayList<MyCity> cities, String keyword, boolean isLocate) {
        this.mCities = cities;
        this.isLocate = isLocate;
        inflater = LayoutInflater.from(mContext);
        if (cities == null) {
            cities = new ArrayList<>();
        }
        cities.add(0, new MyCity("-1","历史","0"));
        cities.add(1, new MyCity("-1","热门","1"));
        int size = cities.size();
        letterIndexes = new HashMap<>();
        String[] letters = new String[size];
        // A key is written only where the initial differs from the previous row, so each key holds
        // the start of its run; if the same initial appears again later, the later start
        // overwrites the earlier one.
        for (int i = 0; i < size; i++) {
            String prevLetter = i >= 1 ? PinyinUtils.getFirstLetter(cities.get(i - 1).getPinyin()) : "";
            String curLetter = PinyinUtils.getFirstLetter(cities.get(i).getPinyin());
            if (!TextUtils.equals(curLetter, prevLetter)) {
                letterIndexes.put(curLetter, i);
                letters[i] = curLetter;
            }
        }

        // The location text is read from the "config" MMKV store, with "定位中..." as the default,
        // and put first so updateLocateState can overwrite index 0; entries are appended to
        // whatever mHistory already holds.
        if (isLocate) mHistory.add(MMKV.mmkvWithID("config").decodeString("locate_city","定位中..."));
        mHistory.addAll(SearchHistoryUtils.getSearchHistory(keyword));
        LogUtil.e("mxb777", new Gson().toJson(mHistory));
        notifyDataSetChanged();
    }

    // 设置热门
    public void setHotCities(ArrayList<MyCity> cities) {
        // Adds to the hot list rather than replacing it; the hot grid is rebuilt from mHotData the
        // next time position 1 is bound.
        mHotData.addAll(cities);
        notifyDataSetChanged();
    }

    /**
     * Overwrites the first history cell with the located city, or with "定位失败" when the text is
     * null or empty; mHistory must already hold an entry, so setData with isLocate true comes
     * first.
     */
    public void updateLocateState(String locatedCity) {
        if (!TextUtils.isEmpty(locatedCity)) {
            mHistory.set(0,locatedCity);
        } else {
            mHistory.set(0,"定位失败");
        }
        notifyDataSetChanged();
    }

    // 获取某字母第一次出现的位置
    public int getLetterPosition(String letter) {
        // "历史" maps straight to position 0, and initials with no rows give -1. A null letter
        // throws in equals and the catch returns -1; so does a call made before setData builds
        // letterIndexes.
        try{
            if (letter.equals("历史")) return 0;
            if (TextUtils.isEmpty(letter)) return -1;
            Integer pos = letterIndexes.get(letter);
            return pos == null ? -1 : pos;
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 get their own types, and every later position shares type 2; e.g.
        // position 7 gives min(7, 2) = 2.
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
                // Header rows ignore convertView and build a new grid and adapter on each bind, so
                // they always show the current mHistory and isLocate.
                view = inflater.inflate(R.layout.cp_view_history_city, parent, false);
                WrapHeightGridView gridViewNation = view.findViewById(R.id.gridview_hot_city);
                MyHistoryCityGridAdapter adapter1 = new MyHistoryCityGridAdapter(mContext);
                gridViewNation.setAdapter(adapter1);
                adapter1.setData(mHistory ,isLocate);

                gridViewNation.setOnItemClickListener((parent1, view1, position1, id1) -> {
                    if (onCityClickListener != null) {
                        // The first history cell gets this handling whatever isLocate is. While
                        // its text contains "定位" the click is dropped. Otherwise the first city
                        // whose name contains that text is reported as name plus code, with
                        // isLocate true. If no city matches, nothing is reported.
                        if (position1 == 0){
                            if (adapter1.getItem(position1).contains("定位")){
                                return;
                            }else {
                                for (int i = 0;i<mCities.size();i++){
                                    if (mCities.get(i).getName().contains(adapter1.getItem(position1))){
                                        onCityClickListener.onCityClick(mCities.get(i).getName()+mCities.get(i).getCityCode(),true);
                                        return;
                                    }
                                }
                                return;
                            }
                        }else {
                            // Other history cells report the stored string as it is, with no city
                            // code added.
                            onCityClickListener.onCityClick(adapter1.getItem(position1), false);
                        }

                    }
                });
                break;
            case 1:
                view = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
                WrapHeightGridView gridView = view.findViewById(R.id.gridview_hot_city);
                MyHotCityGridAdapter adapter = new MyHotCityGridAdapter(mContext);
                gridView.setAdapter(adapter);
                adapter.setData(mHotData);

                gridView.setOnItemClickListener((parent1, view1, position1, id1) -> {
                    if (onCityClickListener != null) {
                        // Reports the hot city's name followed directly by its city code, with no
                        // separator.
                        onCityClickListener.onCityClick(adapter.getItem(position1).getName()+adapter.getItem(position1).getCityCode(), false);
                    }
                });
                break;
            default:
                CityViewHolder holder;
                // City rows are recycled through the CityViewHolder kept in the tag; ListView
                // hands back only views of the same type, so the cast matches.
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

                // Compares with the previous row's initial so the letter header appears only on
                // the first row of each initial, and is hidden otherwise so recycled rows drop an
                // old header.
                if (position >= 1) {
                    String name = mCities.get(position).getName();
                    holder.name.setText(name);

                    String curLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                    String prevLetter = PinyinUtils
                            .getFirstLetter(mCities.get(position - 1).getPinyin());
                    // 字母改变时显示字母view
                    if (!TextUtils.equals(curLetter, prevLetter)) {
                        holder.letter.setVisibility(View.VISIBLE);
                        holder.letter.setText(curLetter);
                    } else {
                        holder.letter.setVisibility(View.GONE);
                    }
                    // The listener is replaced on every bind, so a recycled row reports the city
                    // at its current position as name plus code.
                    holder.name.setOnClickListener(v -> {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(name+mCities.get(position).getCityCode(), false);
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
     * The name argument is a name with its code appended, except for history cells after the
     * first, which pass the raw history text.
     */
    public interface OnCityClickListener {
        /**
         * 城市项的点击事件回调
         * @param name 点击的城市
         * @param isLocate 是否点击了定位城市
         */
        void onCityClick(String name, boolean isLocate);
    }

    /**
     * Cached views of one city row, stored as the row's tag.
     */
    public static class CityViewHolder {
        TextView name;
        TextView letter;
    }
}
