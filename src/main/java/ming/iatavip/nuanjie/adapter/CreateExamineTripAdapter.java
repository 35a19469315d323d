/*
 * Shows each business-trip entry of the create-examine form as a list row and sends the user's
 * input back out. For each row, getView inflates a new view and picks which sections are visible
 * from the entry's trip type, its voyage type and the global EXAMINE_STANDARD flag. It then fills
 * dates, cities, amounts and labels from the entry's first route and, if there is one, its second
 * route. Taps go to callback interfaces that the owning screen registers through the setters.
 * Typed amounts, discounts and night counts go straight to CreateExamineActivity through
 * TextWatchers keyed by row position. setData and setNum replace the entry list and the traveller
 * count, then redraw all rows.
 */
package ming.iatavip.nuanjie.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.usandload.CreateExamineActivity;
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse;
import ming.iatavip.nuanjie.config.Global;
import ming.iatavip.nuanjie.utils.DateUtils;

public class CreateExamineTripAdapter extends BaseAdapter {
    /**
     * Trip entries shown one per row. The setter stores the caller's reference, so changes the
     * caller makes to the list show up on the next notifyDataSetChanged. getCount treats null as
     * an empty list.
     */
    private ArrayList<ExamineDetailsResponse.TripInfosBean> beans;
    /**
     * Must be a CreateExamineActivity at runtime, because the text watchers cast it to that type
     * as soon as an amount, discount or night count changes.
     */
    private Activity mContext;
    /**
     * Traveller count, printed as "N人" on every row. It stays 0 until setNum is called.
     */
    private int num = 0;

