package ming.iatavip.nuanjie.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.databinding.TrainChildrenExplainLayoutBinding

/**
 * 儿童票预订须知
 */
class ChildrenTrainExplainFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = TrainChildrenExplainLayoutBinding.inflate(inflater, container, false)
        vb.title.text = "儿童票预订须知"
        vb.textChildDesc.text = "1. 根据12306规定，儿童须使用本人有效身份证件购票、取票。\n" +
                "2. 年满6周岁且未满14周岁的儿童应购买儿童优惠票，年满14周岁应购买全价票。\n" +
                "3. 儿童票须与同行成人一同预订。"
        vb.close.setOnClickListener { dismiss() }
        return vb.root
    }
}
