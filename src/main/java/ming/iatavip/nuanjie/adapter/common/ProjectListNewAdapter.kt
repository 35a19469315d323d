/*
 * Shows each project's name in a row and passes the tapped project, which may be null, to onclick.
 */
package ming.iatavip.nuanjie.adapter.common

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.common.ProjectOutInfo

class ProjectListNewAdapter(data: ArrayList<ProjectOutInfo> , val onclick :(ProjectOutInfo?) -> Unit) :
    BaseQuickAdapter<ProjectOutInfo, BaseViewHolder>(R.layout.item_project_child, data) {



    override fun convert(helper: BaseViewHolder, item: ProjectOutInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.project_name

        helper.itemView.setOnClickListener {
            // The item is captured when the row is bound, so the callback gets the object this
            // view shows, with no position lookup.
            onclick(item)
        }
    }


}