    /**
     * Replaces the whole list and redraws every row. Passing null shows no rows.
     */
    public void setData(ArrayList<ExamineDetailsResponse.TripInfosBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Every row displays this count, so all rows are redrawn.
     */
    public void setNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public CreateExamineTripAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call and convertView is not used, so nothing carries over
        // from another position. Any view that a branch below leaves untouched keeps the state
        // defined in the layout.
        View view = View.inflate(mContext, R.layout.item_create_examine_trip, null);
        // The holder looks up every child view and binds the three text watchers to this position
        // before any field is filled in.
        ViewHolder viewHolder = new ViewHolder(view, position);
        view.setTag(viewHolder);

        // Rows are numbered from 1, so position 0 shows "出差行程1".
        viewHolder.numTv.setText("出差行程" + (position + 1));

        // With a single entry the button is hidden and its listener is cleared, so the last
        // remaining trip can't be removed from its row. A delete tap calls onDeleteClickListener
        // directly, so that listener must be registered beforehand.
        if (getCount() > 1) {
            //根据size是否大于1决定是否显示删除按钮
            viewHolder.deleteIv.setVisibility(View.VISIBLE);
            viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClickListener.onDeleteClick(position);
                }
            });
        } else {
            viewHolder.deleteIv.setVisibility(View.GONE);
            viewHolder.deleteIv.setOnClickListener(null);
        }

        // From here on the entry must have at least one route whose start and end times are
        // strings of five or more characters. Nothing below checks this.
        ExamineDetailsResponse.TripInfosBean bean = beans.get(position);

        //点击出行方式
        viewHolder.tripTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTripTypeClickListener.onTripTypeClick(position);
            }
        });

        // Each trip type sets its label, city and amount hints, and which optional sections are
        // visible. Any value other than 1 to 4 blanks the label and hides every type-specific
        // section.
        switch (bean.getTrip_type()) {
            case 1: {
                //1.机票
                viewHolder.tripTypeTv.setText("机票");
                viewHolder.flightTypeLayout.setVisibility(View.VISIBLE);
                viewHolder.cityHintLayout.setVisibility(View.VISIBLE);
                viewHolder.cityHintTv.setText("出发地");
                // If EXAMINE_STANDARD equals "1", cabin, per-person budget and discount are all
                // hidden, whatever grade is chosen. Otherwise the discount field depends on the
                // grade text below.
                viewHolder.amountHintTv.setText("单人单程预算金额");

                //判断差旅标准
                if (TextUtils.equals(Global.Common.Companion.getEXAMINE_STANDARD(), "1")) {
                    //隐藏舱位、单人预算和折扣
                    viewHolder.cabinLayout.setVisibility(View.GONE);
                    viewHolder.singleAmountLayout.setVisibility(View.GONE);
                    viewHolder.discountAmount.setVisibility(View.GONE);
                } else {
                    //展示舱位和单人预算
                    viewHolder.cabinLayout.setVisibility(View.VISIBLE);
                    viewHolder.singleAmountLayout.setVisibility(View.VISIBLE);

                    //判断是否为头等舱或者商务舱，只有经济舱时才显示折扣填写
                    if (TextUtils.isEmpty(bean.getGrades()) || bean.getGrades().contains("头") || bean.getGrades().contains("务")) {
                        // The discount field appears only when a grade is set and its text
                        // contains neither 头 nor 务. For example, 头等舱 and 商务舱 hide it, 经济舱 shows
                        // it, and an empty grade hides it.
                        viewHolder.discountAmount.setVisibility(View.GONE);
                    } else {
                        viewHolder.discountAmount.setVisibility(View.VISIBLE);
                    }
                }
                //关闭间夜，间数
                viewHolder.night_count_layout.setVisibility(View.GONE);
                viewHolder.room_count_layout.setVisibility(View.GONE);
                viewHolder.user_car_scenario_type_layout.setVisibility(View.GONE);
                viewHolder.user_car_type_layout.setVisibility(View.GONE);
            }
            break;
            case 2: {
                //2.酒店
                viewHolder.tripTypeTv.setText("酒店");
                //关闭出行方式和城市提示
                viewHolder.flightTypeLayout.setVisibility(View.GONE);
                viewHolder.cityHintLayout.setVisibility(View.GONE);
                // The city hint text is still set even though its layout was just hidden.
                viewHolder.cityHintTv.setText("入住城市");
                viewHolder.amountHintTv.setText("单人间夜预算金额");
                //判断差旅标准
                if (TextUtils.equals(Global.Common.Companion.getEXAMINE_STANDARD(), "1")) {
                    //隐藏舱位、单人预算和折扣
                    viewHolder.cabinLayout.setVisibility(View.GONE);
                    viewHolder.singleAmountLayout.setVisibility(View.GONE);
                    viewHolder.discountAmount.setVisibility(View.GONE);
                } else {
                    //只展示单人预算
                    viewHolder.cabinLayout.setVisibility(View.GONE);
                    viewHolder.singleAmountLayout.setVisibility(View.VISIBLE);

                    // Hotel rows never show cabin or discount. Only the per-night budget follows
                    // the standard flag.
                    viewHolder.discountAmount.setVisibility(View.GONE);
                }
                //开启间夜，间数
                viewHolder.night_count_layout.setVisibility(View.VISIBLE);
                // Night and room counts are visible only on hotel rows.
                viewHolder.room_count_layout.setVisibility(View.VISIBLE);
                viewHolder.user_car_scenario_type_layout.setVisibility(View.GONE);
                viewHolder.user_car_type_layout.setVisibility(View.GONE);
            }
            break;
            case 3: {
                //3.火车票
                viewHolder.tripTypeTv.setText("火车票");
                viewHolder.flightTypeLayout.setVisibility(View.VISIBLE);
                viewHolder.cityHintLayout.setVisibility(View.VISIBLE);
                viewHolder.cityHintTv.setText("出发地");
                viewHolder.amountHintTv.setText("单人单程预算金额");

                //判断差旅标准
                if (TextUtils.equals(Global.Common.Companion.getEXAMINE_STANDARD(), "1")) {
                    //隐藏舱位和单人预算
                    viewHolder.cabinLayout.setVisibility(View.GONE);
                    viewHolder.singleAmountLayout.setVisibility(View.GONE);
                } else {
                    //展示舱位和单人预算
                    viewHolder.cabinLayout.setVisibility(View.VISIBLE);
                    viewHolder.singleAmountLayout.setVisibility(View.VISIBLE);
                }

                //关闭折扣，间夜，间数
                viewHolder.discountAmount.setVisibility(View.GONE);
                // Train rows never show discount, even when cabin and budget are shown.
                viewHolder.night_count_layout.setVisibility(View.GONE);
                viewHolder.room_count_layout.setVisibility(View.GONE);
                viewHolder.user_car_scenario_type_layout.setVisibility(View.GONE);
                viewHolder.user_car_type_layout.setVisibility(View.GONE);
            }
            break;
            case 4: {
                //4.用车
                viewHolder.tripTypeTv.setText("用车");
                //关闭出行方式
                viewHolder.flightTypeLayout.setVisibility(View.GONE);
                // Car rows show scenario, car type, budget and cabin whatever the standard flag
                // is. The cabin section is reused as the car-model picker, relabelled "选择车型"
                // below. cityHintLayout is not touched here, so it keeps its layout default.
                viewHolder.user_car_scenario_type_layout.setVisibility(View.VISIBLE);
                viewHolder.user_car_type_layout.setVisibility(View.VISIBLE);
                viewHolder.singleAmountLayout.setVisibility(View.VISIBLE);
                viewHolder.cabinLayout.setVisibility(View.VISIBLE);

                viewHolder.cityHintTv.setText("用车城市");
                // The destination label becomes the alternative city. This matches endCityTv,
                // which is filled from the alternative city name for trip type 4 below.
                viewHolder.destination_city_tv.setText("备选城市");
                //关闭间夜，间数
                viewHolder.night_count_layout.setVisibility(View.GONE);
                viewHolder.room_count_layout.setVisibility(View.GONE);
                viewHolder.discountAmount.setVisibility(View.GONE);
                viewHolder.amountHintTv.setText("每单预算金额");
                viewHolder.cabin_and_user_model_tv.setText("选择车型");
            }
            break;
            // Unknown trip types leave the city and amount hint texts at their layout defaults.
            default:
                viewHolder.tripTypeTv.setText("");
                viewHolder.flightTypeLayout.setVisibility(View.GONE);
                viewHolder.cabinLayout.setVisibility(View.GONE);
                viewHolder.singleAmountLayout.setVisibility(View.GONE);
                viewHolder.discountAmount.setVisibility(View.GONE);
                viewHolder.night_count_layout.setVisibility(View.GONE);
                viewHolder.room_count_layout.setVisibility(View.GONE);
                viewHolder.user_car_scenario_type_layout.setVisibility(View.GONE);
                viewHolder.user_car_type_layout.setVisibility(View.GONE);
                break;
        }



        //点击飞行方式
        viewHolder.flightTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFlightTypeClickListener.onFlightTypeClick(position);
            }
        });
        // Voyage types 1 (单程) and 2 (往返) hide the second leg, and 3 (联程) shows it. Any other value
        // leaves the second-leg views as the layout defines them, with an unchanged label.
        switch (bean.getVoyage_type()) {
            case 1: {
                viewHolder.flightTypeTv.setText("单程");
                viewHolder.tripTv.setVisibility(View.GONE);
                viewHolder.tripLayout2.setVisibility(View.GONE);
            }
            break;
            case 2: {
                viewHolder.flightTypeTv.setText("往返");
                viewHolder.tripTv.setVisibility(View.GONE);
                viewHolder.tripLayout2.setVisibility(View.GONE);
            }
            break;
            case 3: {
                viewHolder.flightTypeTv.setText("联程");
                viewHolder.tripTv.setVisibility(View.VISIBLE);
                viewHolder.tripLayout2.setVisibility(View.VISIBLE);
            }
            break;
        }
        // Runs after the voyage switch so it overrides it: the second leg is visible only for trip
        // type 1 with voyage type 3.
        if (bean.getTrip_type() != 1) {
            viewHolder.tripLayout2.setVisibility(View.GONE);
            viewHolder.tripTv.setVisibility(View.GONE);
        }

        // substring(5) drops the four-digit year and its hyphen from a "yyyy-MM-dd" value, leaving
        // month and day. A string shorter than five characters throws here.
        viewHolder.startTimeTv.setText(bean.getRoute_infos().get(0).getStart_time().substring(5));
        viewHolder.endTimeTv.setText(bean.getRoute_infos().get(0).getEnd_time().substring(5));
        viewHolder.startCityTv.setText(bean.getRoute_infos().get(0).getDeparture_city_name());

        // Car rows show the alternative city as the destination, and every other type shows the
        // arrival city.
        if (bean.getTrip_type() == 4) {
            viewHolder.endCityTv.setText(bean.getRoute_infos().get(0).getAlternative_city_name());
        } else {
            viewHolder.endCityTv.setText(bean.getRoute_infos().get(0).getArrival_city_name());
        }

        //显示间数
        viewHolder.room_count_et.setText(bean.getRoute_infos().get(0).getRoom_num());

        //显示间夜
        viewHolder.night_count_et.setText(bean.getRoute_infos().get(0).getNight_num());

        //显示行程用车场景
        if (!TextUtils.isEmpty(bean.getTrip_car_scenario())) {
            // Scenario codes "1" to "5" map to labels, and any other code blanks the label. An
            // empty or null code skips the switch and leaves the layout's text.
            switch (bean.getTrip_car_scenario()) {
                case "1":
                    viewHolder.user_car_scenario_type_tv.setText("出差用车场景");
                    break;
                case "2":
                    viewHolder.user_car_scenario_type_tv.setText("加班用车场景");
                    break;
                case "3":
                    viewHolder.user_car_scenario_type_tv.setText("会议用车场景");
                    break;
                case "4":
                    viewHolder.user_car_scenario_type_tv.setText("其他用车场景");
                    break;
                case "5":
                    viewHolder.user_car_scenario_type_tv.setText("因公用车场景");
                    break;
                default:
                    viewHolder.user_car_scenario_type_tv.setText("");
                    break;
            }
        }
        // Same pattern for car type: codes "1" to "3" map to labels, other codes blank it, and an
        // empty or null code leaves the layout text.
        if (!TextUtils.isEmpty(bean.getTrip_car_type())) {
            //显示用车类型
            switch (bean.getTrip_car_type()) {
                case "1":
                    viewHolder.user_car_type_tv.setText("立即用车");
                    break;
                case "2":
                    viewHolder.user_car_type_tv.setText("预约用车");
                    break;
                case "3":
                    viewHolder.user_car_type_tv.setText("接送机");
                    break;
                default:
                    viewHolder.user_car_type_tv.setText("");
                    break;
            }
        }

        // Parsing and the day count share one try block. A bad date only leaves the week and day
        // labels at their layout defaults, with a logged trace. The month-day labels above are
        // already set.
        try {
            String stringDate1 = bean.getRoute_infos().get(0).getStart_time();
            String stringDate2 = bean.getRoute_infos().get(0).getEnd_time();
            // SimpleDateFormat.parse reads from the start of the string and doesn't need to
            // consume all of it, so a value with trailing time text still parses to its date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf.parse(stringDate1);
            Date date2 = sdf.parse(stringDate2);
            viewHolder.startWeekTv.setText(DateUtils.formatDate("E", date1));
            viewHolder.endWeekTv.setText(DateUtils.formatDate("E", date2));

            long timeDistance = DateUtils.getTimeDistance(date1, date2);
            // Hotels count nights as the distance itself, while other types count inclusive days.
            // A distance of 2 shows "2晚" for a hotel and "3天" otherwise; a same-day trip shows
            // "0晚" or "1天".
            if (bean.getTrip_type() == 2) {
                //酒店就是多少晚
                viewHolder.daysTv.setText(timeDistance + "晚");
            } else {
                //其他就是多少天
                viewHolder.daysTv.setText((timeDistance + 1) + "天");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The second route is filled whenever the entry has one, even when its layout was hidden
        // above.
        if (bean.getRoute_infos().size() > 1) {
            viewHolder.startTimeTv2.setText(bean.getRoute_infos().get(1).getStart_time().substring(5));
            viewHolder.endTimeTv2.setText(bean.getRoute_infos().get(1).getEnd_time().substring(5));

            viewHolder.startCityTv2.setText(bean.getRoute_infos().get(1).getDeparture_city_name());
            viewHolder.endCityTv2.setText(bean.getRoute_infos().get(1).getArrival_city_name());

            try {
                String stringDate1 = bean.getRoute_infos().get(1).getStart_time();
                String stringDate2 = bean.getRoute_infos().get(1).getEnd_time();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = sdf.parse(stringDate1);
                Date date2 = sdf.parse(stringDate2);
                viewHolder.startWeekTv2.setText(DateUtils.formatDate("E", date1));
                viewHolder.endWeekTv2.setText(DateUtils.formatDate("E", date2));

                long timeDistance = DateUtils.getTimeDistance(date1, date2);
                // Only a zero distance is raised to 1. So a same-day second leg shows "1天", but a
                // distance of 2 shows "2天", whereas the first leg shows "3天" for the same gap.
                if (timeDistance == 0) {
                    timeDistance = timeDistance + 1;
                }
                viewHolder.daysTv2.setText(timeDistance + "天");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //点击日期
        viewHolder.startTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClickListener.onDateClick(position, 0);
            }
        });
        // The second argument is the route index: 0 for the first leg and 1 for the second. The
        // start and end labels of a leg report the same index.
        viewHolder.startTimeTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClickListener.onDateClick(position, 1);
            }
        });
        viewHolder.endTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClickListener.onDateClick(position, 0);
            }
        });
        viewHolder.endTimeTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClickListener.onDateClick(position, 1);
            }
        });

        //点击城市
        viewHolder.startCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCityClickListener.onCityClick(position, 0, 0);
            }
        });

        // The arguments to onCityClick are the row, the route index, and then 0 for the departure
        // city or 1 for the destination city.
        viewHolder.startCityTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCityClickListener.onCityClick(position, 1, 0);
            }
        });

        viewHolder.endCityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCityClickListener.onCityClick(position, 0, 1);
            }
        });
        viewHolder.endCityTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCityClickListener.onCityClick(position, 1, 1);

            }
        });

        //舱位
        if (!TextUtils.isEmpty(bean.getGrades()) && bean.getGrades().length() >= 1) {
            // The grade text is shown as is for every trip type, including the car model on type 4
            // rows. An empty or null grade clears the label.
            if (bean.getTrip_type() == 4) {
                viewHolder.cabinTv.setText(bean.getGrades());
            } else {
                viewHolder.cabinTv.setText(bean.getGrades());
            }
        } else {
            viewHolder.cabinTv.setText("");
        }

        //点击舱位
        viewHolder.cabinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCabinClickListener.onCabinClick(position);
            }
        });

        //点击折扣提示（说明）
        viewHolder.zk_tip_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZKClickListener.onZKClick(position);
            }
        });

        // A zero budget shows an empty field; any other value shows its string form. The watchers
        // were attached in the holder constructor, so these setText calls also fire
        // afterTextChanged and write the displayed text back to the activity for this row. A zero
        // budget sends "".
        if (bean.getSingle_amount() == 0) {
            viewHolder.singleAmountEt.setText("");
        } else {
            viewHolder.singleAmountEt.setText(bean.getSingle_amount() + "");
        }
        if (TextUtils.isEmpty(bean.getDiscount())) {
            viewHolder.discountEt.setText("");
        } else {
            viewHolder.discountEt.setText(bean.getDiscount());
        }

        // Every row shows the same count taken from setNum.
        viewHolder.personNumTv.setText(num + "人");

        // The whole room-count layout takes the tap. The room count is a TextView with no text
        // watcher, so changes to it only come through this callback.
        viewHolder.room_count_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectRoomNumberListener.onRoomNumberClick(position);
            }
        });
        viewHolder.user_car_scenario_type_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectUserCarScenarioListener.selectUserCarScena(position);
            }
        });
        viewHolder.user_car_type_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectUserCarTypeListener.selectUserCarType(position);
            }
        });
        // The returned view carries its holder as a tag, but getView never reads tags back.
        return view;
    }

    /**
     * References to the child views of one inflated row. The constructor also binds the editable
     * fields to the row's position.
     */
    class ViewHolder {
        TextView numTv;
        ImageView deleteIv;
        TextView tripTypeTv;
        LinearLayout flightTypeLayout;
        LinearLayout user_car_scenario_type_layout;
        TextView user_car_scenario_type_tv;
        LinearLayout user_car_type_layout;
        TextView user_car_type_tv;
        TextView destination_city_tv;
        TextView flightTypeTv;
        TextView tripTv;
        LinearLayout tripLayout2;
        TextView startTimeTv;
        TextView endTimeTv;
        TextView startWeekTv;
        TextView endWeekTv;
        TextView startCityTv;
        TextView endCityTv;
        TextView daysTv;
        TextView startTimeTv2;
        TextView endTimeTv2;
        TextView startWeekTv2;
        TextView endWeekTv2;
        TextView startCityTv2;
        TextView endCityTv2;
        TextView daysTv2;
        LinearLayout cabinLayout;
        TextView cabin_and_user_model_tv;
        LinearLayout singleAmountLayout;
        LinearLayout discountAmount;
        TextView cabinTv;
        EditText singleAmountEt;
        EditText discountEt;
        TextView personNumTv;
        TextView amountHintTv;
        TextView cityHintTv;
        RelativeLayout cityHintLayout;
        TextView tv1;
        TextView tv11;
        LinearLayout night_count_layout;
        EditText night_count_et;
        LinearLayout room_count_layout;
        TextView room_count_et;
        TextView zk_tip_tv;

        /**
         * position is kept only as a tag on each watched EditText, where the watchers read it
         * back.
         */
        public ViewHolder(View view, int position) {
            numTv = view.findViewById(R.id.num_tv);
            deleteIv = view.findViewById(R.id.delete_iv);
            tripTypeTv = view.findViewById(R.id.trip_type_tv);
            flightTypeLayout = view.findViewById(R.id.flight_type_layout);
            user_car_scenario_type_layout = view.findViewById(R.id.user_car_scenario_layout);
            user_car_scenario_type_tv = view.findViewById(R.id.user_car_scenario_type_tv);
            user_car_type_layout = view.findViewById(R.id.user_car_type_layout);
            user_car_type_tv = view.findViewById(R.id.user_car_type_tv);
            destination_city_tv = view.findViewById(R.id.destination_city_tv);
            flightTypeTv = view.findViewById(R.id.flight_type_tv);
            tripTv = view.findViewById(R.id.trip_tv);
            tripLayout2 = view.findViewById(R.id.trip_layout2);
            startTimeTv = view.findViewById(R.id.start_time_tv);
            endTimeTv = view.findViewById(R.id.end_time_tv);
            startWeekTv = view.findViewById(R.id.start_week_tv);
            endWeekTv = view.findViewById(R.id.end_week_tv);
            startCityTv = view.findViewById(R.id.start_city_tv);
            endCityTv = view.findViewById(R.id.end_city_tv);
            daysTv = view.findViewById(R.id.days_tv);
            startTimeTv2 = view.findViewById(R.id.start_time_tv2);
            endTimeTv2 = view.findViewById(R.id.end_time_tv2);
            startWeekTv2 = view.findViewById(R.id.start_week_tv2);
            endWeekTv2 = view.findViewById(R.id.end_week_tv2);
            startCityTv2 = view.findViewById(R.id.start_city_tv2);
            endCityTv2 = view.findViewById(R.id.end_city_tv2);
            daysTv2 = view.findViewById(R.id.days_tv2);
            cabinLayout = view.findViewById(R.id.cabin_layout);
            cabin_and_user_model_tv = view.findViewById(R.id.cabin_and_user_model_tv);
            singleAmountLayout = view.findViewById(R.id.single_amount_layout);
            discountAmount = view.findViewById(R.id.discount_layout);
            cabinTv = view.findViewById(R.id.cabin_tv);
            singleAmountEt = view.findViewById(R.id.single_amount_et);
            discountEt = view.findViewById(R.id.discount_et);
            personNumTv = view.findViewById(R.id.person_num_tv);
            amountHintTv = view.findViewById(R.id.amount_hint_tv);
            cityHintTv = view.findViewById(R.id.city_hint_tv);
            cityHintLayout = view.findViewById(R.id.city_hint_layout);
            tv1 = view.findViewById(R.id.tv1);
            tv11 = view.findViewById(R.id.tv11);
            night_count_layout = view.findViewById(R.id.night_count_layout);
            night_count_et = view.findViewById(R.id.night_count_et);
            room_count_layout = view.findViewById(R.id.room_count_layout);
            room_count_et = view.findViewById(R.id.room_count_et);
            zk_tip_tv = view.findViewById(R.id.zk_tip_tv);
            //监听单价文本输入框
            singleAmountEt.setTag(position);
            // The watcher is added before getView fills any text, so the first fill also triggers
            // a save.
            singleAmountEt.addTextChangedListener(new TextSwitcher(this));

            //监听折扣文本输入框
            discountEt.setTag(position);
            discountEt.addTextChangedListener(new TextSwitcher1(this));

            //监听间夜的文本输入框
            night_count_et.setTag(position);
            night_count_et.addTextChangedListener(new TextSwitcher2(this));
        }
    }

    /**
     * Forwards the per-person budget text to saveSingleAmount for the row stored in the field's
     * tag. Only afterTextChanged does any work.
     */
    class TextSwitcher implements TextWatcher {
        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The tag is the Integer set in the holder constructor and is unboxed here. The cast
            // of mContext throws if the adapter was built with any other kind of activity.
            int i = (int) mHolder.singleAmountEt.getTag();
            ((CreateExamineActivity) mContext).saveSingleAmount(i, s.toString());
        }
    }

    /**
     * Forwards the discount text to saveDiscount for the row stored in the field's tag. Every
     * edit, including the initial fill, triggers a save.
     */
    class TextSwitcher1 implements TextWatcher {
        private ViewHolder mHolder;

        public TextSwitcher1(ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int i = (int) mHolder.discountEt.getTag();

            ((CreateExamineActivity) mContext).saveDiscount(i, s.toString());
        }
    }

    /**
     * Forwards the night-count text to saveNightRoom for the row stored in the field's tag.
     */
    class TextSwitcher2 implements TextWatcher {
        private ViewHolder mHolder;

        public TextSwitcher2(ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int i = (int) mHolder.night_count_et.getTag();
            ((CreateExamineActivity) mContext).saveNightRoom(i, s.toString());
        }
    }

    /**
     * Each callback field stays null until its setter is called. The click handlers in getView
     * call these listeners without checking, so the owning screen must register every listener
     * whose view can be tapped.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnTripTypeClickListener {
        void onTripTypeClick(int position);
    }

    private OnTripTypeClickListener onTripTypeClickListener;


    public void setOnTripTypeClickListener(OnTripTypeClickListener onTripTypeClickListener) {
        this.onTripTypeClickListener = onTripTypeClickListener;
    }

    public interface OnFlightTypeClickListener {
        void onFlightTypeClick(int position);
    }

    private OnFlightTypeClickListener onFlightTypeClickListener;

    public void setOnFlightTypeClickListener(OnFlightTypeClickListener onFlightTypeClickListener) {
        this.onFlightTypeClickListener = onFlightTypeClickListener;
    }

    /**
     * itemPosition is the row, and RoutePosition is 0 for the first leg and 1 for the second.
     */
    public interface OnDateClickListener {
        void onDateClick(int itemPosition, int RoutePosition);
    }

    private OnDateClickListener onDateClickListener;

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    /**
     * cityPosition is 0 for the departure city and 1 for the destination city of the given leg.
     */
    public interface OnCityClickListener {
        void onCityClick(int itemPosition, int RoutePosition, int cityPosition);
    }

    private OnCityClickListener onCityClickListener;

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Fires when the cabin or car-model text is tapped, with the row position.
     */
    public interface OnCabinClickListener {
        void onCabinClick(int itemPosition);
    }

    private OnCabinClickListener onCabinClickListener;

    public void setOnCabinClickListener(OnCabinClickListener onCabinClickListener) {
        this.onCabinClickListener = onCabinClickListener;
    }

    /**
     * Fires when the discount tip text is tapped, with the row position.
     */
    public interface OnZKClickListener {
        void onZKClick(int itemPosition);
    }

    private OnZKClickListener onZKClickListener;

    public void setOnZKClickListener(OnZKClickListener onZKClickListener) {
        this.onZKClickListener = onZKClickListener;
    }

    //房间数点击
    public interface OnSelectRoomNumberListener {
        /**
         * Receives the row position when the room-count section is tapped.
         */
        void onRoomNumberClick(int itemPostion);
    }

    private OnSelectRoomNumberListener onSelectRoomNumberListener;

    public void setOnSelectRoomNumberListener(OnSelectRoomNumberListener onSelectRoomNumberListener) {
        this.onSelectRoomNumberListener = onSelectRoomNumberListener;
    }

    //用车场景
    public interface OnSelectUserCarScenarioListener {
        /**
         * Receives the row position when the car-scenario section is tapped.
         */
        void selectUserCarScena(int itemPostion);
    }

    private OnSelectUserCarScenarioListener onSelectUserCarScenarioListener;

    public void setOnSelectUserCarScenarioListener(OnSelectUserCarScenarioListener onSelectUserCarScenarioListener) {
        this.onSelectUserCarScenarioListener = onSelectUserCarScenarioListener;
    }

    //用车类型
    public interface OnSelectUserCarTypeListener {
        /**
         * Receives the row position when the car-type section is tapped.
         */
        void selectUserCarType(int itemPostion);
    }

    private OnSelectUserCarTypeListener onSelectUserCarTypeListener;

    public void setOnSelectUserCarTypeListener(OnSelectUserCarTypeListener onSelectUserCarTypeListener) {
        this.onSelectUserCarTypeListener = onSelectUserCarTypeListener;
    }

}
