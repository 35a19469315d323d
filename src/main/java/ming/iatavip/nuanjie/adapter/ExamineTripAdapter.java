/*
 * Renders each trip of an approval detail as one list row, choosing the icon, labels and visible
 * sections by trip type, by a numeric approval type and by an apply-type string. The owning screen
 * passes the trip list and the whole detail response through setData, which stores them in fields
 * and refreshes the list. getCount and getView read only those fields afterwards. Rows are
 * recycled through a ViewHolder kept in the view tag, so the branches of getView set the
 * visibility of the sections they touch rather than relying on layout defaults. For apply types
 * "2" and "3", a row link opens OriginalTripActivity carrying the stored detail response.
 */
package ming.iatavip.nuanjie.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.usandload.OriginalTripActivity;
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse;

public class ExamineTripAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and to start the original-trip screen from a row link.
     */
    private Context mContext;
    /**
     * Trips shown one per row; this is null until setData runs, and getCount reports that as zero
     * rows.
     */
    private ArrayList<ExamineDetailsResponse.TripInfosBean> beans;
    /**
     * Value 1 selects a start-to-end time range and the grade line; value 2 fills the class,
     * discount and price details in the detail block.
     */
    private int approval_type;
    /**
     * Compared as text: "2" or "3" changes the row heading and shows the link to the original
     * trip.
     */
    private String apply_type;
    /**
     * The whole response, passed as the "trip" extra when the link opens OriginalTripActivity.
     */
    private ExamineDetailsResponse detailBean;

    public ExamineTripAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces all four inputs together and calls notifyDataSetChanged so visible rows are rebound
     * with the new type values; the list is stored by reference.
     */
    public void setData(ArrayList<ExamineDetailsResponse.TripInfosBean> beans, int approval_type, String apply_type,
                        ExamineDetailsResponse detailBean) {
        this.detailBean = detailBean;
        this.beans = beans;
        this.approval_type = approval_type;
        this.apply_type = apply_type;
        notifyDataSetChanged();
    }

    /**
     * Returns zero until setData supplies a non-null list, so the list can be attached before data
     * arrives.
     */
    @Override
    public int getCount() {
        if (beans == null) {
            return 0;
        }
        return beans.size();
    }

    /**
     * Reads the stored list directly, so it must only be called for positions below getCount.
     */
    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    /**
     * The row position doubles as its id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or reuses a row, then fills it in fixed stages: heading and link, per-type icon and
     * detail section, location line, time line, and finally either the grade line or the detail
     * block, chosen by approval_type.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row looks up each child once and keeps them in a ViewHolder stored as the view
        // tag; a recycled row fetches that holder back.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_examine_trip, null);
            holder = new ViewHolder();
            holder.numTv = convertView.findViewById(R.id.numTv);
            holder.logoIv = convertView.findViewById(R.id.logoIv);
            holder.layout1 = convertView.findViewById(R.id.layout1);
            holder.layout2 = convertView.findViewById(R.id.layout2);
            holder.tv1 = convertView.findViewById(R.id.tv1);
            holder.tv2 = convertView.findViewById(R.id.tv2);
            holder.cityTv1 = convertView.findViewById(R.id.cityTv1);
            holder.cityTv2 = convertView.findViewById(R.id.cityTv2);
            holder.timeTv = convertView.findViewById(R.id.timeTv);
            holder.timeTv2 = convertView.findViewById(R.id.timeTv2);
            holder.gradeTv = convertView.findViewById(R.id.gradeTv);
            holder.infoLayout = convertView.findViewById(R.id.info_layout);
            holder.infoLayout2 = convertView.findViewById(R.id.info_layout_2);

            holder.grade_layout = convertView.findViewById(R.id.grade_layout);
            holder.info_tv = convertView.findViewById(R.id.info_tv);
            holder.info_tv2 = convertView.findViewById(R.id.info_tv_2);
            holder.amount_tv = convertView.findViewById(R.id.amount_tv);
            holder.amount_tv2 = convertView.findViewById(R.id.amount_tv_2);
            holder.a_tv = convertView.findViewById(R.id.a_tv);
            holder.check_tv = convertView.findViewById(R.id.check_tv);
            holder.user_car_scenario_layout = convertView.findViewById(R.id.user_car_scenario_layout);
            holder.user_car_scenario_tv = convertView.findViewById(R.id.user_car_scenario_tv);
            holder.user_car_type_layout = convertView.findViewById(R.id.user_car_type_layout);
            holder.user_car_type_tv = convertView.findViewById(R.id.user_car_type_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExamineDetailsResponse.TripInfosBean bean = beans.get(position);

        // A trip with no route entries is returned without any fields bound, since every later
        // stage reads at least route entry 0.
        if (null == bean.getRoute_infos() || 0 == bean.getRoute_infos().size()) {
            return convertView;
        }
        // Heading text and link visibility are set in both branches so a recycled row does not
        // keep the link from an earlier position.
        if ("2".equals(apply_type) || "3".equals(apply_type)) {
            holder.numTv.setText("新航程信息");
            holder.check_tv.setVisibility(View.VISIBLE);
            // The lambda reads detailBean when clicked, so it passes whatever response setData
            // stored last, the same object for every row.
            holder.check_tv.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, OriginalTripActivity.class).putExtra("trip", this.detailBean)));

        } else {
            // Ordinary trips are numbered from 1, so position 0 reads "出差行程1".
            holder.numTv.setText("出差行程" + (position + 1));
            holder.check_tv.setVisibility(View.GONE);
        }
        switch (bean.getTrip_type()) {//出差类型（1飞机 2酒店 3火车 4用车）
            case 1:
                holder.logoIv.setImageResource(R.drawable.examine_detail_plane);
                holder.tv1.setVisibility(View.GONE);
                holder.user_car_scenario_layout.setVisibility(View.GONE);
                holder.user_car_type_layout.setVisibility(View.GONE);
                if (bean.getVoyage_type() == 1) {//航程类型（1单程 2往返 其他多程）
                    holder.layout2.setVisibility(View.GONE);
                } else {
                    // Non-one-way flights show a second leg row built from route entry 1, so at
                    // least two route entries are required here.
                    holder.layout2.setVisibility(View.VISIBLE);
                    //只展示前两段行程信息
                    if (approval_type == 1) {
                        // With approval_type 1 the second leg shows its start and end times;
                        // otherwise it shows only the start time with a departure suffix.
                        holder.timeTv2.setText(bean.getRoute_infos().get(1).getStart_time() + "  至  " + bean.getRoute_infos().get(1).getEnd_time());
                    } else {
                        holder.timeTv2.setText(bean.getRoute_infos().get(1).getStart_time() + "出发");
                    }
                    holder.cityTv2.setText(bean.getRoute_infos().get(1).getDeparture_city_name() + "-" + bean.getRoute_infos().get(1).getArrival_city_name());
                    // Round trips label the two legs "去" and "返"; multi-leg trips number them "1"
                    // and "2".
                    if (bean.getVoyage_type() == 2) {
                        holder.tv1.setText("去");
                        holder.tv2.setText("返");
                    } else {
                        holder.tv1.setText("1");
                        holder.tv2.setText("2");
                    }
                    holder.tv1.setVisibility(View.VISIBLE);
                }
                if (approval_type == 2) {
                    // The discount text must parse as a number; null or non-numeric text throws
                    // from Double.parseDouble.
                    double discount = Double.parseDouble(bean.getRoute_infos().get(0).getDis_count());
                    String finalDiscount;
                    // 10 means full fare and 0 shows no discount text. Values below 10 print as
                    // they are, so 8.5 gives "8.5折". Values above 10 are cast to int before being
                    // multiplied by 10, so 12.5 gives "120%".
                    if (discount == 10) {
                        finalDiscount = "全价";
                    } else if (discount == 0) {
                        finalDiscount = "";
                    } else if (discount < 10) {
                        finalDiscount = discount + "折";
                    } else {
                        finalDiscount = (int) discount * 10 + "%";
                    }
                    // Carrier name and number are joined without a separator, and the class and
                    // discount follow after spaces.
                    holder.info_tv.setText(bean.getRoute_infos().get(0).getCarrier_name() + bean.getRoute_infos().get(0).getCar_no() + " "
                            + bean.getRoute_infos().get(0).getGrade() + " " + finalDiscount);
                    if (!TextUtils.isEmpty(bean.getRoute_infos().get(0).getSingle_amount())) {
                        // Strips ".00", so "680.00" prints as "¥680"; an empty amount clears the
                        // field.
                        holder.amount_tv.setText("¥" + bean.getRoute_infos().get(0).getSingle_amount().replace(".00", ""));
                    } else {
                        holder.amount_tv.setText("");
                    }

                    // Only one-way flights hide the second detail row; other voyage types repeat
                    // the same discount and price formatting for route entry 1.
                    if (bean.getVoyage_type() == 1) {
                        holder.infoLayout2.setVisibility(View.GONE);
                    } else {
                        holder.infoLayout2.setVisibility(View.VISIBLE);
                        double discount2 = Double.parseDouble(bean.getRoute_infos().get(1).getDis_count());
                        String finalDiscount2;
                        if (discount2 == 10) {
                            finalDiscount2 = "全价";
                        } else if (discount2 == 0) {
                            finalDiscount2 = "";
                        } else if (discount2 < 10) {
                            finalDiscount2 = discount2 + "折";
                        } else {
                            finalDiscount2 = (int) discount2 * 10 + "%";
                        }
                        holder.info_tv2.setText(bean.getRoute_infos().get(1).getCarrier_name() + bean.getRoute_infos().get(1).getCar_no() + " "
                                + bean.getRoute_infos().get(1).getGrade() + " " + finalDiscount2);
                        if (!TextUtils.isEmpty(bean.getRoute_infos().get(1).getSingle_amount())) {
                            holder.amount_tv2.setText("¥" + bean.getRoute_infos().get(1).getSingle_amount().replace(".00", ""));
                        } else {
                            holder.amount_tv2.setText("");
                        }
                    }
                }
                // The nightly price text belongs to hotel rows and is hidden for flights.
                holder.a_tv.setVisibility(View.GONE);
                break;
            case 2:
                // Hotels use only route entry 0, so the second-leg row and the leg labels are
                // hidden.
                holder.logoIv.setImageResource(R.drawable.examine_hotel);
                holder.tv1.setVisibility(View.GONE);
                holder.layout2.setVisibility(View.GONE);
                holder.infoLayout2.setVisibility(View.GONE);
                holder.user_car_scenario_layout.setVisibility(View.GONE);
                holder.user_car_type_layout.setVisibility(View.GONE);
                if (approval_type == 2) {
                    // Reads as class, rooms and nights, so two rooms over three nights shows the
                    // grade followed by "*2间*3晚".
                    holder.info_tv.setText(bean.getRoute_infos().get(0).getGrade() + "*" +
                            bean.getRoute_infos().get(0).getRoom_num() + "间*" + bean.getRoute_infos().get(0).getNight_num() + "晚");
                    StringBuffer buffer = new StringBuffer();
                    // Joins nightly prices with "/", each prefixed by "¥" and stripped of ".00";
                    // for example, ["300.00","320.50"] gives "¥300/¥320.50".
                    for (int i = 0; i < bean.getRoute_infos().get(0).getNight_price_list().size(); i++) {
                        buffer.append("¥").append(bean.getRoute_infos().get(0).getNight_price_list().get(i).replace(".00", ""));
                        if (i != bean.getRoute_infos().get(0).getNight_price_list().size() - 1) {
                            buffer.append("/");
                        }
                    }
                    // Several prices go to a_tv and the amount field is cleared. A single price,
                    // or an empty list giving empty text, goes to the amount field with a_tv
                    // hidden.
                    if (bean.getRoute_infos().get(0).getNight_price_list().size() > 1) {
                        holder.a_tv.setVisibility(View.VISIBLE);
                        holder.a_tv.setText(buffer);
                        holder.amount_tv.setText("");
                    } else {
                        holder.a_tv.setVisibility(View.GONE);
                        holder.amount_tv.setText(buffer);
                    }
                }
                break;
            case 3:
                // Trains show one leg: the train number plus class in the detail text and the
                // single fare as the amount.
                holder.logoIv.setImageResource(R.drawable.examine_train);
                holder.tv1.setVisibility(View.GONE);
                holder.layout2.setVisibility(View.GONE);
                holder.infoLayout2.setVisibility(View.GONE);
                holder.user_car_scenario_layout.setVisibility(View.GONE);
                holder.user_car_type_layout.setVisibility(View.GONE);
                if (approval_type == 2) {
                    holder.info_tv.setText("车次" + bean.getRoute_infos().get(0).getCar_no() + " " + bean.getRoute_infos().get(0).getGrade());
                    if (!TextUtils.isEmpty(bean.getRoute_infos().get(0).getSingle_amount())) {
                        holder.amount_tv.setText("¥" + bean.getRoute_infos().get(0).getSingle_amount().replace(".00", ""));
                    } else {
                        holder.amount_tv.setText("");
                    }
                }
                holder.a_tv.setVisibility(View.GONE);
                break;

            // Car trips hide the second-leg rows and the nightly price text.
            case 4:
                holder.logoIv.setImageResource(R.mipmap.examine_detail_user_car);
                holder.tv1.setVisibility(View.GONE);
                holder.layout2.setVisibility(View.GONE);
                holder.infoLayout2.setVisibility(View.GONE);
                holder.a_tv.setVisibility(View.GONE);
                holder.user_car_scenario_layout.setVisibility(View.VISIBLE);
                holder.user_car_type_layout.setVisibility(View.VISIBLE);
                // An empty scenario code hides its row; an unrecognised code keeps the row visible
                // with blank text.
                if (!TextUtils.isEmpty(bean.getTrip_car_scenario())) {
                    switch (bean.getTrip_car_scenario()) {
                        case "1":
                            holder.user_car_scenario_tv.setText("出差用车");
                            break;
                        case "2":
                            holder.user_car_scenario_tv.setText("加班用车");
                            break;
                        case "3":
                            holder.user_car_scenario_tv.setText("会议用车");
                            break;
                        case "4":
                            holder.user_car_scenario_tv.setText("其他用车");
                            break;
                        case "5":
                            holder.user_car_scenario_tv.setText("因公用车");
                            break;
                        default:
                            holder.user_car_scenario_tv.setText("");
                            break;
                    }
                } else {
                    holder.user_car_scenario_layout.setVisibility(View.GONE);
                }
                // The car type code follows the same rule: empty hides the row, and an unknown
                // code leaves it visible and blank.
                if (!TextUtils.isEmpty(bean.getTrip_car_type())) {
                    switch (bean.getTrip_car_type()) {
                        case "1":

                            holder.user_car_type_tv.setText("立即用车");

                            break;
                        case "2":
                            holder.user_car_type_tv.setText("预约用车");
                            break;
                        case "3":
                            holder.user_car_type_tv.setText("接送机");
                            break;
                        default:
                            holder.user_car_type_tv.setText("");
                            break;
                    }

                } else {
                    holder.user_car_type_layout.setVisibility(View.GONE);
                }


                break;
        }

        // For the location line, hotels show the arrival city, plus the hotel name when
        // approval_type is not 1. Car trips show the departure city followed by an optional
        // alternative city after a comma. Other types show departure and arrival joined by "-".
        if (bean.getTrip_type() == 2) {//出差类型（1飞机 2酒店 3火车 4用车）
            if (approval_type == 1) {
                holder.cityTv1.setText(bean.getRoute_infos().get(0).getArrival_city_name());
            } else {
                holder.cityTv1.setText(bean.getRoute_infos().get(0).getArrival_city_name() + "-" + bean.getRoute_infos().get(0).getHotel_name());
            }
        } else if (bean.getTrip_type() == 4) {
            if (!TextUtils.isEmpty(bean.getRoute_infos().get(0).getAlternative_city_name())) {
                holder.cityTv1.setText(bean.getRoute_infos().get(0).getDeparture_city_name() + "," + bean.getRoute_infos().get(0).getAlternative_city_name());
            } else {
                holder.cityTv1.setText(bean.getRoute_infos().get(0).getDeparture_city_name());
            }

        } else {
            holder.cityTv1.setText(bean.getRoute_infos().get(0).getDeparture_city_name() + "-" + bean.getRoute_infos().get(0).getArrival_city_name());
        }

        // The time line uses the full start-to-end range for approval_type 1 whatever the trip
        // type. Otherwise, hotels show check-in and check-out times and the rest show only the
        // start.
        if (approval_type == 1) {
            holder.timeTv.setText(bean.getRoute_infos().get(0).getStart_time() + "  至  " + bean.getRoute_infos().get(0).getEnd_time());
        } else if (bean.getTrip_type() == 2) {//出差类型（1飞机 2酒店 3火车 4用车）
            holder.timeTv.setText(bean.getRoute_infos().get(0).getStart_time() + "入住，" + bean.getRoute_infos().get(0).getEnd_time() + "离店");
        } else {
            holder.timeTv.setText(bean.getRoute_infos().get(0).getStart_time() + "出发");
        }
        // approval_type 1 shows the single grade line and hides the detail block that the
        // approval_type 2 branches fill above.
        if (approval_type == 1) {
            holder.grade_layout.setVisibility(View.VISIBLE);
            holder.infoLayout.setVisibility(View.GONE);
            // 酒店显示“/人/间夜”单价，其他类型显示等级、单价与折扣
            if (bean.getTrip_type() == 2) {
                // Hotels are priced per person per room-night; a zero or negative amount shows
                // "无".
                if (bean.getSingle_amount() > 0) {
                    holder.gradeTv.setText("¥" + bean.getSingle_amount() + "/人/间夜");
                } else {
                    holder.gradeTv.setText("无");
                }
            } else if (bean.getTrip_type() == 4) {
                if (bean.getSingle_amount() > 0) {
                    holder.gradeTv.setText("¥" + bean.getSingle_amount() + "/单");
                } else {
                    holder.gradeTv.setText("无");
                }
            }
            // Non-hotel rows build the grade text from optional parts and skip any that are
            // missing: the grades, then the amount with "/单" for cars or "/人" otherwise, then the
            // discount with "折".
            if (bean.getTrip_type() != 2) {
                StringBuffer buffer = new StringBuffer();
                // Car rows start with a space when grades are empty; the trim check below still
                // turns a whitespace-only result into "无".
                if (bean.getTrip_type() == 4 && TextUtils.isEmpty(bean.getGrades())) {
                    buffer.append(" ");
                }
                if (!TextUtils.isEmpty(bean.getGrades())) {
                    buffer.append(bean.getGrades()).append(" ");
                }
                if (bean.getSingle_amount() > 0) {
                    if (bean.getTrip_type() == 4) {
                        buffer.append("¥").append(bean.getSingle_amount()).append("/单 ");
                    } else {
                        buffer.append("¥").append(bean.getSingle_amount()).append("/人 ");
                    }
                }
                // A discount of "0" is treated like no discount.
                if (!TextUtils.isEmpty(bean.getDiscount()) && !TextUtils.equals("0", bean.getDiscount())) {
                    buffer.append(bean.getDiscount()).append("折");
                }
                // For example, empty grades, a zero amount and discount "0" leave only whitespace,
                // so the row shows "无".
                if (TextUtils.isEmpty(buffer.toString().trim())) {
                    holder.gradeTv.setText("无");
                } else {
                    holder.gradeTv.setText(buffer);
                }
            }
        } else {
            // Other approval types hide the grade line and show the detail block instead.
            holder.grade_layout.setVisibility(View.GONE);
            holder.infoLayout.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Holds a row's child views so getView does not repeat findViewById for recycled rows; views
     * toggled per trip type are reset by getView each time a row is rebound.
     */
    static class ViewHolder {
        TextView numTv, tv1, tv2, cityTv1, cityTv2, timeTv, timeTv2, gradeTv, info_tv, info_tv2, amount_tv, amount_tv2, a_tv, check_tv;
        LinearLayout user_car_scenario_layout, user_car_type_layout;
        TextView user_car_scenario_tv, user_car_type_tv;
        ImageView logoIv;
        RelativeLayout layout2, infoLayout;
        LinearLayout layout1;
        LinearLayout grade_layout, infoLayout2;
    }
}
