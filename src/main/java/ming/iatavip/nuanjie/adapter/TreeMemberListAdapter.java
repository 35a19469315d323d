/*
 * Binds department employee records to rows of item_tree_member, each showing a name, a number and
 * a department, with a header above the first entry. A list made of a single record whose
 * certification type is "A" is drawn instead as one collapsed header with no employee row. Taps go
 * to three listeners: the header to OnTopClickListener, the collapsed header to
 * OnCloseClickListener and the employee row to OnItemClickListener with its position. These
 * listeners need to be set before rows can be tapped. The private setData overload chooses the
 * checkbox icon from the record's audit and checked flags.
 */
package ming.iatavip.nuanjie.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.bean.respone.TripDepartmentEmployeesInfo;

public class TreeMemberListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Holds the caller's list itself. While it is null, the adapter reports no rows.
     */
    private ArrayList<TripDepartmentEmployeesInfo> infoBeans;

    private OnTopClickListener onTopClickListener;
    private OnCloseClickListener onCloseClickListener;
    private OnItemClickListener onItemClickListener;

    public TreeMemberListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<TripDepartmentEmployeesInfo> beans) {
        this.infoBeans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (infoBeans == null) {
            return 0;
        }
        return infoBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return infoBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order and not the employee.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder = null;
        // A fresh row caches its child views in a ViewHolder tag, and recycled rows read them back
        // from that tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_tree_member, null);
            viewHolder.nameTv = (TextView) view.findViewById(R.id.name_tv);
            viewHolder.noTv = (TextView) view.findViewById(R.id.no_tv);
            viewHolder.departTv = (TextView) view.findViewById(R.id.depart_tv);
            viewHolder.checkBox = (ImageView) view.findViewById(R.id.check);
            viewHolder.topLayout = (LinearLayout) view.findViewById(R.id.top_layout);
            viewHolder.topCloseLayout = (LinearLayout) view.findViewById(R.id.top_close_layout);
            viewHolder.mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        final TripDepartmentEmployeesInfo infoBean = infoBeans.get(position);

        // A new listener is attached on every bind so that it captures this row's current
        // position.
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(position);
            }
        });
        // This case is checked against the whole list, not the row. For example, a single "A"
        // record shows only the collapsed header. A two-record list shows the header and an
        // employee row at position 0, and only the employee row at position 1.
        if (getCount() == 1 && infoBeans.get(0).getCertification_type().equals("A")) {
            viewHolder.topCloseLayout.setVisibility(View.VISIBLE);
            viewHolder.topLayout.setVisibility(View.GONE);
            viewHolder.mainLayout.setVisibility(View.GONE);
        } else {
            // The header is shown only at position 0, and it is hidden explicitly elsewhere so a
            // recycled first row does not repeat it.
            if (position == 0) {
                viewHolder.topLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.topLayout.setVisibility(View.GONE);
            }
            viewHolder.topCloseLayout.setVisibility(View.GONE);
            viewHolder.mainLayout.setVisibility(View.VISIBLE);
        }
        viewHolder.topLayout.setOnClickListener(v -> {
            onTopClickListener.onTopClick();
        });
        viewHolder.topCloseLayout.setOnClickListener(v -> {
            onCloseClickListener.onCloseClick();
        });

        // Same name rule as the frequent-passenger list: types 00, 02, 09, 13, 14 and 15 use
        // member_name, and every other type prefers the English name. A missing name is shown in
        // color_e65733.
        switch (infoBean.getCertification_type()) {
            case "00":
            case "02":
            case "09":
            case "13":
            case "14":
            case "15":
                if (!TextUtils.isEmpty(infoBean.getMember_name())) {
                    viewHolder.nameTv.setText(infoBean.getMember_name());
                    viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                } else {
                    viewHolder.nameTv.setText("姓名缺失");
                    viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                }
                break;
            default:
                if (!TextUtils.isEmpty(infoBean.getMember_english_name())) {
                    viewHolder.nameTv.setText(infoBean.getMember_english_name());
                    viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                } else if (!TextUtils.isEmpty(infoBean.getMember_name())) {
                    viewHolder.nameTv.setText(infoBean.getMember_name());
                    viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                } else {
                    viewHolder.nameTv.setText("姓名缺失");
                    viewHolder.nameTv.setTextColor(mContext.getResources().getColor(R.color.color_e65733));
                }
                break;
        }

        viewHolder.noTv.setText(infoBean.getNumber());

        viewHolder.departTv.setText(infoBean.getTrip_department_name());
        // The approval icon sits to the right of the name when approval_id is "1". It is cleared
        // otherwise so a recycled row does not keep it.
        if (TextUtils.equals(infoBean.getApproval_id(), "1")) {
            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.member_uncheck_img), null);
        } else {
            viewHolder.nameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        setData(viewHolder, position);
        return view;
    }

    static class ViewHolder {
        LinearLayout topCloseLayout;
        LinearLayout topLayout;
        LinearLayout mainLayout;
        TextView nameTv;
        TextView noTv;
        TextView departTv;
        ImageView checkBox;
    }

    /**
     * The audit flag outranks the checked flag, so an audited record shows check_false_round
     * whatever its checked state. Unchecked, unaudited records show check_false_round_blue.
     */
    private void setData(ViewHolder viewHolder, int position) {
        TripDepartmentEmployeesInfo infoBean = infoBeans.get(position);
        if (infoBean.getAudit()) {
            viewHolder.checkBox.setImageResource(R.mipmap.check_false_round);
        } else if (infoBean.getChecked()) {
            viewHolder.checkBox.setImageResource(R.mipmap.check_true_round);
        } else {
            viewHolder.checkBox.setImageResource(R.mipmap.check_false_round_blue);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnTopClickListener {
        void onTopClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public void setOnTopClickListener(OnTopClickListener onTopClickListener) {
        this.onTopClickListener = onTopClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
